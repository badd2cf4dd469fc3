// Stand-in for the channel a handler answers through.
package unnamed;

public interface Responder {
}
