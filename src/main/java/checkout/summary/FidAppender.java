/*
 * Appends a FID and then the separator to the builder, and returns the builder's whole content.
 */
package checkout.summary;

import me.jallavo.bases.FID;

public final class FidAppender {

    public static String appendFid(StringBuilder sb, FID fidKey, char separator) {
        sb.append(fidKey);
        sb.append(separator);
        return sb.toString();
    }

}
