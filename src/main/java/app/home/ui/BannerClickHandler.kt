/*
 * Turns a banner tap into navigation to the product collection screen, with the banner, its title
 * and its product query as arguments.
 */
package app.home.ui

import util.AppUtils
import me.jallavo.entities.Banner
import me.jallavo.home.ui.home.HomeFragment

class BannerClickHandler(private val fragment: HomeFragment) : Function1<Banner, Unit> {
  override fun invoke(banner: Banner) {
    AppUtils.findNavController(fragment).navigate(
      ActionToProductCollectionFragment(
        title = banner.title,
        banner = banner,
        productQuery = banner.productQueryHolder
      )
    )
  }
}
