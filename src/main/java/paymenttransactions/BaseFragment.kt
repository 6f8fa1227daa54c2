package paymenttransactions

import app.base.DeepLinkFragment

/** The payment transactions screen's base. */
abstract class BaseFragment(layoutId: Int) : DeepLinkFragment(layoutId)
