package delivery

import app.base.DeepLinkFragment

/** Base of the next-delivery screen: a Hilt deep-link fragment with its layout. */
abstract class BaseFragment(layoutId: Int) : DeepLinkFragment(layoutId)
