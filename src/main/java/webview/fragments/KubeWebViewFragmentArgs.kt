/*
 * Holds the four string arguments of the web view screen and rebuilds them from a navigation
 * Bundle. fromBundle reads each key in turn. A missing key falls back to an empty string, while a
 * key that is present but holds null throws IllegalArgumentException, so every field ends up
 * non-null.
 */
package webview.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import app.bundle.BundleKeys

/**
 * The defaults match fromBundle's fallbacks, so an absent argument and a default-constructed
 * instance both give empty strings.
 */
data class KubeWebViewFragmentArgs(
    val link: String = "",
    val content: String = "",
    val title: String = "",
    val key: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KubeWebViewFragmentArgs {
            // Only the link key is checked through BundleKeys.containsKeyWithLoader with extra
            // loader arguments; the other three use plain containsKey.
            var __link : String?
            if (BundleKeys.containsKeyWithLoader(bundle, "bundle", KubeWebViewFragmentArgs::class.java, "link")) {
              __link = bundle.getString("link")
              // Example: a bundle mapping link to null fails here, whereas a bundle with no link
              // key yields link = "".
              if (__link == null) {
                throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
              }
            } else {
              __link = ""
            }
            var __content : String?
            if (bundle.containsKey("content")) {
              __content = bundle.getString("content")
              if (__content == null) {
                throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
              }
            } else {
              __content = ""
            }
            var __title : String?
            if (bundle.containsKey("title")) {
              __title = bundle.getString("title")
              if (__title == null) {
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
              }
            } else {
              __title = ""
            }
            var __key : String?
            if (bundle.containsKey("key")) {
              __key = bundle.getString("key")
              if (__key == null) {
                throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
              }
            } else {
              __key = ""
            }
            // The values are passed by position, so the order must match the constructor: link,
            // content, title, key.
            return KubeWebViewFragmentArgs(__link, __content, __title, __key)
        }
    }
}
