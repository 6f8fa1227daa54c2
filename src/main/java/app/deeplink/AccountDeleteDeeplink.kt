/*
 * Parses the account-deletion route string resource into a Uri, with no arguments to fill in.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.mapping2.NavDirection
import com.fedshi.res.R

class AccountDeleteDeeplink: NavDirection {
    override fun toUri(context: Context): Uri {
        return Uri.parse(context.getString(R.string.nav_you_delete_account))
    }

    class Placeholder
}
