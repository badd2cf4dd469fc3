// Stand-in for Fresco's animated image factory (its shared frame cache and flag).
package com.facebook.fresco.animation.factory;

import unnamed.SingletonHolder;

public final class AnimatedFactoryV2Impl {
    public SingletonHolder l;
    public final boolean d;

    public AnimatedFactoryV2Impl(boolean d) {
        this.d = d;
    }
}
