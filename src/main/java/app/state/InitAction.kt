package app.state

import app.store.Action

/**
 * Payload-free action, a single shared instance that is compared by identity.
 */
object InitAction : Action
