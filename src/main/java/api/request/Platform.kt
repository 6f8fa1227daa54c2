package api.request

import p2.e_2

/**
 * Wire names are lowercase: ANDROID sends "android" and IOS sends "ios".
 */
enum class Platform(
    val wireName: String,
): e_2 {
    ANDROID("android"),
    IOS("ios"),
    UNKNOWN__("UNKNOWN__");

    override fun e(): String = wireName
}
