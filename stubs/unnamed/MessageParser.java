// Stand-in for protobuf-lite's Parser.
package unnamed;

public interface MessageParser {
    o1 parse(xl0 input, wp1 registry) throws ep2;
}
