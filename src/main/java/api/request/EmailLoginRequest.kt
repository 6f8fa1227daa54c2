package api.request

import p2.j_2
import p2.k_2

/**
 * When CartToken is sent, the value taken from cartToken.a may still be null.
 */
data class EmailLoginRequest(
    val email: String,
    val password: String,
    val cartToken: j_2<String?>
) : k_2 {

}
