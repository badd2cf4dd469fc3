/*
 * Shares one set of fields between list-iteration helpers and a view-tag setter. Each method casts
 * source to its own type: a ByteBuffer in readShortAt, an ArrayBackedList in the iteration and
 * removal methods, and a Class in setTagValue's lower-API branch. setTagValue hands the value to
 * writeTag once the API level reaches minSdk; below it, the tag is replaced only when valuesDiffer
 * reports a change.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class ViewTagIterator {

    public int tagKey;
    public int minSdk;
    public int expectedModCount;
    public Object source;

    /**
     * Only this constructor creates SingletonHolder.instance, and only when it does not exist yet.
     */
    public ViewTagIterator(){
        if (SingletonHolder.instance == null)
            SingletonHolder.instance = new SingletonHolder(19);
    }

    /**
     * Reads a short at absolute byte offset minSdk + i, or returns 0 when i is not below
     * expectedModCount; e.g. minSdk 4 and i 2 read offset 6.
     */
    public int readShortAt(int i) {
        return (i < this.expectedModCount)
                ? ((ByteBuffer) this.source).getShort(this.minSdk + i) : 0;
    }

    public void checkForComodification() {
        if (((ArrayBackedList) this.source).modCount != this.expectedModCount) {
            CheckHelper.onConcurrentModification();
        }
    }

    public boolean hasNext() {
        return this.tagKey < ( (ArrayBackedList) this.source ).length;
    }

    /**
     * Moves tagKey past entries whose indices value is negative, stopping at the first
     * non-negative one or at length.
     */
    public void skipRemoved() {
        while (
                this.tagKey < ( (ArrayBackedList) this.source ).length &&
                        ( (ArrayBackedList) this.source ).indices[this.tagKey] < 0
        ) {
            ++this.tagKey;
        }
    }


    public void setTagValue(View view, Object obj) {

        if (
            Build.VERSION.SDK_INT >= this.minSdk
            && Build.VERSION.SDK_INT >= this.minSdk
        ) {
            writeTag(view, obj);
            return;
        }
        boolean load;
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            Object resolved = readTag(view);
            load = valuesDiffer(resolved, obj);
        } else {
            // A stored tag that is not an instance of the Class in source is compared as null.
            Object object = view.getTag(this.tagKey);
            Class<?> dataType = (Class<?>) this.source;
            load = !dataType.isInstance(object) ? valuesDiffer(null, obj) : valuesDiffer(object, obj);
        }
        if (load) {
            // Uses the bundle from c76.e, or a new one when that is null, passes it to c76.p,
            // stores obj under tagKey, then passes expectedModCount to c76.j.
            ViewTagBundle bundle = c76.e(view);
            if (bundle == null) {
                bundle = new ViewTagBundle();
            }
            c76.p(view, bundle);
            view.setTag(this.tagKey, obj);
            c76.j(view, this.expectedModCount);
        }
    }

    public void remove() {
        ArrayBackedList list = (ArrayBackedList)this.source;
        this.checkForComodification();
        // Removes the element at index minSdk, then sets minSdk to -1 and adopts the list's new
        // modCount so later checks pass; while minSdk is -1 it only logs an error.
        if (this.minSdk != -1) {
            list.ensureMutable();
            list.removeAt(this.minSdk);
            this.minSdk = -1;
            this.expectedModCount = list.modCount;
        } else {
            Logger.error("Call next() before removing element from the iterator.");
        }
    }

    public abstract Object readTag(View view);
    public abstract void writeTag(View view, Object obj);
    public abstract boolean valuesDiffer(Object obj1, Object obj2);

    public ViewTagIterator(int variant) {}
}
