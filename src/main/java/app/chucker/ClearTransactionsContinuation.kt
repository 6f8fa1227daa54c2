/*
 * Deletes all transactions, or throws IllegalStateException while the transaction repository is
 * unset.
 */
package app.chucker

import repository2.Repositories

suspend fun clearTransactions() {
    Repositories
        .transactionRepository
        ?.deleteAll()
        ?: throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")
}
