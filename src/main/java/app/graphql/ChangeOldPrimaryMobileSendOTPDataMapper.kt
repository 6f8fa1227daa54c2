/*
 * Builds the ChangeOldPrimaryMobileSendOTP mutation's Data from a response reader by reading its
 * single object field and, inside it, the __typename and message strings.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChangeOldPrimaryMobileSendOTPDataMapper() :
    ResponseFieldMapper<ChangeOldPrimaryMobileSendOTPMutation.Data> {
  /**
   * Fields are looked up by index in the FIELDS arrays, so their order there must stay in step
   * with these reads; a null at any level throws NullPointerException through !!.
   */
  override fun map(responseReader: ResponseReader): ChangeOldPrimaryMobileSendOTPMutation.Data =
      ChangeOldPrimaryMobileSendOTPMutation.Data(
      primaryMobileSendOTP = responseReader.readObject(ChangeOldPrimaryMobileSendOTPMutation.Data.FIELDS[0]) { reader ->
        ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP(
          __typename = reader.readString(ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP.FIELDS[0])!!,
          message = reader.readString(ChangeOldPrimaryMobileSendOTPMutation.PrimaryMobileSendOTP.FIELDS[1])!!
        )
      }!!
  )
}
