package app.graphql

object ErrorFieldsReader : (r2.n_2) -> ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP? {
    /**
     * Both __typename and message are required. A null from the reader throws through !!.
     */
    override fun invoke(reader: r2.n_2): ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP {
        return ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP(
                __typename = reader.c(ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP.FIELDS[0])!!,
                message = reader.c(ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP.FIELDS[1])!!
        )
    }
}
