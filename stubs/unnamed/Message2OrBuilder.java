// Stand-in for the generated accessor interface of Message2 and its builder.
package unnamed;

public interface Message2OrBuilder {
}
