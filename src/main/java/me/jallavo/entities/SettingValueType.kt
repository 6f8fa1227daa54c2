/*
 * Names nine setting value kinds, one of them UNKNOWN.
 */
package me.jallavo.entities

import androidx.annotation.Keep

@Keep
enum class SettingValueType {
    TEXT,
    NUMBER,
    EMAIL,
    TEL,
    URI,
    PASSWORD,
    DATETIME,
    JSON,
    UNKNOWN,
}
