// Stand-in for an R8-renamed React Native view that sends progress events.
package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.react.uimanager.events.EventDispatcher;

public class kz4 extends View {
    public EventDispatcher reactEventDispatcher;

    public kz4(Context context) {
        super(context);
    }
}
