/*
 * Names five setting keys, one of them UNKNOWN.
 */
package me.jallavo.entities

import androidx.annotation.Keep

@Keep
enum class SettingKey {
    ORGANIZATION_URL,
    ORGANIZATION_TELEPHONE_NUMBER,
    GOOGLE_PLAY_LINK,
    UNKNOWN,
    ORGANIZATION_SUPPORT_PHONE,
}
