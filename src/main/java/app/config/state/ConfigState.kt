/*
 * Holds features, settings by key, and the latest version code, all empty or zero by default.
 */
package app.config.state

import app.store.State
import me.jallavo.entities.SettingKey
import shop.model.Feature
import shop.model.Setting

data class ConfigState(
    val features: List<Feature> = emptyList(),
    val settings: Map<SettingKey, Setting> = emptyMap(),
    val latestVersionCode: ULong = 0u
) : State
