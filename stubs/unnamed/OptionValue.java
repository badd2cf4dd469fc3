// Stand-in for a renderer option's observable value.
package unnamed;

public final class OptionValue {
    public Object value;

    public OptionValue(Object value) {
        this.value = value;
    }
}
