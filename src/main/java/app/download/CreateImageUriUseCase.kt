/*
 * Creates a content URI for a new, timestamped JPEG file in a fixed subdirectory of the app's
 * external pictures folder. doWork first sets up the cache, pictures and downloads directories,
 * creating any that are missing. It logs a failure instead of throwing, and it records each
 * directory in a map keyed by save location. It then names the file from the current time and
 * resolves it through FileProvider. The Android context is reached by casting the injected saver
 * to ReceiptSaverImpl.
 */
package app.download

import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.RunException
import app.repository.ReceiptSaverImpl
import app.state.AppState
import app.store.Store
import logging.logError
import receipt.ReceiptSaver
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class CreateImageUriUseCase(
    private val fileRepository: ReceiptSaver,
    store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) :
    UseCase<CreateImageUriUseCase.Placeholder, Uri>(dispatchers.io) {
    override suspend fun doWork(placeholder: Placeholder): Uri {
        // The cast throws ClassCastException when the injected ReceiptSaver is any other
        // implementation, and both context lookups below depend on it.
        val repository = fileRepository as ReceiptSaverImpl
        val context = repository.context
        // All three locations are stored here, but only the IMAGE entry is read when the file is
        // named.
        val directories = HashMap<ReceiptSaver.SaveLocation, File>()

        // Falls back from the external cache to the internal cache, then to an empty path.
        val cacheDirectory = try {
            context.externalCacheDir
        } catch (e: Exception) {
            repository.logError(e)
            null
        } ?: try {
            context.cacheDir
        } catch (e: Exception) {
            repository.logError(e)
            null
        } ?: File("")
        // The result of mkdirs is ignored, so a directory that cannot be created is noticed only
        // if mkdirs throws.
        if (!cacheDirectory.isDirectory) {
            try {
                cacheDirectory.mkdirs()
            } catch (e: Exception) {
                repository.logError(e)
            }
        }
        // Keeps media scanners out of the cache directory.
        val noMediaFile = File(cacheDirectory, ".nomedia")
        try {
            if (!noMediaFile.exists()) {
                // Opening and closing a FileWriter with nothing written leaves an empty marker
                // file; an existing one is not touched.
                val writer = FileWriter(noMediaFile)
                writer.flush()
                writer.close()
            }
        } catch (e: Exception) {
            repository.logError(e)
        }
        directories[ReceiptSaver.SaveLocation.CACHE] = cacheDirectory

        val imageDirectory = try {
            val absolutePath =
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
            File(absolutePath + File.separator + "Marketly")
        } catch (e: Exception) {
            repository.logError(e)
            File("")
        }
        if (!imageDirectory.isDirectory) {
            try {
                imageDirectory.mkdirs()
            } catch (e: Exception) {
                repository.logError(e)
            }
        }
        directories[ReceiptSaver.SaveLocation.IMAGE] = imageDirectory

        val downloadDirectory = try {
            val absolutePath =
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
            File(absolutePath + File.separator + "Marketly")
        } catch (e: Exception) {
            repository.logError(e)
            File("")
        }
        if (!downloadDirectory.isDirectory) {
            try {
                downloadDirectory.mkdirs()
            } catch (e: Exception) {
                repository.logError(e)
            }
        }
        directories[ReceiptSaver.SaveLocation.DOWNLOAD] = downloadDirectory

        val directory = directories[ReceiptSaver.SaveLocation.IMAGE]
        val date = Date()
        date.time = System.currentTimeMillis()
        // The pattern goes down to milliseconds, and Locale.US keeps the digits ASCII; two calls
        // in the same millisecond get the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(date)
        val photoFile = File(directory, "IMG_$timeStamp.jpg")
        val photoUri = (fileRepository as ReceiptSaverImpl).context.let {
            // Only the URI is built here, with no file created on disk; getUriForFile throws
            // IllegalArgumentException if this directory is not among the provider's configured
            // paths.
            FileProvider.getUriForFile(
                it,
                "${it.applicationContext.packageName}.provider", photoFile
            )
        } ?: throw RunException("Uri is null.", code = "ILLEGAL_STATE_EXCEPTION")
        return photoUri
    }

    class Placeholder
}
