/*
 * Delegated property that creates a fragment's view binding on first read on the main thread,
 * caches it, and clears it once the fragment's view lifecycle is destroyed.
 */
package me.jallavo.bases

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class ViewBindingProperty<R, out T : ViewBinding>(private val initializer: (R) -> T) :
    ReadOnlyProperty<R, T> {

    @JvmField internal var binding: ViewBinding? = null
    private val lifecycleObserver = BindingLifecycleObserver()

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        check(Looper.myLooper() == Looper.getMainLooper())
        return (binding ?: run {
            (thisRef as Fragment).viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            initializer(thisRef).also { binding = it }
        }) as T
    }

    inner class BindingLifecycleObserver : DefaultLifecycleObserver {
        private val handler = Handler(Looper.getMainLooper())
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            // The clear happens on a later main-loop pass, so code still running in this destroy
            // dispatch sees the old binding instead of building a new one.
            handler.post { binding = null }
        }
    }
}
