package repository2

/**
 * Both stay null until the first Chucker activity builds the database; callers check for null.
 */
internal object Repositories {
    var transactionRepository: HttpTransactionRepository? = null
    var errorRepository: ErrorRepository? = null
}
