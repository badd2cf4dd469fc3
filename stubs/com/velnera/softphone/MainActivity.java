// Stand-in for the host React Native app's launcher activity: CallNotifications.createLaunchIntent and
// CallActionActivity open it through the package's launch intent. It shows nothing of its own.
package com.velnera.softphone;

import android.app.Activity;

public final class MainActivity extends Activity {
}
