// Stand-in for the interface that AbstractMessageWrapper leaves to its subclasses.
package unnamed;

public interface MessageWrapper {
}
