/*
 * Action that carries a new LoadState for the content.
 */
package checkout2

import me.jallavo.bases.LoadState
import app.store.Action

data class UpdateStateAction(val contentState: LoadState): Action
