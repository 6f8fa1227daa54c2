/*
 * Copies a request and adds an Authorization Bearer header, returning the request untouched when
 * the token is null or blank.
 */
package app.auth

import okhttp3.Request

object AuthRequestHelper {

    fun withBearerToken(request: Request, jwt: String?): Request {
        if (jwt == null || jwt.isBlank()) return request
        return request.newBuilder()
            .header("Authorization", "Bearer $jwt")
            .build()
    }

}
