// Stand-in for protobuf-lite's MessageLite.
package unnamed;

public interface o1 {
    // Serialized size in bytes.
    int a();

    // Whether every required field is set.
    boolean b();

    // Writes the message.
    void f(zy output);
}
