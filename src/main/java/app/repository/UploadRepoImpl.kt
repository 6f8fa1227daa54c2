package app.repository

import android.content.Context
import me.jallavo.bases.ResourceProvider
import okhttp3.OkHttpClient
import receipt.UploadRepository

/**
 * What an image upload needs: the context that resolves the picked file, the app's OkHttp client
 * that sends the multipart request, and the strings of its error message.
 */
class UploadRepoImpl(
    val context: Context,
    val client: OkHttpClient,
    val stringLoader: ResourceProvider,
) : UploadRepository
