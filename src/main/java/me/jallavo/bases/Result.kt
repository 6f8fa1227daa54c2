package me.jallavo.bases

/**
 * Error is a Result<Nothing>, so it fits a Result of any R. Failure is any failed result, also a
 * Result<Nothing>, so a failure can be handed on as the Result of another type: Error is its only
 * kind, and Failure(e) makes one.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    sealed class Failure : Result<Nothing>() {
        abstract val exception: Exception

        companion object {
            operator fun invoke(exception: Exception): Failure = Error(exception)
        }
    }
    data class Error(override val exception: Exception) : Failure()

    /**
     * Transforms the data of a Success; a failure stays as it is.
     */
    inline fun <T> map(transform: (R) -> T): Result<T> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
    }

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }
}
