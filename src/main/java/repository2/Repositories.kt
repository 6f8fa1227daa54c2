package repository2

/**
 * Both must be assigned before first use, because reading an unset lateinit property throws
 * UninitializedPropertyAccessException.
 */
internal object Repositories {
    lateinit var transactionRepository: HttpTransactionRepository
    lateinit var errorRepository: ErrorRepository
}
