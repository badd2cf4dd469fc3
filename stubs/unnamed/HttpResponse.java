// Stand-in for OkHttp's Response.
package unnamed;

public final class HttpResponse {
    public final int code;
    public final HttpHeaders headers;
    public final HttpResponseBody body;

    public HttpResponse(int code, HttpHeaders headers, HttpResponseBody body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
