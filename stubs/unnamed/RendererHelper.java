// Stand-in for Kotlin reflection's descriptor renderer (plain text).
package unnamed;

import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RendererHelper {
    public final RenderingOptions options = new RenderingOptions();
    public final Set<RenderOption> modifiers = EnumSet.allOf(RenderOption.class);
    public boolean startFromName, debugMode, receiverAfterName;

    public Set<RenderOption> modifiers() { return modifiers; }
    public boolean startsFromName() { return startFromName; }
    public boolean isDebugMode() { return debugMode; }
    public String renderKeyword(String keyword) { return keyword; }
    public String renderNameText(DescriptorName name, boolean rootPosition) { return name.text(); }

    /**
     * Writes the name unchanged, while Kotlin's renderer backtick-quotes names that need it.
     */
    public void renderName(ContainingDeclaration declaration, StringBuilder b, boolean rootPosition) {
        b.append(renderNameText(declaration.getName(), rootPosition));
    }

    /**
     * Keeps only the text after the last dot plus a trailing question mark for nullable types, so
     * the name kotlin.collections.List renders as List, with no type arguments, unlike Kotlin's
     * renderer.
     */
    public String renderType(CallableDescriptor type) {
        String text = type.fqName.text();
        return text.substring(text.lastIndexOf('.') + 1) + (type.nullable ? "?" : "");
    }

    public String renderReceiverType(CallableDescriptor type) {
        return renderType(type);
    }

    public void renderModifier(StringBuilder b, boolean value, String modifier) {
        if (value) {
            b.append(renderKeyword(modifier)).append(' ');
        }
    }

    // Public is the default and is left out; returns whether anything was written.
    public boolean renderVisibility(Visibility visibility, StringBuilder b) {
        if (visibility == Visibility.PUBLIC) {
            return false;
        }
        renderModifier(b, true, visibility.name().toLowerCase(Locale.ROOT));
        return true;
    }

    public void renderModality(Modality modality, StringBuilder b, Modality defaultModality) {
        renderModifier(b, modality != defaultModality, modality.name().toLowerCase(Locale.ROOT));
    }

    public static Modality defaultModalityOf(ClassDescriptor c) {
        return c.getKind() == ClassKind.INTERFACE ? Modality.ABSTRACT : Modality.FINAL;
    }

    public void renderFunctionModality(TypeSubstitutor f, StringBuilder b) {
        renderModality(f.modality, b, f.getOverridden().isEmpty() ? Modality.FINAL : Modality.OPEN);
    }

    public void renderOverride(TypeSubstitutor f, StringBuilder b) {
        renderModifier(b, !f.getOverridden().isEmpty(), "override");
    }

    public void renderPlatformModifiers(ContainingDeclaration d, StringBuilder b) {
        renderModifier(b, d.external, "external");
    }

    // Every descriptor here is a declaration, which gets no member-kind marker.
    public void renderMemberKind(TypeSubstitutor f, StringBuilder b) {
    }

    // Captured type parameters exist only for inner generic classes, which this model lacks.
    public void renderClassExtras(ClassDescriptor c, StringBuilder b) {
    }

    // Type parameters here carry no bounds, so there is never a where clause.
    public void renderWhereClause(StringBuilder b, List<?> typeParameters) {
    }

    public void renderAnnotations(StringBuilder b, ContainingDeclaration d, ReceiverKind target) {
        for (String annotation : d.annotations) {
            b.append('@').append(target == null ? "" : target.label + ":").append(annotation).append(' ');
        }
    }

    public void renderContextReceivers(StringBuilder b, List<CallableDescriptor> receivers) {
        if (!receivers.isEmpty()) {
            CollectionsKt.joinTo(receivers, b, ", ", "context(", ") ", new TypeAdapter(this, 1), 0);
        }
    }

    public void renderTypeParameters(StringBuilder b, List<?> typeParameters, boolean withSpace) {
        if (!typeParameters.isEmpty()) {
            CollectionsKt.joinTo(typeParameters, b, ", ", "<", withSpace ? "> " : ">", null, 0);
        }
    }

    // Parameter names are written only when they are stable.
    public void renderValueParameters(StringBuilder b, List<ValueParameterDescriptor> parameters, boolean stableNames) {
        b.append('(');
        for (int i = 0; i < parameters.size(); i++) {
            ValueParameterDescriptor p = parameters.get(i);
            b.append(i > 0 ? ", " : "").append(p.varargElementType != null ? "vararg " : "");
            b.append(stableNames ? p.getName().text() + ": " : "");
            b.append(renderType(p.varargElementType != null ? p.varargElementType : p.type));
            b.append(p.declaresDefaultValue() ? " = ..." : "");
        }
        b.append(')');
    }

    public void renderReceiverAfterName(TypeSubstitutor f, StringBuilder b) {
        if (receiverAfterName && f.getExtensionReceiver() != null) {
            b.append(" on ").append(renderType(f.getExtensionReceiver().getType()));
        }
    }

    public static void appendSpace(StringBuilder b) {
        if (b.length() == 0 || b.charAt(b.length() - 1) != ' ') {
            b.append(' ');
        }
    }

    /**
     * Writes only annotations, val or var, the name and the type; Kotlin's renderer also writes
     * modifiers, type parameters and receivers.
     */
    public static void renderProperty(RendererHelper k, PropertyBackingField p, StringBuilder b) {
        k.renderAnnotations(b, p, null);
        b.append(k.renderKeyword(p.isVar ? "var" : "val")).append(' ');
        k.renderName(p, b, true);
        b.append(": ").append(k.renderType(p.type));
    }
}
