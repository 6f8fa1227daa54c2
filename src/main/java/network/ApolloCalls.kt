package network

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import me.jallavo.bases.Result
import me.jallavo.bases.exceptions.ErrorHolder
import me.jallavo.bases.exceptions.NetworkException
import me.jallavo.bases.exceptions.ServerHttpException
import me.jallavo.bases.exceptions.ServerIllegalDataException
import me.jallavo.bases.exceptions.fromResponse

/**
 * Sends the call and turns its answer into a Result: the data on success, the GraphQL errors of
 * the response, or the failed call (no connection, an HTTP error status, an unreadable answer).
 */
suspend fun <T> ApolloCall<T>.execute(): Result<T> {
    val response = try {
        await()
    } catch (e: ApolloNetworkException) {
        return Result.Failure(ErrorHolder(NetworkException(e.message.orEmpty())))
    } catch (e: ApolloHttpException) {
        return Result.Failure(ErrorHolder(ServerHttpException(e.message(), e.code())))
    } catch (e: ApolloException) {
        return Result.Failure(ErrorHolder(ServerIllegalDataException(devMsg = e.message.orEmpty())))
    }
    if (response.hasErrors()) return Result.Failure(response.fromResponse())
    val data = response.data
        ?: return Result.Failure(ErrorHolder(ServerIllegalDataException(devMsg = "no data")))
    return Result.Success(data)
}
