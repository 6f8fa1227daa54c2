/*
 * Holds one locale and applies it to a context's configuration, including layout direction, so
 * resources resolve in that locale.
 */
package me.jallavo.bases

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import java.util.Locale

@SuppressLint("ObsoleteSdkInt")
class LocaleManager {

  // Build flavor check: Arabic (Morocco) for this flavor, US English otherwise
  var locale = if("acmeshop" == "acmeshop") {
      // Building the manager also makes Arabic (Morocco) the JVM-wide default locale.
      Locale.Builder().setLocale(Locale("ar", "MA")).build().apply {
        Locale.setDefault(this)
      }
  }
  else {
      Locale.US
  }

  /**
   * From Android N a new configuration context is returned; before that the existing resources are
   * updated in place and the same context comes back.
   */
  fun wrapContext(context: Context): Context {
    return when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> wrapDefaultResources(context)
      else -> wrapOldResources(context)
    }
  }

  private fun wrapDefaultResources(context: Context): Context {
    val config = context.resources.configuration
    config.setLocale(locale)
    config.setLayoutDirection(locale)
    return context.createConfigurationContext(config)
  }

  private fun wrapOldResources(context: Context): Context {
    val resources = context.resources
    val config = resources.configuration
    config.locale = locale
    config.setLayoutDirection(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
    return context
  }

}
