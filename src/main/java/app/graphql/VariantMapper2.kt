package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the reset-password result together with its login response fragment.
internal object VariantMapper2 : Function1<ResponseReader, ApplyResetPasswordMobileMutation.ApplyResetPasswordMobileData> {
    override fun invoke(reader: ResponseReader): ApplyResetPasswordMobileMutation.ApplyResetPasswordMobileData {
        val typename = reader.readString(ApplyResetPasswordMobileMutation.ApplyResetPasswordMobileData.RESPONSE_FIELDS[0])!!
        // Typename comes from the outer RESPONSE_FIELDS, the fragment from the nested
        // ApplyResetPasswordMobileFragments fields; a null in either throws NullPointerException.
        val loginResponseFragment = reader.readFragment(
            ApplyResetPasswordMobileMutation.ApplyResetPasswordMobileData.ApplyResetPasswordMobileFragments.RESPONSE_FIELDS[0],
            LoginResponseFragmentMapper3)!!
        return ApplyResetPasswordMobileMutation.ApplyResetPasswordMobileData(
            typename = typename,
            applyResetPasswordMobileFragments = ApplyResetPasswordMobileMutation.ApplyResetPasswordMobileData.ApplyResetPasswordMobileFragments(loginResponseFragment)
        )
    }
}
