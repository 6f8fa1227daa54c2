/*
 * Loads app configuration through GraphQL queries on the Apollo client and converts the generated
 * query types into shop model types. Each method runs its query through the network execute
 * extension, which yields a Result. Success data is mapped field by field, and a Failure is passed
 * on. App update info also has a second source: when the query fails, a JSON file is fetched over
 * the OkHttp client and parsed with Gson. Static pages are kept in an in-memory map for the life
 * of the instance, and later calls for a stored type are served from that map.
 */
package app.repository

import android.content.SharedPreferences
import api.request.PaymentSourceType
import api.request.InputType
import api.request.StaticPageRequest
import app.graphql.GetAppUpdateInfoQuery
import app.graphql.GetStaticPagesQuery
import app.graphql.InitQuery
import app.mapping.toDateFormatter
import app.mapping.toULong
import app.mapping.toPolicy
import com.fedshi.res.R
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import me.jallavo.bases.Result
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.exceptions.ServerHttpException
import me.jallavo.entities.MarketType
import me.jallavo.entities.SettingKey
import network.execute
import network.serverBaseUrl
import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient
import okhttp3.Request
import receipt.ConfigRepo
import shop.model.AppUpdateInfo
import shop.model.AppVersion
import shop.model.InitConfig
import shop.model.Feature
import shop.model.Market
import shop.model.ReleaseInfo
import shop.model.ReleaseNote
import shop.model.Setting
import shop.model.StaticContent
import shop.model.StaticContentType

/**
 * client serves every GraphQL query, while localConfig is used only for the plain HTTP fallback
 * when update info cannot be queried.
 */
class ConfigRepoImpl constructor(
    private val client: ApolloClient,
    val sharedPreferences: SharedPreferences,
    private val localConfig: OkHttpClient
) : ConfigRepo {
    //cash variables
    val staticPages: HashMap<StaticContentType, StaticContent> = hashMapOf()

    /**
     * Builds AppUpdateInfo from three fragments: release info, markets and version. When the query
     * fails, the JSON fallback runs. There, a non-2xx status becomes a Failure with
     * ServerHttpException, while any exception raised during the fallback is rethrown as
     * RunException instead of being returned.
     */
    override suspend fun getAppUpdateInfo(): Result<AppUpdateInfo> {
        val response = client.query(GetAppUpdateInfoQuery()).execute()
        return when (response) {
            is Result.Success -> {
                val appUpdateInfo = response.data.appUpdateInfo

                //extract release Note
                val releaseInfo = appUpdateInfo.releaseNote.fragments.releaseInfoFragment
                // A null updates list becomes an empty list. Within each note, null newFeatures or
                // bugFixes also become empty lists, so ReleaseInfo never holds a null update list.
                val releaseInfoData = ReleaseInfo(
                    title = releaseInfo.title,
                    description = releaseInfo.description,
                    important = releaseInfo.important,
                    moreInfoURL = releaseInfo.moreInfoURL,
                    updates = releaseInfo.updates?.map {
                        val releaseNote = it.fragments.releaseNoteFragment
                        ReleaseNote(
                            version = releaseNote.version,
                            newFeatures = releaseNote.newFeatures ?: emptyList(),
                            bugFixes = releaseNote.bugFixes ?: emptyList()
                        )
                    } ?: emptyList()
                )

                val markets = appUpdateInfo.markets.map {
                    val market = it!!.fragments.margetFragment
                    Market(
                        name = market.name,
                        type = when (market.type) {
                            // The mapping covers every generated enum value. UNKNOWN__ is Apollo's
                            // value for types the schema gained after code generation, and it maps
                            // to MarketType.UNKNOWN.
                            PaymentSourceType.APPLE_APP_STORE -> MarketType.APPLE_APP_STORE
                            PaymentSourceType.GOOGLE_PLAY_STORE -> MarketType.GOOGLE_PLAY_STORE
                            PaymentSourceType.DIRECT -> MarketType.DIRECT
                            PaymentSourceType.UNKNOWN__ -> MarketType.UNKNOWN
                        },
                        description = market.description,
                        url = market.url
                    )
                }
                val version = appUpdateInfo.version.fragments.version
                // Missing version codes default to 0u, so a null minimumCode gives minimumCode =
                // 0u. releaseDate is stored both as its toString text and as the toDateFormatter
                // result, which are the same two fields the JSON fallback fills.
                val appVersion = AppVersion(
                    latest = version.latest,
                    latestCode = version.latestCode?.toULong() ?: 0u,
                    releaseDateText = version.releaseDate.toString(),
                    releaseDate = version.releaseDate.toDateFormatter(),
                    minimum = version.minimum,
                    minimumCode = version.minimumCode?.toULong() ?: 0u,
                    minimumPrompt = version.minimumPrompt,
                    minimumPromptCode = version.minimumPromptCode?.toULong() ?: 0u
                )
                Result.Success(
                    AppUpdateInfo(
                        releaseInfo = releaseInfoData,
                        markets = markets,
                        version = appVersion
                    )
                )
            }

            is Result.Failure -> {
                // This return leaves the function directly with the fallback's result, bypassing
                // the value of the when expression.
                return try {
                    val request: Request = Request.Builder()
                        .url("$serverBaseUrl/app_update_info/android.json")
                        .build()
                    // The call runs synchronously through the Firebase Performance wrapper, so the
                    // request is recorded as a network trace.
                    val response = FirebasePerfOkHttpClient.execute(localConfig.newCall(request))
                    if (response.isSuccessful) {
                        val gson = Gson()
                        // Gson fills AppUpdateInfo from the body text. body.string() reads the
                        // whole body and closes it.
                        val appUpdateInfo = gson.fromJson(
                            response.body?.string(),
                            AppUpdateInfo::class.java
                        )
                        // After parsing, the date object is rebuilt from releaseDateText, so the
                        // date used always comes from the text in the file.
                        appUpdateInfo.version.releaseDate =
                            appUpdateInfo.version.releaseDateText.toDateFormatter()
                        Result.Success(appUpdateInfo)
                    } else {
                        // The unread body is closed before the Failure is built. message and code
                        // come from the status line that has already been received.
                        response.close()
                        return Result.Failure(
                            ServerHttpException(
                                response.message,
                                response.code
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception in this block, including a Gson parse error, surfaces to the
                    // caller as a thrown RunException with a generic message resource, not as
                    // Result.Failure.
                    throw RunException(resId = R.string.there_is_a_problem)
                }
            }
        }
    }

    /**
     * Maps the init features and settings. A null features list becomes an empty list, and null
     * settings become an empty map.
     */
    override suspend fun getInitConfig(): Result<InitConfig> {
        val response = client.query(InitQuery()).execute()
        return when (response) {
            is Result.Success -> {
                val init = response.data.init
                val config = InitConfig(
                    features = init.features?.map {
                        Feature(
                            name = it.name,
                            isActive = it.isActive
                        )
                    } ?: emptyList(),
                    settings = init.settings?.map {
                        Setting(
                            key = it.key,
                            value = it.value,
                            valueType = when (it.valueType) {
                                // Each schema input type maps to the SettingValueType of the same
                                // name. UNKNOWN__ covers values the generated code does not know.
                                InputType.TEXT -> me.jallavo.entities.SettingValueType.TEXT
                                InputType.NUMBER -> me.jallavo.entities.SettingValueType.NUMBER
                                InputType.EMAIL -> me.jallavo.entities.SettingValueType.EMAIL
                                InputType.TEL -> me.jallavo.entities.SettingValueType.TEL
                                InputType.URI -> me.jallavo.entities.SettingValueType.URI
                                InputType.PASSWORD -> me.jallavo.entities.SettingValueType.PASSWORD
                                InputType.DATETIME -> me.jallavo.entities.SettingValueType.DATETIME
                                InputType.JSON -> me.jallavo.entities.SettingValueType.JSON
                                InputType.UNKNOWN__ -> me.jallavo.entities.SettingValueType.UNKNOWN
                            }
                        )
                    }?.associateBy {
                        // Keys match through uppercase, so "abc" matches a constant named ABC.
                        // associateBy keeps the last setting per key, so all unrecognized keys
                        // collapse into one UNKNOWN entry holding the last of them.
                        SettingKey.values().find { key ->   // find on enum
                            key.name == it.key.uppercase()
                        } ?: SettingKey.UNKNOWN // return UNKNOWN if its not exists
                    } ?: mapOf()
                )
                Result.Success(config)
            }

            is Result.Failure -> Result.Failure(response.exception)
        }
    }

    /**
     * A cache hit skips the network. A cached entry is never refreshed while this instance lives.
     */
    override suspend fun getStaticPages(contentType: StaticContentType): Result<StaticContent> {
        if (staticPages.containsKey(contentType)) {
            // containsKey has just confirmed the entry, and the map holds non-null values, so the
            // lookup returns the stored content.
            return Result.Success(staticPages[contentType]!!)
        }
        // The request asks for one type only: contentType.value wrapped in a one-element list.
        val response = client.query(
            GetStaticPagesQuery(
                StaticPageRequest(
                    listOf(contentType.value)
                )
            )
        ).execute()
        return when (response) {
            is Result.Success -> {
                val result = response.data.staticPages
                val data = result.rows?.map {
                    val item = it.fragments.staticPageFragment
                    item.toPolicy()
                } ?: emptyList()
                // Each row is cached under its own name, not under contentType. A later call hits
                // the cache only if a returned name equals the requested type.
                for (staticContent in data) {
                    staticPages[staticContent.name] = staticContent
                }
                // Returns the first row. With null or empty rows, a Failure is returned.
                data.firstOrNull()?.let { Result.Success(it) }
                    ?: Result.Failure(RunException(resId = R.string.there_is_a_problem))
            }

            is Result.Failure -> Result.Failure(response.exception)
        }

    }
}
