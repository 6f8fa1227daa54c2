package http;

public class HttpResponse2 {
    public final int statusCode;
    public final String body;

    public HttpResponse2() {
        this.body = "1.1.1";
        this.statusCode = 56;
    }

    public HttpResponse2(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
