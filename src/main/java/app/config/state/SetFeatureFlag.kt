/*
 * Action that carries a list of features to a store's reducer.
 */
package app.config.state

import app.store.Action
import shop.model.Feature

data class SetFeatureFlag(val features:List<Feature>) : Action
