// Stand-in for Kotlin reflection's function descriptor.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TypeSubstitutor extends ContainingDeclaration {
    public Visibility visibility = Visibility.PUBLIC;
    public Modality modality = Modality.FINAL;
    public CallableDescriptor returnType;
    public ReceiverParameter extensionReceiver;
    public boolean operator, infix, tailrec, suspend, inline, hiddenToOvercomeSignatureClash, hiddenForResolution;
    public boolean stableParameterNames = true;
    public final List<CallableDescriptor> contextReceivers = new ArrayList<>();
    public final List<DescriptorName> typeParameters = new ArrayList<>();
    public final List<ValueParameterDescriptor> valueParameters = new ArrayList<>();
    public final List<TypeSubstitutor> overridden = new ArrayList<>();

    public TypeSubstitutor(String name, CallableDescriptor returnType) {
        super(name);
        this.returnType = returnType;
    }

    public Visibility getVisibility() { return visibility; }
    public CallableDescriptor getReturnType() { return returnType; }
    public ReceiverParameter getExtensionReceiver() { return extensionReceiver; }
    public boolean isOperator() { return operator; }
    public boolean isInfix() { return infix; }
    public boolean isTailrec() { return tailrec; }
    public boolean isSuspend() { return suspend; }
    public boolean isInline() { return inline; }
    public boolean isHiddenToOvercomeSignatureClash() { return hiddenToOvercomeSignatureClash; }
    public boolean isHiddenForResolutionEverywhereBesideSupercalls() { return hiddenForResolution; }
    public boolean hasStableParameterNames() { return stableParameterNames; }
    public List<CallableDescriptor> getContextReceivers() { return contextReceivers; }
    public List<DescriptorName> getTypeParameters() { return typeParameters; }
    public List<ValueParameterDescriptor> getValueParameters() { return valueParameters; }
    public List<TypeSubstitutor> getOverridden() { return overridden; }
}
