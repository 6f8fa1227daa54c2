/*
 * Downloads each image URL as a bitmap and saves it as a PNG in a subdirectory of the shared
 * Downloads area, returning a URI for each saved copy. URLs are handled one at a time, in order.
 * Each one gets an OkHttp call, enqueued through the Firebase Performance wrapper. The coroutine
 * suspends until ImageCallback delivers a Result. On Android 10 and later the bitmap is streamed
 * into a new MediaStore Downloads row; on older versions it is written straight to a file, which
 * is registered in the images table and returned as a FileProvider URI.
 */
package app.download

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.Result
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import app.repository.DownloadRepositoryImpl
import app.repository.ImageCallback
import app.repository.ReceiptSaverImpl
import app.state.AppState
import app.store.Store
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import image.ImageFormat
import image.ImageOptions
import image.ImageSize
import kotlin.coroutines.suspendCoroutine
import okhttp3.Request
import receipt.DownloadRepository
import receipt.ReceiptSaver
import urls.buildImageUrl
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadImagesUseCase(
    private val fileRepository: ReceiptSaver,
    private val downloadRepository: DownloadRepository,
    store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) :
    UseCase<DownloadImagesUseCase.ImageParams, List<Uri>>(dispatchers.io) {
    override suspend fun doWork(params: ImageParams): List<Uri> {
        // Only images that were actually saved are added, so the list can be shorter than the
        // input but keeps its order.
        val imageUris = mutableListOf<Uri>()
        params.images.forEachIndexed { index, imageUrl ->
            val date = Date()
            date.time = System.currentTimeMillis()
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(date)
            // The index suffix keeps names distinct when several images share a millisecond; for
            // example, the third image becomes PRODUCT_<stamp>_2.png.
            val fileName = "PRODUCT_$timeStamp${"_${index}"}.png"

            val url = buildImageUrl(
                null,
                imageUrl,
                ImageSize.Original,
                ImageOptions(ImageFormat.WEBP)
            )
            val request = Request.Builder().url(url).build()
            // doWork stays suspended until ImageCallback resumes the continuation; getOrThrow
            // rethrows a failed Result, which ends the loop and discards every URI collected so
            // far.
            val bitmap = suspendCoroutine<Result<Bitmap>> { continuation ->
                FirebasePerfOkHttpClient.enqueue(
                    (downloadRepository as DownloadRepositoryImpl).client.newCall(request),
                    ImageCallback(continuation)
                )
            }.getOrThrow()

            // run makes the context the receiver, so contentResolver and this below refer to it;
            // the block's value is the saved URI or null.
            val mediaContentUri = (fileRepository as ReceiptSaverImpl).context.run {
                val subDirectory = "Marketly"

                // Android 10+ goes through MediaStore; older versions write into the public directory.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                            // RELATIVE_PATH places the row under Downloads/<subdirectory>, and
                            // MediaStore creates that folder itself.
                            put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                Environment.DIRECTORY_DOWNLOADS + File.separator + subDirectory
                            )
                        }
                        // insert or openOutputStream returning null makes the whole expression
                        // null; use closes the stream even if compress throws.
                        contentResolver.insert(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            contentValues
                        )?.let { uri ->
                            contentResolver.openOutputStream(uri)?.use {
                                bitmap.compress(
                                    Bitmap.CompressFormat.PNG, 0, it
                                )
                                // The URI is returned whatever compress reports, so a failed
                                // encode still yields a URI.
                                uri
                            }
                        }
                    }
                    else -> {
                        val destinationPath = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS + File.separator + subDirectory
                        ).absolutePath
                        val destinationDir = File(destinationPath)
                        if (!destinationDir.exists()) {
                            // mkdir creates only the last path segment, so the public Downloads
                            // folder must already exist.
                            destinationDir.mkdir()
                        }
                        val file = File(destinationPath, fileName)

                        val values = ContentValues().apply {
                            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                            put(MediaStore.Images.Media.DATA, file.absolutePath)
                        }

                        // The returned MediaStore URI is discarded, and the row is registered
                        // before the file's bytes are written.
                        contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                        )

                        FileOutputStream(file).use {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, it)
                        }
                        // This branch returns a FileProvider URI rather than the MediaStore one,
                        // and it throws IllegalArgumentException if the path falls outside the
                        // provider's configured paths.
                        FileProvider.getUriForFile(
                            this, "com.fedshi.res.provider", file
                        )
                    }
                }
            }

            // A null from the Android 10+ branch skips that image without any error.
            mediaContentUri?.let { imageUris.add(it) }
        }

        return imageUris
    }

    /**
     * Each string is passed to buildImageUrl as the image reference.
     */
    data class ImageParams(val images: List<String>)
}
