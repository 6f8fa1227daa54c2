/*
 * Gives the sheet a Hilt component: a context wrapper that holds the fragment, a component manager
 * built on first use, and an injection step that runs once. Both attach callbacks, R and S, create
 * the wrapper if it is missing and then call injectOnce. injectOnce takes the component from get()
 * and injects it into the sheet. q() and a0 hand out the wrapped context and inflater, and r()
 * wraps the inherited view-model factory.
 */
package app.norrenor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import ta.n_2;

import app.sheet.BaseBottomSheet;
import app.supplier.Supplier;
import viewmodel.HiltViewModelFactories;

/**
 * Hilt base of {@link NorreNorSheet}: provides the component context and injects the sheet once.
 */
public abstract class HiltBaseFragment extends BaseBottomSheet
    implements Supplier {

  /** Context wrapper that carries the fragment's component. */
  public ContextWrapper contextWrapper;
  /**
   * Built at most once, by get() under componentLock; the field is volatile so the unlocked first
   * null check sees a fully built manager.
   */
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();

  /** Modified by {@link #injectOnce()} to avoid injecting multiple times. */
  public boolean injected = false;

  @Override
  public void R(Activity activity) {
    R = true;
    ContextWrapper wrapper = contextWrapper;
    n_2.g(wrapper == null || f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  @Override
  public void S(Context context) {
    super.S(context);
    initComponentContext();
    injectOnce();
  }

  public final void initComponentContext() {
    if (contextWrapper == null) {
      contextWrapper =
          new ViewComponentManager$FragmentContextWrapper(super.q(), this);
    }
  }

  @Override
  public LayoutInflater a0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.a0(savedInstanceState);
    return LayoutInflater.from(new
        ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  /**
   * The flag is set before inject runs, so the second attach callback skips injection; the cast
   * needs the instance to be a NorreNorSheet.
   */
  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) this.get()).inject((NorreNorSheet) this);
    }
  }

  @Override
  public final Object get() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public Context q() {
    // Returns null only while neither the inherited context nor a wrapper exists; otherwise it
    // returns the wrapper, creating it first if needed.
    if (super.q() == null && contextWrapper == null) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  public k0_2.b_2 r() {
    return HiltViewModelFactories.createFactory(this, super.r());
  }
}
