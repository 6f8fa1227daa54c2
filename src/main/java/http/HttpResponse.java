/*
 * Holds an HTTP response's status code and body as final fields, fixed once by either constructor.
 */
package http;

public class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse() {
        this.body = "1.1.1";
        this.statusCode = 56;
    }

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
