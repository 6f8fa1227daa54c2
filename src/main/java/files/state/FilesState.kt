/*
 * Store state holding File objects keyed by string.
 */
package files.state

import app.store.State
import java.io.File

data class FilesState(val files: Map<String, File>) : State
