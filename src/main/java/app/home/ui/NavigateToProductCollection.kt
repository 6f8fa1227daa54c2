/*
 * Opens the product collection screen for a title and a product query, as on a promotion tap.
 * There is no banner, so the banner argument is stored as null.
 */
package app.home.ui

import util.AppUtils
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.home.ui.home.HomeFragment

class NavigateToProductCollection(private val fragment: HomeFragment) : Function2<String, ProductQueryHolder, Unit> {
  override fun invoke(title: String, query: ProductQueryHolder) {
    val navController = AppUtils.findNavController(fragment)
    navController.navigate(ActionToProductCollectionFragment(title = title, banner = null, productQuery = query))
  }
}
