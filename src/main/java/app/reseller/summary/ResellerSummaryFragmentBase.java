/*
 * Fragment base for the reseller summary screen, built on DeepLinkFragment with its own wrapper
 * and injection flag. Each onAttach overload calls super, then builds summaryContextWrapper, then
 * injects. inject casts the component from get to ResellerSummaryComponent and passes this
 * fragment as a ResellerSummaryFragment. getContext returns null until a base context exists and
 * returns the summary wrapper after that. The layout inflater is rewrapped for this fragment each
 * time it is requested.
 */
package app.reseller.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment;

import app.base.DeepLinkFragment;

public abstract class ResellerSummaryFragmentBase extends DeepLinkFragment {

    /**
     * Built once from the base context and then reused, including across reattaches.
     */
    public ContextWrapper summaryContextWrapper;

    /** Flag that determines if the Fragment has been injected or not. */
    public boolean summaryInjected = false;

    public ResellerSummaryFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Injects this fragment once as a {@link ResellerSummaryFragment}. */
    @Override
    public void inject() {
        // The flag is set before the call, so a second attach does not inject again.
        if (!summaryInjected) {
            summaryInjected = true;
            ((ResellerSummaryComponent) get()).injectResellerSummary((ResellerSummaryFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured after super.onAttach so the same-activity check sees the wrapper as it stands
        // at that point.
        ContextWrapper summaryContextWrapper = this.summaryContextWrapper;
        Preconditions.checkState(
                summaryContextWrapper == null || FragmentComponentManager.findActivity(summaryContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Build the wrapper before injecting so injected code gets the wrapped context.
        initSummaryContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as above, without the activity check.
        initSummaryContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater from super in a new fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null while there is no base context; otherwise the wrapper is
        // returned.
        if (super.getContext() == null) {
            return null;
        }
        initSummaryContextWrapper();
        return summaryContextWrapper;
    }

    private void initSummaryContextWrapper() {
        // Built only once; later base contexts are ignored.
        if (summaryContextWrapper == null) {
            Context superContext = super.getContext();
            summaryContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }
}
