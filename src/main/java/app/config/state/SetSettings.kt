/*
 * Action that carries settings keyed by SettingKey to a reducer.
 */
package app.config.state

import app.store.Action
import me.jallavo.entities.SettingKey
import shop.model.Setting

data class SetSettings(val settings: Map<SettingKey, Setting>) : Action
