/*
 * Writes receipt bytes into a fixed subfolder of the public Downloads directory and returns a
 * FileProvider content Uri for the new file. On Android Q and later it inserts a pending
 * MediaStore Downloads entry and writes through its file descriptor. It then clears the pending
 * flag and queries the entry's file path to build the Uri. Earlier versions write the file
 * directly into the public directory. Implementers supply `context` through ContextHolder.
 */
package receipt

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.repository.ContextHolder
import java.io.File
import java.io.FileOutputStream

interface ReceiptSaver: ContextHolder {
    enum class SaveLocation {
        IMAGE,
        DOWNLOAD,
        CACHE
    }

    object ReceiptFiles {

        /**
         * Saves bytes into a subfolder of Downloads and returns a FileProvider Uri for it. Returns
         * null when the MediaStore insert or the write fails on Q and later.
         */
        fun ReceiptSaver.saveToDownloads(bytes: ByteArray, filename: String = "receipt.pdf", mimeType: String = "application/pdf"): Uri? {
            val relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + "Examplestore"
            var result: Uri? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    // IS_PENDING=1 keeps the entry hidden from other apps until the write
                    // finishes; it is reset to 0 after the write.
                    put(MediaStore.Downloads.IS_PENDING, 1)
                }

                //запишем инфу в MediaStore

                val cr = context.contentResolver
                // If insert returns null, nothing is written and `result` stays null.
                val uri: Uri? = cr.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                if (uri != null) {
                    try {
                        val pfd: ParcelFileDescriptor? = cr.openFileDescriptor(uri, "w")
                        // A null descriptor throws inside the try, so it is handled like a failed
                        // write.
                        val f = FileOutputStream(pfd!!.fileDescriptor)
                        f.write(bytes)
                        f.close()
                        pfd.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Deletes the half-created entry so that no pending item is left behind,
                        // then returns null.
                        cr.delete(uri, null, null)
                        return null
                    }
                    // Clear the pending flag.
                    contentValues.clear()
                    contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
                    cr.update(uri, contentValues, null, null)

                    val context: Context = context
                    var cursor: Cursor? = null
                    var filePath: String? = null
                    try {
                        // Reads the DATA column to get the filesystem path that FileProvider
                        // needs; `filePath` stays null when the query finds no row.
                        cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // getUriForFile only accepts files under the paths configured for this
                    // authority, so the Downloads subfolder has to be covered by that
                    // configuration.
                    result = FileProvider.getUriForFile(
                        context,
                        "com.fedshi.res.provider",
                        File(filePath)
                    )
                }
            } else {
                // Before Q, this branch uses direct filesystem access to the public Downloads
                // directory.
                val dir = Environment.getExternalStoragePublicDirectory(relativePath).absolutePath
                val fileDir = File(dir)

                //проверяем диреторию и создаем ее при отсутствии
                if (!fileDir.exists())
                    // mkdir creates only the last folder and its result is ignored, so it relies
                    // on the Downloads directory already existing.
                    fileDir.mkdir()

                val file = File(dir, filename)
                // Opening the stream creates the file or truncates an existing one, so a receipt
                // with the same name is overwritten.
                val fos = FileOutputStream(file)
                result = FileProvider.getUriForFile(
                        context,
                        "com.fedshi.res.provider",
                        file)

                // `use` closes the stream even if the write throws; unlike the Q branch, the
                // exception reaches the caller.
                fos.use { it.write(bytes) }
            }

            return result
        }
    }
}
