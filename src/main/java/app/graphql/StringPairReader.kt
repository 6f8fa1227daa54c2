/*
 * Builds PrimaryMobileVerifyOTPField from two strings read in FIELDS order, index 0 then 1. A null
 * in either throws NullPointerException.
 */
package app.graphql

import app.graphql.ChangeOldPrimaryMobileVerifyOTPMutation.PrimaryMobileVerifyOTPField
import com.apollographql.apollo.api.internal.ResponseReader

object StringPairReader : Function1<ResponseReader, PrimaryMobileVerifyOTPField> {

  override fun invoke(reader: ResponseReader): PrimaryMobileVerifyOTPField {
      val companion = PrimaryMobileVerifyOTPField.Companion
      val FIELDS = companion.FIELDS
      return PrimaryMobileVerifyOTPField(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!)
  }
}
