package app.graphql

/**
 * Builds ResetPasswordEmail from FIELDS[0] to FIELDS[3], matched by position. Any null value
 * throws NullPointerException through `!!`.
 */
internal object LoginResponseFragmentMapper2 :
    Function1<r2.n_2, ResetPasswordEmailMutation.ResetPasswordEmail> {
    override fun invoke(responseReader: r2.n_2):
            ResetPasswordEmailMutation.ResetPasswordEmail =
        responseReader.run {
            ResetPasswordEmailMutation.ResetPasswordEmail(
                c(ResetPasswordEmailMutation.ResetPasswordEmail.FIELDS[0])!!
            ,
                    c(ResetPasswordEmailMutation.ResetPasswordEmail.FIELDS[1])!!
                    ,
                    c(ResetPasswordEmailMutation.ResetPasswordEmail.FIELDS[2])!!
                    ,
                    c(ResetPasswordEmailMutation.ResetPasswordEmail.FIELDS[3])!!
            )
        }
}
