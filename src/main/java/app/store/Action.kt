package app.store

/**
 * Something that happened, dispatched to the Store; reducers turn it into the next state.
 */
interface Action
