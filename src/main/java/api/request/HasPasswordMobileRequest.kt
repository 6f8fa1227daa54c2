/*
 * Carries a mobile number and its two-letter country code for HasPasswordMobileRequestWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class HasPasswordMobileRequest(val mobile: String, val countryCodeAlpha2: String) : InputType {
    override fun marshaller() = HasPasswordMobileRequestWriter(this)
}
