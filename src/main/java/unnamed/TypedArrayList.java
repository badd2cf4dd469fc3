/*
 * Indexed view over a JavaScriptTypedArray whose elements are read as 4-byte values, with
 * iteration handed to IndexedIterator.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TypedArrayList implements TypedArrayBacked, IndexedSequence, KMappedMarker {
  public final JavaScriptTypedArray array;

  public TypedArrayList(JavaScriptTypedArray typedArray) {
    typedArray.getClass();
    this.array = typedArray;
  }

  @Override
  public final JavaScriptTypedArray getTypedArray() {
    return this.array;
  }

  @Override
  public final Object get(int i) {
    // Indexes below 0, or at least getLength, are reported through Logger.reportOutOfBounds and
    // give null.
    if (i < 0 || i >= getLength()) {
      Logger.reportOutOfBounds();
      return null;
    }
    // Element i starts at byte offset i*4; for example, index 3 reads from offset 12.
    return this.array.read4Byte(i * 4);
  }

  @Override
  public final int getLength() {
    return this.array.getLength();
  }

  @Override
  public final Iterator iterator() {
    return new IndexedIterator(this);
  }
}
