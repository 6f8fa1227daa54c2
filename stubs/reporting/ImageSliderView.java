// Stand-in for Firebase Crashlytics' KeysMap (custom keys, bounded in count and length; Crashlytics
// is not served on Maven Central), under the name app/checkout/ResourceHolder's keys role creates.
package reporting;

import java.util.HashMap;
import java.util.Map;

public class ImageSliderView {
    private final Map<String, String> keys = new HashMap<>();
    private final int maxEntries;
    private final int maxEntryLength;

    public ImageSliderView(int maxEntries, int maxEntryLength) {
        this.maxEntries = maxEntries;
        this.maxEntryLength = maxEntryLength;
    }
}
