// Stand-in for Expo's typed-array-backed list.
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

public interface TypedArrayBacked {
    JavaScriptTypedArray getTypedArray();
}
