/*
 * Runs one text-taking SipCore action as a no-argument Kotlin function and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Code 0 calls the text, 1 switches the audio route to it. */
public final class TextAction implements Function0<Object> {
    public final String text;
    public final int code;

    public TextAction(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // Any code other than 0 goes to setAudioRoute, which throws on an unknown route.
        return code == 0 ? SipCore.makeCall(text) : SipCore.setAudioRoute(text);
    }
}
