package productcollection

import app.base.DeepLinkFragment
import app.mapping2.DestinationNavigator

/**
 * Base of the product collection screen: a deep-link fragment whose navigator opens products and
 * whose back action leaves the screen.
 */
abstract class BaseProductCollectionFragment(layoutId: Int) : DeepLinkFragment(layoutId) {
    fun navigator(): DestinationNavigator = internalDeepLink

    fun onBackClick() = navigateBack()
}
