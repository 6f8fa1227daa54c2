package receipt

import me.jallavo.bases.Result
import shop.model.AppUpdateInfo
import shop.model.Config2
import shop.model.StaticContent
import shop.model.StaticContentType

/** What ConfigRepo offers its callers; implemented by ConfigRepoImpl. */
interface ConfigRepo {
    suspend fun getAppUpdateInfo(): Result<AppUpdateInfo>

    suspend fun getInitConfig(): Result<Config2>

    suspend fun getStaticPages(contentType: StaticContentType): Result<StaticContent>
}
