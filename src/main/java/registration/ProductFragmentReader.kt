package registration

import app.base.DeepLinkFragment

/** Base of the mobile registration screen: a Hilt deep-link fragment with its layout. */
abstract class ProductFragmentReader(layoutId: Int) : DeepLinkFragment(layoutId)
