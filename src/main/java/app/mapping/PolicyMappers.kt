/*
 * Maps a static page fragment to StaticContent, taking both its note position and its content type
 * from the page's name string.
 */
package app.mapping

import app.fragments.StaticPageFragment
import shop.model.ResellerNoteType
import shop.model.StaticContent
import shop.model.StaticContentType

/**
 * Names are matched exactly and case-sensitively. Only "allergy" and "delivery" set a known
 * position, so "delivery_policy" gets position UNKNOWN but type DELIVERY_POLICY. The content is
 * passed through unchanged.
 */
fun StaticPageFragment.toPolicy(): StaticContent {
    return StaticContent(
        id = iD.toULong(),
        base64Content = content,
        position = when (name) {
            "allergy" -> ResellerNoteType.ALLERGY
            "delivery" -> ResellerNoteType.DELIVERY
            else -> ResellerNoteType.UNKNOWN
        },
        name = when (name) {
            "delivery_policy" -> StaticContentType.DELIVERY_POLICY
            "terms_and_conditions" -> StaticContentType.TERMS_AND_CONDITIONS
            "allergy" -> StaticContentType.ALLERGY
            "payout_policy" -> StaticContentType.PAYOUT_POLICY
            "faq" -> StaticContentType.FAQ
            "delivery" -> StaticContentType.DELIVERY
            "privacy_policy" -> StaticContentType.PRIVACY_POLICY
            "return_policy" -> StaticContentType.RETURN_POLICY
            else -> StaticContentType.UNKNOWN
        }
    )
}
