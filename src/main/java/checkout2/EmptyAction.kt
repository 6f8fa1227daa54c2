/*
 * Singleton Action with no data, so every reference is the same instance.
 */
package checkout2

import app.store.Action

object EmptyAction : Action
