/*
 * Hosts the app's navigation shell. onCreate merges the base graph with every feature graph listed
 * in plugins, records which XML resource each feature graph came from, wires the bottom
 * navigation, subscribes to push topics and registers with the store. Each store state reaches
 * render. While the user is signed out, render finds the feature that owns the back stack and
 * restarts the activity if that feature's auth rules cover the current destination.
 * attachBaseContext forces the stored locale through applyOverrideConfiguration, and the store
 * subscription lasts until onDestroy.
 */
package me.jallavo.android

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.state.AppState
import app.auth.state.AuthState
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.messaging.FirebaseMessaging
import app.hilt.HiltActivityBase
import app.hilt.NavDestinationListener
import app.hilt.TopicSubscriptionListener
import javax.inject.Inject
import me.jallavo.android.databinding.ActivityMainBinding
import me.jallavo.bases.LocaleManager
import app.checkout.ResourceHolder
import app.store.Store
import app.store.Subscriber

class MainActivity : HiltActivityBase(), Subscriber<AppState> {
    @Inject lateinit var store: Store<AppState>
    @Inject lateinit var plugins: ResourceHolder
    private val localeHelper = LocaleManager()
    /**
     * Maps the id of each inflated feature graph to the XML resource it came from. onCreate fills
     * it, and render reads it to find the feature behind a back-stack entry.
     */
    private lateinit var mapGraphIdXmlFile: MutableMap<Int, Int>
    lateinit var binding: ActivityMainBinding
    /**
     * The navController is looked up again on every access. Before setContentView,
     * findFragmentById returns null and the cast throws.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // API 24 and later hold a locale list, while older versions hold a single locale. A
            // fresh Configuration has neither, so it gets the stored locale and matching layout
            // direction. A configuration that already names a locale passes through unchanged.
            val isUninitialized = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> overrideConfiguration.locales.isEmpty
                else -> overrideConfiguration.locale == null
            }
            if (isUninitialized) {
                overrideConfiguration.setLocale(localeHelper.locale)
                overrideConfiguration.setLayoutDirection(localeHelper.locale)
            }
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Passing an empty Configuration makes the locale fill-in above run on every attach.
        applyOverrideConfiguration(Configuration())
    }

    override fun render(state: AppState) {
        // render throws if the state holds no AuthState.
        val authState = state.featureState.filterIsInstance<AuthState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        if (authState.signedIn().not()) {
            // Walks the back stack from top to bottom and takes the first entry that is a nested
            // feature graph, yielding that graph's XML resource. If no entry matches, for example
            // when only the entry fragment is on the stack, the result is 0, and render returns
            // unless some feature is mapped under 0.
            val entry = navController.currentBackStack.value.reversed().firstNotNullOfOrNull { mapGraphIdXmlFile[it.destination.id] } ?: 0
            val feature = plugins._mapNavXmlFeature[entry] ?: return

            // Take a feature with authIsEnabled set and exceptions {A}: at A there is no reload,
            // and at any other destination B the activity reloads. With authIsEnabled unset, only
            // destinations in the exception list reload. A null current destination reloads
            // exactly when auth is enabled.
            val reload = (navController.currentDestination?.id).let { destinationId ->
                plugins._mapIdFeature[feature.id]?.let {
                    if (destinationId == null) it.authIsEnabled
                    else if (it.authIsEnabled) destinationId !in it.authExceptionDestinationIds
                    else destinationId in it.authExceptionDestinationIds
                } ?: false
            }

            if (reload) {
                // finish followed by startActivity with the same intent relaunches the activity,
                // so onCreate rebuilds the graph and starts again from EntryFragment.
                finish()
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeHelper.wrapContext(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navController.apply {
            mapGraphIdXmlFile = mutableMapOf()
            val navGraph = navInflater.inflate(R.navigation.nav_graph)

            // Each feature graph is nested into the base graph as one destination, so every
            // feature route lives under this single NavController.
            plugins._mapIdFeature.values.map { it.navigationXmlGraphId }.forEach {
                navInflater.inflate(it).also { graph ->
                    mapGraphIdXmlFile[graph.id] = it
                    navGraph.addDestination(graph)
                }
            }

            // Making EntryFragment the start means every launch and every reload from render goes
            // through its splash hand-off.
            navGraph.setStartDestination(R.id.entryFragment)
            setGraph(navGraph, null)

            NavigationUI.setupWithNavController(binding.navigation, this)
        }
        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        // The navigation bar background must be a MaterialShapeDrawable for the cast below. Only
        // its two top corners take btn_corner_radius.
        val navBar = binding.navigation.background

        (navBar as MaterialShapeDrawable).shapeAppearanceModel = navBar.shapeAppearanceModel.toBuilder().apply {
            setTopLeftCorner(0, resources.getDimension(R.dimen.btn_corner_radius))
            setTopRightCorner(0, resources.getDimension(R.dimen.btn_corner_radius))
        }.build()

        // to start getting notifications
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(TopicSubscriptionListener(this, 0))
        // Each topic's completion result goes to its own TopicSubscriptionListener.
        FirebaseMessaging.getInstance().subscribeToTopic("android").addOnCompleteListener(TopicSubscriptionListener(this, 1))
        // The activity subscribes last, so render only runs once navController has its graph and
        // mapGraphIdXmlFile is filled.
        store.subscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        store.unsubscribe(this)
    }

    companion object Constants {
        const val ZERO = 0
    }
}
