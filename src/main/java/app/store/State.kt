package app.store

/**
 * A state the Store holds: the AppState, and each feature state inside it.
 */
interface State
