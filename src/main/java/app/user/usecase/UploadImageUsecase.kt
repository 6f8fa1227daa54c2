/*
 * Uploads a local image to the server's GraphQL endpoint and returns the stored file entity. The
 * category becomes a schema enum name, the URI is resolved to a file, and a multipart GraphQL
 * request is posted with the concrete repository's OkHttp client. An Apollo mutation object is
 * used only to parse the raw response. Any exception inside the try, including an unsupported
 * category, is logged and replaced with a generic localized error.
 */
package app.user.usecase

import android.net.Uri
import api.request.ImageType as RequestImageType
import api.request.UploadImageRequest
import app.graphql.UploadImageMutation
import app.mapping.toFile
import app.repository.UploadRepoImpl
import com.apollographql.apollo.api.FileUpload
import com.fedshi.res.R
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import logging.logError
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.Result
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.exceptions.fromResponse
import me.jallavo.bases.getFilePathFromUri
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import network.serverBaseUrl
import receipt.UploadRepository
import shop.model.ImageType

class UploadImageUsecase(
    private val uploadRepo: UploadRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<UploadImageUsecase.Params, File>(dispatchers.io) {

    override suspend fun doWork(params: Params): File {
        // The cast needs UploadRepoImpl for its context, client, string loader and logError, and
        // it sits outside the try, so another implementation fails with ClassCastException.
        val repo = uploadRepo as UploadRepoImpl
        val result: Result<File> = try {
            // Only AVATAR and CANCEL_ORDER_ITEM_IMAGES are accepted, and the name is inserted
            // unquoted into the query as an enum value.
            val category = when (params.category) {
                ImageType.AVATAR -> "user_avatar_images"
                ImageType.CANCEL_ORDER_ITEM_IMAGES -> "cancel_order_item_images"
                else -> throw RunException("Add the new category here", code = "ILLEGAL_STATE_EXCEPTION")
            }
            // The URI is resolved to a filesystem path with the repository's context, and the
            // file's name becomes the multipart filename.
            val file = java.io.File(params.fileUri.getFilePathFromUri(repo.context))
            // GraphQL multipart upload: the query, the variable map and the file as part "0"
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "operations",
                    "{\"query\": \"mutation UploadFile(\$file: Upload!){ UploadImage(Request:{Image:\$file,Category:" +
                        category + "}){ __typename ID    URL IDType Category}}\",\"variables\": {\"file\": null}}"
                )
                .addFormDataPart("map", "{ \"0\": [\"variables.file\"] }")
                .addFormDataPart("0", file.name, file.asRequestBody("image/jpg".toMediaType()))
                .build()
            val request = Request.Builder()
                .url("$serverBaseUrl/query")
                .post(body)
                .build()
            val response = FirebasePerfOkHttpClient.execute(repo.client.newCall(request))
            // This mutation is never sent; its category is mapped separately from the query
            // string, and it only supplies typed parsing of data and errors.
            val mutation = UploadImageMutation(
                UploadImageRequest(
                    FileUpload(params.mimeType, params.fileUri.getFilePathFromUri(repo.context)),
                    if (params.category == ImageType.AVATAR) RequestImageType.USER_AVATAR_IMAGES
                    else RequestImageType.CANCEL_ORDER_ITEM_IMAGES
                )
            )
            // use closes the response after parsing, and a missing body fails the !! and lands in
            // the catch.
            val parsed = response.use { mutation.parse(it.body?.source()!!) }
            if (parsed.hasErrors()) {
                Result.Error(parsed.fromResponse())
            } else {
                // Any null along this data path throws and becomes the generic error.
                Result.Success(parsed.data!!.uploadImage?.fragments?.fileFragment?.toFile()!!)
            }
        } catch (e: Exception) {
            repo.logError(e)
            Result.Error(RuntimeException(repo.stringLoader.getString(R.string.generic_error_message)))
        }
        // Unwraps the result, so GraphQL errors and caught exceptions both reach the caller as
        // failures.
        return result.getOrThrow()
    }

    data class Params(
        val mimeType: String,
        val fileUri: Uri,
        val category: ImageType,
    )
}
