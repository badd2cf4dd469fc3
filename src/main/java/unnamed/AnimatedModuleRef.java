/*
 * Immutable holder pairing a NativeAnimatedModule with two ints, tag and extraInt, all fixed in
 * the constructor.
 */
package unnamed;

import com.facebook.react.animated.NativeAnimatedModule;

public final class AnimatedModuleRef {
  public final int extraInt;
  public final NativeAnimatedModule module;
  public final int tag;

  public AnimatedModuleRef(NativeAnimatedModule nativeAnimatedModule, int tag, int extraInt) {
    this.extraInt = extraInt;
    this.module = nativeAnimatedModule;
    this.tag = tag;
  }
}
