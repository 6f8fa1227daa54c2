/*
 * Bridges an OkHttp callback to a suspended coroutine. Each callback path resumes the continuation
 * once with a Result holding either a decoded Bitmap or a failure.
 */
package app.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import me.jallavo.bases.Result
import me.jallavo.bases.exceptions.ErrorHolder
import me.jallavo.bases.exceptions.NetworkException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ImageCallback(private val continuation: Continuation<Result<Bitmap>>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Transport errors are wrapped as NetworkException inside ErrorHolder, with an empty
        // message when the IOException has none.
        continuation.resume(Result.Failure(ErrorHolder(NetworkException(e.message.orEmpty()))))
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!response.isSuccessful) {
                continuation.resume(Result.Failure(IOException("Unexpected code $response")))
            } else {
                try {
                    // A missing body throws here and, like a decoding error, becomes an
                    // IOException Failure; use closes the response afterwards.
                    val bitmap = BitmapFactory.decodeStream(response.body!!.source().inputStream())
                    continuation.resume(Result.Success(bitmap))
                } catch (e: Exception) {
                    continuation.resume(Result.Failure(IOException(e)))
                }
            }
        }
    }
}
