package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * Only cartToken is wrapped in Input, and it has no default here.
 */
data class MobileLoginRequest(
  val mobile: String,
  val countryCodeAlpha2: String,
  val password: String,
  val cartToken: Input<String>,
) : InputType {
    override fun marshaller() = MobileLoginWriter(this)
}
