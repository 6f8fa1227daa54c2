/*
 * Reads the ResetPasswordEmail mutation payload as four required strings passed to its
 * constructor.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds ResetPasswordEmail from FIELDS[0] to FIELDS[3], matched by position. Any null value
 * throws NullPointerException through `!!`.
 */
internal object ResetPasswordEmailMapper :
    Function1<ResponseReader, ResetPasswordEmailMutation.ResetPasswordEmail> {
    /**
     * run makes the reader the receiver, so each bare readString below calls responseReader.
     */
    override fun invoke(responseReader: ResponseReader):
            ResetPasswordEmailMutation.ResetPasswordEmail =
        responseReader.run {
            // Arguments are evaluated left to right, so the first null throws before any later
            // field is read.
            ResetPasswordEmailMutation.ResetPasswordEmail(
                readString(ResetPasswordEmailMutation.ResetPasswordEmail.FIELDS[0])!!
            ,
                    readString(ResetPasswordEmailMutation.ResetPasswordEmail.FIELDS[1])!!
                    ,
                    readString(ResetPasswordEmailMutation.ResetPasswordEmail.FIELDS[2])!!
                    ,
                    readString(ResetPasswordEmailMutation.ResetPasswordEmail.FIELDS[3])!!
            )
        }
}
