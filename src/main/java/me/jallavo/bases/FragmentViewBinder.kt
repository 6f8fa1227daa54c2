/*
 * Calls the binding class's static bind(View) by reflection on a fragment's view and looks the
 * method up once per binder; requireView throws when the fragment has no view.
 */
package me.jallavo.bases

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

class FragmentViewBinder<T : ViewBinding>(
	private val viewClass: Class<T>
) {
	private val bindMethod by lazy(LazyThreadSafetyMode.NONE) {
		viewClass.getMethod("bind", View::class.java)
	}
	
	fun bind(fragment: Fragment): T {
		@Suppress("UNCHECKED_CAST")
		return bindMethod.invoke(null, fragment.requireView()) as T
	}
}
