package network

import api.request.ScalarType
import app.graphql.CustomTypeAdapter
import app.graphql.FidTypeAdapter
import app.graphql.FileMetaDataMapper
import com.apollographql.apollo.ApolloClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The server's base URL, a setting that points at this machine: the system property
 * "jallavo.server". GraphQL answers at <base>/query; the other files the app fetches or uploads
 * lie under the same base.
 */
val serverBaseUrl: String
    get() = System.getProperty("jallavo.server", "https://web-api.app.example")

/** The app's OkHttp client, with its own interceptors (auth, token refresh, device info) in order. */
fun createOkHttpClient(interceptors: List<Interceptor> = emptyList()): OkHttpClient =
    OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()

/** The app's GraphQL client over [okHttpClient], with the adapters of the custom scalars. */
fun createApolloClient(okHttpClient: OkHttpClient = createOkHttpClient()): ApolloClient =
    ApolloClient.builder()
        .serverUrl("$serverBaseUrl/query")
        .okHttpClient(okHttpClient)
        .addCustomTypeAdapter(ScalarType.FID, FidTypeAdapter())
        .addCustomTypeAdapter(ScalarType.FILEMETADATA, FileMetaDataMapper())
        .addCustomTypeAdapter(ScalarType.ATTRIBUTESVALUESREQUEST, CustomTypeAdapter())
        .build()

/** The app's OkHttp client with Chucker's interceptor last, which records its traffic for the in-app viewer. */
fun createOkHttpClient(context: android.content.Context, interceptors: List<Interceptor> = emptyList()): OkHttpClient = createOkHttpClient(interceptors + com.chuckerteam.chucker.api.ChuckerInterceptor(context))
