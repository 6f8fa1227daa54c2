/*
 * Key and string value pair for one setting, which also takes a value type.
 */
package shop.model

import me.jallavo.entities.SettingValueType

class Setting(
    val key: String,
    val value: String,
    valueType: SettingValueType
)
