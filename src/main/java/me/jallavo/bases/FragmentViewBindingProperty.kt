/*
 * Binds ViewBindingProperty to a Fragment owner and passes the binder function through.
 */
package me.jallavo.bases

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

class FragmentViewBindingProperty<T : ViewBinding>(viewBinder: (Fragment) -> T) :
	ViewBindingProperty<Fragment, T>(viewBinder)
