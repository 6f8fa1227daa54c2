/*
 * Builds a Bundle holding only the hashtag text under "hashtag", written through
 * SpaceLayout.putString; a missing hashtag passes null.
 */
package app.util

import android.os.Bundle
import app.common.SpaceLayout
import app.share.ShareContent

object ShareBundleFactory {

    fun createBundle(shareContent: ShareContent<*, *>): Bundle {
        return Bundle().apply {
            SpaceLayout.putString(this, "hashtag", shareContent.hashtag?.text)
        }
    }
}
