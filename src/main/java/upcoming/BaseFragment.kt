package upcoming

import app.base.DeepLinkFragment

/** The upcoming profits screen's base. */
abstract class BaseFragment(layoutId: Int) : DeepLinkFragment(layoutId) {
    fun goBack() = navigateBack()
}
