/*
 * An Epoxy model callback that ignores the model and returns null.
 */
package app.home.ui

import com.airbnb.epoxy.EpoxyModel

object EmptyModelCallback : Function1<EpoxyModel<*>, Any?> {
  override fun invoke(model: EpoxyModel<*>): Any? = null
}
