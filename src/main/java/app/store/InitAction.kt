/*
 * Action without data, which Store dispatches when it is created with no state.
 */
package app.store

class InitAction: Action
