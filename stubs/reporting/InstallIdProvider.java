// Stand-in for Firebase Crashlytics' InstallIdProvider (Crashlytics is not served on Maven Central),
// under the name app/checkout/ResourceHolder calls.
package reporting;

public interface InstallIdProvider {
    String getInstallId();
}
