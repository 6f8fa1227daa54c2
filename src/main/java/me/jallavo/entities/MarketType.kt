/*
 * Names four market types, UNKNOWN among them, with no parcel support.
 */
package me.jallavo.entities

import androidx.annotation.Keep

@Keep
enum class MarketType {
    APPLE_APP_STORE,
    UNKNOWN,
    GOOGLE_PLAY_STORE,
    DIRECT,
}
