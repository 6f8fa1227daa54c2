package shop.model

import me.jallavo.entities.SettingKey

/**
 * The server's init config: its feature flags and its settings by key.
 */
data class InitConfig(
    val features: List<Feature>,
    val settings: Map<SettingKey, Setting>
)
