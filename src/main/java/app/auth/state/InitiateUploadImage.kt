/*
 * Action with no fields. All instances compare equal and share one class-based hash code, so any
 * two are interchangeable.
 */
package app.auth.state

import app.store.Action

class InitiateUploadImageAction : Action {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is InitiateUploadImageAction
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    /**
     * Returns fixed text because there is no state to print.
     */
    override fun toString(): String {
        return "InitiateUploadImage(image=null)"
    }
}
