/*
 * Identifies an avatar by ID and ID type for EditUserAvatarWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class EditUserAvatar(val iD: Any, val iDType: CounterFileIdType) : InputType {
    override fun marshaller() = EditUserAvatarWriter(this)
}
