// Stand-in for Expo's JavaScript typed array.
package expo.modules.kotlin.jni;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Backed by a byte buffer in the platform's little-endian order.
public final class JavaScriptTypedArray {
    private final ByteBuffer bytes;
    private final int bytesPerElement;

    public JavaScriptTypedArray(ByteBuffer bytes, int bytesPerElement) {
        this.bytes = bytes.order(ByteOrder.LITTLE_ENDIAN);
        this.bytesPerElement = bytesPerElement;
    }

    // The number of elements.
    public int getLength() {
        return bytes.capacity() / bytesPerElement;
    }

    public int read4Byte(int byteOffset) {
        return bytes.getInt(byteOffset);
    }
}
