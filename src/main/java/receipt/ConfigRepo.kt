/*
 * Declares three suspend calls for app configuration: update info, the init config, and a static
 * page chosen by its StaticContentType. Each is wrapped in a Result.
 */
package receipt

import me.jallavo.bases.Result
import shop.model.AppUpdateInfo
import shop.model.InitConfig
import shop.model.StaticContent
import shop.model.StaticContentType

/** What ConfigRepo offers its callers; implemented by ConfigRepoImpl. */
interface ConfigRepo {
    suspend fun getAppUpdateInfo(): Result<AppUpdateInfo>

    suspend fun getInitConfig(): Result<InitConfig>

    suspend fun getStaticPages(contentType: StaticContentType): Result<StaticContent>
}
