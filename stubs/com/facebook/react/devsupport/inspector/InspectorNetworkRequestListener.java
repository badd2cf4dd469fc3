// Stand-in for React Native's inspector network request listener (native-backed there): it keeps what it is told.
package com.facebook.react.devsupport.inspector;

import java.util.Map;

public final class InspectorNetworkRequestListener {
    public int status;
    public Map<String, String> headers;
    public final StringBuilder data = new StringBuilder();
    public String error;
    public boolean completed;

    public void onHeaders(int status, Map<String, String> headers) {
        this.status = status;
        this.headers = headers;
    }

    public void onData(String chunk) {
        data.append(chunk);
    }

    public void onError(String message) {
        error = message;
    }

    public void onCompletion() {
        completed = true;
    }
}
