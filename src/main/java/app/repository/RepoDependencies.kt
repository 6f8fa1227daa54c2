/*
 * Bundles a session, a resource provider and an Android context as one RepositoryDependencies
 * implementation.
 */
package app.repository

import android.content.Context
import me.jallavo.bases.ResourceProvider
import repository.RepositoryDependencies
import session.Session

class RepoDependencies(
    val session: Session,
    val stringLoader: ResourceProvider,
    val context: Context
) : RepositoryDependencies
