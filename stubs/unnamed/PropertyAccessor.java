// Stand-in for Kotlin reflection's property accessor descriptor.
package unnamed;

public final class PropertyAccessor extends TypeSubstitutor {
    private final PropertyBackingField property;

    // A getter returns the property's type; a setter takes it and returns Unit.
    public PropertyAccessor(PropertyBackingField property, boolean getter) {
        super((getter ? "<get-" : "<set-") + property.name + ">",
                getter ? property.type : new CallableDescriptor(StandardTypes.UNIT.text(), false));
        this.property = property;
        if (!getter) {
            valueParameters.add(new ValueParameterDescriptor("value", property.type, false));
        }
    }

    public PropertyBackingField getCorrespondingProperty() {
        return property;
    }
}
