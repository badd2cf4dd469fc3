// Stand-in for Expo fetch's native response: its body bytes and the state listeners wait for.
package expo.modules.fetch;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BodyEvent;

public final class NativeResponse {
    private final ByteArrayOutputStream sink = new ByteArrayOutputStream();
    private final Map<Runnable, List<BodyEvent>> waiting = new LinkedHashMap<>();
    private BodyEvent state = BodyEvent.STARTED;

    public BodyEvent getState() {
        return state;
    }

    public byte[] body() {
        return sink.toByteArray();
    }

    public void write(byte[] data) {
        sink.write(data, 0, data.length);
    }

    // The body is complete: listeners waiting for that run.
    public void complete() {
        moveTo(BodyEvent.BODY_COMPLETED);
    }

    // Cancels streaming the body.
    public void Z() {
        moveTo(BodyEvent.BODY_STREAMING_CANCELLED);
    }

    // Runs the listener once the response is in one of the states: now, or when it gets there.
    public void b0(List<BodyEvent> states, Runnable listener) {
        if (states.contains(state)) {
            listener.run();
        } else {
            waiting.put(listener, states);
        }
    }

    private void moveTo(BodyEvent next) {
        state = next;
        List<Runnable> ready = new ArrayList<>();
        waiting.entrySet().removeIf(entry -> entry.getValue().contains(next) && ready.add(entry.getKey()));
        for (Runnable listener : ready) {
            listener.run();
        }
    }
}
