/*
 * Exposes an OkHttpClient as an ApiProvider through its public api property.
 */
package app.repository

import okhttp3.OkHttpClient
import receipt.ApiProvider

class ApiHolder(val api: OkHttpClient) : ApiProvider
