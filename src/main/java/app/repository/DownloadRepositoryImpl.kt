package app.repository

import okhttp3.OkHttpClient
import receipt.DownloadRepository

/** Downloads files over the app's HTTP client. */
class DownloadRepositoryImpl(val client: OkHttpClient) : DownloadRepository
