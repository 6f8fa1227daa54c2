package files

import android.content.Context
import android.net.Uri

/**
 * Checks a picked avatar against the upload limit before the profile is sent.
 */
class FileChecker(private val context: Context) {

    private val maxBytes = 5L * 1024 * 1024

    fun isTooLarge(uri: Uri): Boolean {
        val size = context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
        return size > maxBytes
    }
}
