/*
 * User update input where only the name is required; every other field defaults to absent, and
 * UpdateUserWriter leaves absent fields out.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

data class UpdateUserRequest(
    val name: String,
    val avatar: Input<EditUserAvatar> = Input.absent(),
    val mobile: Input<String> = Input.absent(),
    val email: Input<String> = Input.absent(),
    val secondMobile: Input<String> = Input.absent(),
    val resellerStoreName: Input<String> = Input.absent(),
    val password: Input<String> = Input.absent(),
    val externalWalletID: Input<String> = Input.absent(),
    val storeURL: Input<String> = Input.absent()
) : InputType {
    override fun marshaller() = UpdateUserWriter(this)
}
