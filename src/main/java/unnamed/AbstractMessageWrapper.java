/*
 * Gives the MessageWrapper interface an abstract base class that adds no members.
 */
package unnamed;

public abstract class AbstractMessageWrapper implements MessageWrapper {}
