/*
 * Kinds of reseller note: allergy, delivery, plus an UNKNOWN value.
 */
package shop.model

import androidx.annotation.Keep

@Keep
enum class ResellerNoteType {
    ALLERGY, DELIVERY, UNKNOWN
}
