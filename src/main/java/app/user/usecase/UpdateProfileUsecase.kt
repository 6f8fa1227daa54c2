/*
 * Validates and applies a user's profile edit. A blank name is rejected, an optional new avatar is
 * uploaded through UploadImageUsecase, and then the profile update is sent with the resulting
 * image id. The returned user is saved through the repository and dispatched into the app store,
 * all on the IO dispatcher.
 */
package app.user.usecase

import android.net.Uri
import app.auth.state.UpdateUserDataAction
import app.state.AppState
import app.store.Store
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.exceptions.ValidationException
import me.jallavo.bases.getOrThrow
import receipt.ProfileRepository
import shop.model.ImageType

class UpdateProfileUsecase(
    private val profileRepo: ProfileRepository,
    private val imageUploader: UploadImageUsecase,
    private val store: Store<AppState>,
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<UpdateProfileUsecase.Params>(dispatchers.io) {
    /**
     * Order matters: the upload must finish before updateUser so its id can be sent as fileId, and
     * a failure thrown by the upload or the update stops the method before saveUser and the
     * dispatch.
     */
    override suspend fun doWork(params: Params) {
        // isBlank rejects both empty and whitespace-only names, e.g. "  ", with a localized
        // message; the other fields are passed on unchecked.
        if (params.name.isBlank()) {
            throw ValidationException(stringLoader.getString(R.string.name_validation))
        }
        // upload the new image first so its id can be sent with the profile update
        val imageId = params.newImage?.let { uri ->
            val result = imageUploader.execute(
                UploadImageUsecase.Params("image/jpeg", uri, ImageType.AVATAR) )
            // When newImage is null no upload runs and imageId stays null, so fileId is sent as
            // null.
            result.getOrThrow().id
        }
        // oldAvatarId is passed as counterId next to the new fileId.
        val user = profileRepo.updateUser(
            params.name,
            params.mobile,
            params.email,
            params.secondMobile,
            params.storeName,
            params.password,
            counterId = params.oldAvatarId,
            fileId = imageId
        ).getOrThrow()
        // The user is saved before the dispatch, so storage and in-memory state both get the same
        // returned user.
        profileRepo.saveUser(user)
        store.concurrentDispatch(UpdateUserDataAction(user))
    }

    data class Params(
        val name: String,
        val mobile: String?,
        val email: String?,
        val secondMobile: String?,
        val storeName: String?,
        val password: String?,
        val newImage: Uri?,
        val oldAvatarId: ULong?,
    )
}
