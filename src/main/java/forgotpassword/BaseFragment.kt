package forgotpassword

import app.base.DeepLinkFragment

/** Base of the forgot-password screen: a Hilt deep-link fragment with its layout. */
abstract class BaseFragment(layoutId: Int) : DeepLinkFragment(layoutId)
