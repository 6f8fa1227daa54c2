package files.state

import app.store.Action
import java.io.File

/**
 * Keeps a file cached under the key of the bitmap it was made from.
 */
data class AddCachedFileAction(val bitmapKey: String, val cachedFile: File) : Action
