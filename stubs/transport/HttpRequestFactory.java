// Stand-in for Firebase Crashlytics' HttpRequestFactory (Crashlytics is not served on Maven
// Central): app/checkout/ResourceHolder only holds it and builds its http.HttpRequest itself.
package transport;

public class HttpRequestFactory {
}
