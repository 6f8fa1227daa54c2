/*
 * Holds a list of features and a map of settings keyed by SettingKey.
 */
package shop.model

import androidx.annotation.Keep
import me.jallavo.entities.SettingKey

@Keep
data class Config(
    val features: List<Feature>,
    val settings: Map<SettingKey, Setting>
)
