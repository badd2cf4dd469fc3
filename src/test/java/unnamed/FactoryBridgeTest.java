/*
 * Exercises BridgeFunction variants on camera view props and fetch bodies. A counting
 * ExpoCameraView subclass shows how many setter calls reach the view, and Settled records a
 * resolved value while turning any rejection into a test failure. The tests check that a prop is
 * set only when its value changes and that null restores the default, that a byte or text body
 * resolves only once the response completes, that the cancel variants reach response and request,
 * and that a wrong argument type surfaces as an unwrapped ClassCastException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.records.CameraMode;
import expo.modules.camera.records.VideoQuality;
import expo.modules.camera.records.VideoStabilizationMode;
import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeResponse;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FactoryBridgeTest {
    // Counts the setter calls that reach the view.
    static final class WatchedView extends ExpoCameraView {
        /**
         * Only counts; each override still calls super, so the view's state changes as usual.
         */
        int sets;

        @Override
        public void setZoom(float zoom) {
            sets++;
            super.setZoom(zoom);
        }

        @Override
        public void setCameraMode(CameraMode mode) {
            sets++;
            super.setCameraMode(mode);
        }

        @Override
        public void setVideoQuality(VideoQuality quality) {
            sets++;
            super.setVideoQuality(quality);
        }

        @Override
        public void setVideoStabilizationMode(VideoStabilizationMode mode) {
            sets++;
            super.setVideoStabilizationMode(mode);
        }
    }

    /**
     * value stays null until resolve is called, which lets a test see whether settling has
     * happened yet.
     */
    static class Settled implements PromiseContinuation {
        Object value;

        public void resolve(Object value) {
            this.value = value;
        }

        public void reject(String code, String message, Throwable cause) {
            // fail throws AssertionError, so any rejection ends the test at once with its message.
            fail(message);
        }
    }

    @Test
    public void cameraPropsSetOnlyOnChangeAndNullRestoresDefault() {
        WatchedView view = new WatchedView();
        new BridgeFunction(0).invoke(view, 2.5f);
        // The same zoom a second time does not reach setZoom, so sets stays 1.
        new BridgeFunction(0).invoke(view, 2.5f);
        assertEquals(1, view.sets);
        new BridgeFunction(0).invoke(view, null);
        // The first null restores zoom 0 with one set, and the repeat is skipped because the
        // default already holds: sets goes from 1 to 2.
        new BridgeFunction(0).invoke(view, null);
        assertEquals(0f, view.getZoom(), 0f);
        assertEquals(2, view.sets);
        new BridgeFunction(1).invoke(view, CameraMode.VIDEO);
        new BridgeFunction(2).invoke(view, VideoQuality.VIDEO720P);
        new BridgeFunction(3).invoke(view, VideoStabilizationMode.OFF);
        // Three new values of the other props add one set each, 2 to 5.
        assertEquals(5, view.sets);
        for (int variant = 1; variant <= 3; variant++) {
            new BridgeFunction(variant).invoke(view, null);
            new BridgeFunction(variant).invoke(view, null);
        }
        // Each prop reset to null twice adds one set, not two: 5 plus 3 gives 8.
        assertEquals(8, view.sets);
        assertEquals(CameraMode.PICTURE, view.getCameraMode());
        assertEquals(VideoQuality.VIDEO1080P, view.getVideoQuality());
        assertEquals(VideoStabilizationMode.AUTO, view.getVideoStabilizationMode());
    }

    @Test
    public void fetchBodyResolvesOnceCompleted() {
        NativeResponse response = new NativeResponse();
        response.write("héllo".getBytes(StandardCharsets.UTF_8));
        Settled bytes = new Settled();
        new BridgeFunction(5).invoke(new Object[]{response}, bytes);
        // The response is not complete yet, so variant 5 has not resolved.
        assertNull(bytes.value);
        // Completing settles the pending read with every byte written; é takes two bytes in UTF-8.
        response.complete();
        assertArrayEquals("héllo".getBytes(StandardCharsets.UTF_8), (byte[]) bytes.value);
        Settled text = new Settled();
        // On an already completed response, variant 6 resolves at once with the decoded text.
        new BridgeFunction(6).invoke(new Object[]{response}, text);
        assertEquals("héllo", text.value);
    }

    @Test
    public void cancelVariantsReachResponseAndRequest() {
        NativeResponse response = new NativeResponse();
        // Settled here fails the test only if a cancel variant rejects.
        new BridgeFunction(4).invoke(new Object[]{response}, new Settled());
        assertEquals(BodyEvent.BODY_STREAMING_CANCELLED, response.getState());
        NativeRequest request = new NativeRequest();
        new BridgeFunction(7).invoke(new Object[]{request}, new Settled());
        assertTrue(request.isCancelled());
    }

    @Test(expected = ClassCastException.class)
    public void failuresAreRethrownUnwrapped() {
        // The String in place of a NativeResponse must fail with ClassCastException itself, not
        // one wrapped in another exception.
        new BridgeFunction(5).invoke(new Object[]{"not a response"}, new Settled());
    }
}
