// Stand-in for Firebase Crashlytics' KeysMap (custom keys, bounded in count and length; Crashlytics
// is not served on Maven Central), under the name app/checkout/ResourceHolder's keys role creates.
package reporting;

public class ImageSliderView {
    public final int maxEntries;
    public final int maxEntryLength;

    public ImageSliderView(int maxEntries, int maxEntryLength) {
        this.maxEntries = maxEntries;
        this.maxEntryLength = maxEntryLength;
    }
}
