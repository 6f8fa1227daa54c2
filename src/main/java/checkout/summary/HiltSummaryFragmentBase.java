/*
 * Gives SummaryFragment Hilt support. It lazily wraps the fragment's context with
 * FragmentComponentManager and casts the generated component to SummaryFragmentInjector to inject
 * the fragment once. Both onAttach overloads create the wrapper before injecting. The wrapped
 * context is then returned by getContext and used for layout inflation.
 */
package checkout.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.DeepLinkFragment;

import me.jallavo.checkout.ui.payment.summary.SummaryFragment;

public abstract class HiltSummaryFragmentBase extends DeepLinkFragment {

    public ContextWrapper fragmentContext;

    /**
     * Set before the injector call, so a later attach does not inject again; the cast there
     * requires the instance to be a SummaryFragment.
     */
    public boolean injected = false;

    public HiltSummaryFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void injectIfNeeded() {
        if (fragmentContext == null) {
            Context parentContext = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SummaryFragmentInjector) generatedComponent()).injectSummaryFragment(((SummaryFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = fragmentContext;
        // A re-attach is allowed only to the activity the current wrapper already belongs to;
        // otherwise the state check throws.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context anew on each call, so inflated views resolve the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while no parent context exists. Otherwise the wrapper is returned.
        if (super.getContext() == null) {
            return null;
        }
        injectIfNeeded();
        return fragmentContext;
    }
}
