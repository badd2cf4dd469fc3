// Stand-in for Kotlin reflection's renderer options.
package unnamed;

public final class RenderingOptions {
    // References to the option properties, by their index in the options class.
    public static final KPropertyRef[] PROPERTIES = new KPropertyRef[45];

    static {
        for (int i = 0; i < PROPERTIES.length; i++) {
            PROPERTIES[i] = new KPropertyRef(i);
        }
    }

    /**
     * Unlike Kotlin's renderer options, which lock after setup and throw on a later change, these
     * values stay changeable at any time.
     */
    public final OptionValue withoutModifiers = new OptionValue(false);
    public final OptionValue renderPrimaryConstructor = new OptionValue(false);
    public final OptionValue renderUnitReturnType = new OptionValue(true);
    public final OptionValue omitReturnType = new OptionValue(false);
    public final OptionValue showSealedVisibility = new OptionValue(false);
    public final OptionValue renderDelegatingCall = new OptionValue(false);
    public final OptionValue hideSuperTypes = new OptionValue(false);
    public final OptionValue renderClassNameForConstructor = new OptionValue(true);
    public final OptionValue renderCompanionObjectName = new OptionValue(false);
    public final OptionValue accessorRenderMode = new OptionValue(RenderMode.DEBUG);
    public final OptionValue renderInheritedModifiers = new OptionValue(false);
    public final OptionValue alwaysRenderConstructorKeyword = new OptionValue(true);
    public final OptionValue renderAllModifiers = new OptionValue(true);
}
