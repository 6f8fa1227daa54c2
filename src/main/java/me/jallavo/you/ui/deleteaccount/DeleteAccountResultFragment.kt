/*
 * Shows the final screen of account deletion and makes back navigation relaunch the host activity
 * instead of popping the stack. The view binding comes from a small function object that
 * FragmentViewBindingProperty calls with this fragment, and clicks on the button go to a
 * ClickDispatcher built on the fragment.
 */
package me.jallavo.you.ui.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.base.DeepLinkFragment
import app.product.widget.ClickDispatcher
import com.fedshi.res.R
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.you.databinding.FragmentYouDeleteAcountResultBinding

class DeleteAccountResultFragment : DeepLinkFragment(R.layout.fragment_you_delete_acount_result) {
    private val binding by FragmentViewBindingProperty(
        DeleteAccountResultBinder(FragmentViewBinder(FragmentYouDeleteAcountResultBinding::class.java))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, it intercepts back presses only while
        // the fragment is started and is removed when the fragment is destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Finishing first and then starting the same intent means back restarts the
                    // activity from its launch intent.
                    requireActivity().finish()
                    startActivity(requireActivity().intent)
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gotItButton.setOnClickListener(ClickDispatcher(this))
    }

    private data class DeleteAccountResultBinder(
        private val binder: FragmentViewBinder<FragmentYouDeleteAcountResultBinding>
    ) : Function1<Fragment, FragmentYouDeleteAcountResultBinding>{
        override fun invoke(fragment: Fragment): FragmentYouDeleteAcountResultBinding {
            return binder.bind(fragment)
        }
    }
}
