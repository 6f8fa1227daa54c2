/*
 * Immutable cancel-screen state; the coroutines replace it with copy to change single fields.
 */
package app.cancelorder

import android.net.Uri
import shop.model.CancelOrderItemReason

data class CancelViewState(
    val reasonAll: CancelOrderItemReason.CancelReason? = null,
    val confirmButtonLoading: Boolean = false,
    val tempFullImageUri: Uri? = null,
    val selectedImage: Uri? = null
)
