package app.garnozo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import app.base.DeepLinkFragment;

import me.jallavo.product.ui.garnozo.GarnoZoFragment;

import ta.n_2;

public abstract class BaseHiltFragment extends DeepLinkFragment {
    public ContextWrapper contextWrapper21;
    public boolean injected39;

    /**
     * injected39 starts false, so the first attach triggers injection.
     */
    public BaseHiltFragment(int i6) {
        super(i6);
        this.injected39 = false;
    }

    private void initContextWrapper17() {
        // The wrapper is created once and then reused on later calls.
        if (this.contextWrapper21 == null) {
            this.contextWrapper21 = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
        }
    }

    // Injection runs only once per instance.
    @Override
    public void inject() {
        if (this.injected39) {
            return;
        }
        this.injected39 = true;
        ((FragmentInjector) generatedComponent()).inject((GarnoZoFragment) this);
    }

    @Override
    public void R(Activity activity) {
        super.R(activity);
        ContextWrapper contextWrapper = this.contextWrapper21;
        // A null wrapper means this is the first attach. Re-attaching to a different activity
        // fails this check.
        n_2.g(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper17();
        inject();
    }

    @Override
    public void S(Context context) {
        super.S(context);
        // Both attach paths create the wrapper before injecting, so injected code sees the wrapped
        // context from q().
        initContextWrapper17();
        inject();
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater a02 = super.a0(bundle);
        // Inflated views get a context wrapped with this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(a02, this));
    }

    @Override
    public Context q() {
        // Before attach, this returns null instead of wrapping a null base context.
        if (super.q() == null && this.contextWrapper21 == null) {
            return null;
        }
        initContextWrapper17();
        return this.contextWrapper21;
    }
}
