/*
 * Callback that shows a PostalCodeSheet built from the given string on the parent fragment
 * manager.
 */
package app.torvenex

import me.jallavo.product.ui.detail.DetailFragment

internal class MessageDialogHandler(
  private val fragment: DetailFragment,
) : (String) -> Unit {
  override fun invoke(handler: String) {
    PostalCodeSheet.newInstance(handler)
      .show(fragment.parentFragmentManager, "")
  }
}
