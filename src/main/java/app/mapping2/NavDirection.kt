/*
 * Any destination that can turn itself into a uri.
 */
package app.mapping2

import android.content.Context
import android.net.Uri

interface NavDirection {
    fun toUri(context: Context): Uri
}
