/*
 * Deletes all recorded errors, or throws IllegalStateException while the error repository is
 * unset.
 */
package app.chucker

import repository2.Repositories

suspend fun clearThrowables() {
    Repositories
        .errorRepository
        ?.deleteErrors()
        ?: throw IllegalStateException("You can't access the throwable repository if you don't initialize it!")
}
