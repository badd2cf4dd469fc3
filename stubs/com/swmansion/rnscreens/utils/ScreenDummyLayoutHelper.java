// Stand-in for react-native-screens' dummy layout helper.
package com.swmansion.rnscreens.utils;

import unnamed.LayoutHelperCompanion;

public final class ScreenDummyLayoutHelper {
    public static final LayoutHelperCompanion n0 = new LayoutHelperCompanion();
}
