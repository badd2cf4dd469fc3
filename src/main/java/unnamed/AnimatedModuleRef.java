package unnamed;

import com.facebook.react.animated.NativeAnimatedModule;

public final class AnimatedModuleRef {
  public final int extraInt;
  public final NativeAnimatedModule module;
  public final int tag;

  /**
   * Argument order: the second int is the tag, the third extraInt.
   */
  public AnimatedModuleRef(NativeAnimatedModule nativeAnimatedModule, int i, int i2) {
    this.extraInt = i2;
    this.module = nativeAnimatedModule;
    this.tag = i;
  }
}
