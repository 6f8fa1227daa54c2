/*
 * Acts as the navigation graph's start screen and hands off straight away. While its view is being
 * created, it asks the injected navigator to open the splash deep link with a back-stack pop, and
 * it returns no view.
 */
package me.jallavo.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.hilt.HiltFragmentBase
import app.deeplink.SplashDeeplink
import javax.inject.Inject
import app.mapping2.DestinationNavigator
import app.mapping2.NavAction

class EntryFragment : HiltFragmentBase() {
    @Inject lateinit var internalDeepLink: DestinationNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        internalDeepLink.navigate(SplashDeeplink(), NavAction.PopBackStack)
        return null
    }
}
