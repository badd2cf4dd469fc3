/*
 * Tests TaggedHolder2 as a renderer (tag 17) that writes Kotlin declaration text for classes,
 * constructors, properties, accessors and functions into a StringBuilder. The renderer reads the
 * options object in RendererHelper, which the test also holds as o, so setting an option's value
 * changes every later render in the same test. Tag 16 is used separately; its renderProperty
 * returns an accessor object whose class depends on the property's mutability and receivers.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.Unit;
import org.junit.Test;

public class Tagged2RenderTest {
    private final RendererHelper helper = new RendererHelper();
    private final RenderingOptions o = helper.options;
    /**
     * Built over the same helper whose options o points at, which is why the option changes below
     * take effect.
     */
    private final TaggedHolder2 r = new TaggedHolder2(17, helper);
    private final TaggedHolder2 reflect = new TaggedHolder2(16, new BodyEventSet());
    /**
     * Non-nullable kotlin.Int, which renders as its short name Int.
     */
    private static final CallableDescriptor INT = type("kotlin.Int");

    private static CallableDescriptor type(String name) {
        // The boolean is nullability: true renders a trailing "?", as in String? below.
        return new CallableDescriptor(name, false);
    }

    /**
     * Picks the renderer method by runtime type; anything not matched is treated as a function
     * (TypeSubstitutor).
     */
    private String render(Object d) {
        StringBuilder b = new StringBuilder();
        if (d instanceof ClassDescriptor c) {
            r.renderClass(c, b);
        } else if (d instanceof ConstructorDescriptor c) {
            r.renderConstructor(c, b);
        } else if (d instanceof PropertyDescriptor p) {
            r.renderProperty(p, b);
        } else if (d instanceof PropertyAccessor a) {
            r.renderAccessor(a, b, "getter");
        } else {
            r.renderFunction((TypeSubstitutor) d, b);
        }
        return b.toString();
    }

    private static ClassDescriptor box(Modality modality) {
        ClassDescriptor box = new ClassDescriptor("a.Box", ClassKind.CLASS, modality);
        box.typeParameters.add(new DescriptorName("T"));
        // Created with true, the constructor is later read back as box.primaryConstructor, so it
        // registers itself as the class's primary constructor.
        ConstructorDescriptor primary = new ConstructorDescriptor(box, true);
        primary.valueParameters.add(new ValueParameterDescriptor("x", INT, false));
        // Marked as having a default, so it renders as "y: Int = ...".
        primary.valueParameters.add(new ValueParameterDescriptor("y", INT, true));
        return box;
    }

    @Test
    public void rendersDeclarations() {
        ClassDescriptor box = box(Modality.OPEN);
        box.data = true;
        box.supertypes.add(type("a.Shape"));
        // Qualified names shrink to their last segment: a.Box becomes Box and a.Shape becomes
        // Shape.
        assertEquals("open data class Box<T> : Shape", render(box));
        assertEquals("constructor Box<T>(x: Int, y: Int = ...)", render(box.primaryConstructor));
        PropertyDescriptor size = new PropertyDescriptor("size", false, INT);
        assertEquals("val size: Int", render(size));
        TypeSubstitutor fun = new TypeSubstitutor("plus", INT);
        fun.extensionReceiver = new ReceiverParameter(new CallableDescriptor("kotlin.String", true));
        fun.operator = fun.suspend = true;
        fun.modality = Modality.OPEN;
        fun.overridden.add(new TypeSubstitutor("plus", INT));
        // With a non-empty overridden list, "override" replaces "open", and the nullable receiver
        // shows as String?.
        assertEquals("override suspend operator fun String?.plus(): Int", render(fun));
        o.accessorRenderMode.value = RenderMode.PRETTY;
        // PRETTY mode prefixes the accessor kind to the rendered property.
        assertEquals("getter for val size: Int", render(new PropertyAccessor(size, true)));
        PropertyDescriptor var = new PropertyDescriptor("v", true, INT);
        // A mutable property with no receivers yields a PlainPropertyGetter.
        assertTrue(reflect.renderProperty(var, Unit.INSTANCE) instanceof PlainPropertyGetter);
        size.dispatchReceiver = size.extensionReceiver = new ReceiverParameter(INT);
        // A property with both dispatch and extension receivers yields a PropertySetter1.
        assertTrue(reflect.renderProperty(size, Unit.INSTANCE) instanceof PropertySetter1);
    }

    @Test
    public void classKindsModalityAndOptions() {
        // An interface renders without its ABSTRACT modality.
        assertEquals("interface Api", render(new ClassDescriptor("a.Api", ClassKind.INTERFACE, Modality.ABSTRACT)));
        ClassDescriptor entry = new ClassDescriptor("a.E.ONE", ClassKind.ENUM_ENTRY, Modality.FINAL);
        entry.visibility = Visibility.PRIVATE;
        // Private visibility is not shown for an enum entry, and only the last name segment, ONE,
        // is kept.
        assertEquals("enum entry ONE", render(entry));
        ClassDescriptor box = box(Modality.FINAL);
        box.visibility = Visibility.INTERNAL;
        box.supertypes.add(type("kotlin.Any"));
        o.renderPrimaryConstructor.value = true;
        // kotlin.Any is left out of the supertypes. The primary constructor follows the header,
        // with the keyword but without the class name.
        assertEquals("internal class Box<T> constructor(x: Int, y: Int = ...)", render(box));
        ClassDescriptor companion = new ClassDescriptor("a.Box.Companion", ClassKind.OBJECT, Modality.FINAL);
        companion.companion = true;
        companion.container = box;
        // The companion's name stays hidden until renderCompanionObjectName is set; then the
        // container's short name is appended.
        assertEquals("companion object", render(companion));
        o.renderCompanionObjectName.value = true;
        assertEquals("companion object of Box", render(companion));
    }

    @Test
    public void constructorOptions() {
        ClassDescriptor sealed = box(Modality.SEALED);
        ConstructorDescriptor secondary = new ConstructorDescriptor(sealed, false);
        secondary.visibility = Visibility.PRIVATE;
        secondary.valueParameters.add(new ValueParameterDescriptor("s", INT, false));
        // By default a constructor of a sealed class hides its private visibility.
        assertEquals("constructor Box<T>(s: Int)", render(secondary));
        o.showSealedVisibility.value = o.renderDelegatingCall.value = true;
        // Only x has no default, so only it reaches the delegating call.
        assertEquals("private constructor Box<T>(s: Int) : this(x)", render(secondary));
        o.alwaysRenderConstructorKeyword.value = o.renderClassNameForConstructor.value = false;
        // With neither the keyword nor the class name, only the parameter list remains.
        assertEquals("(x: Int, y: Int = ...)", render(sealed.primaryConstructor));
        o.alwaysRenderConstructorKeyword.value = true;
        assertEquals("constructor(x: Int, y: Int = ...)", render(sealed.primaryConstructor));
    }

    @Test
    public void inheritedModifiersAndReturnType() {
        TypeSubstitutor fun = new TypeSubstitutor("run", type("kotlin.Unit"));
        TypeSubstitutor base = new TypeSubstitutor("run", null);
        fun.infix = base.infix = true;
        fun.modality = Modality.OPEN;
        fun.overridden.add(base);
        // By default, a modifier the overridden function also declares (infix) is not repeated.
        assertEquals("override fun run(): Unit", render(fun));
        o.renderInheritedModifiers.value = true;
        o.renderUnitReturnType.value = false;
        // Dropping the Unit return type removes ": Unit", while inherited modifiers now show
        // infix.
        assertEquals("override infix fun run()", render(fun));
        // base has nothing overridden, so it gets no "override"; its null return type renders as
        // "[NULL]".
        assertEquals("infix fun run(): [NULL]", render(base));
    }
}
