// Stand-in for pjsua2's audio device manager: the sound device is conference port 0, for capture and
// playback alike.
package org.pjsip.pjsua2;

public class AudDevManager {
    private final AudioMedia device = new AudioMedia(0);

    public AudioMedia getCaptureDevMedia() {
        return device;
    }

    public AudioMedia getPlaybackDevMedia() {
        return device;
    }
}
