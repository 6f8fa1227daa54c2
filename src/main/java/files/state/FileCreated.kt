/*
 * Store action carrying an optional id supplier and an optional file; both default to null.
 */
package files.state

import app.store.Action
import java.io.File

data class FileCreated(val uniqueId: (() -> String)? =  null, val file: File? = null) : Action
