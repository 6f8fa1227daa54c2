/*
 * Wraps the fragment's context in a Hilt component context and injects the fragment when it is
 * first attached. Inflated layouts also get the wrapped context. Both onAttach overloads create
 * the wrapper lazily before injecting, and the injected flag makes injection happen only once.
 */
package app.checkout.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.DeepLinkFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.jallavo.checkout.ui.payment.webview.CheckoutWebViewFragment;

public abstract class ContextWrappingFragment extends DeepLinkFragment {
   /**
    * Set before the inject call, so repeated attaches or direct calls do not inject again.
    */
   public boolean injected = false;
   /**
    * Stays null until the first attach or getContext call while attached, then is reused for the
    * fragment's lifetime.
    */
   public ContextWrapper componentContext;

   public ContextWrappingFragment(int itemId) {
      super(itemId);
   }

   /**
    * Wraps the base context from super.getContext(), not the overridden getContext(), which avoids
    * calling back into itself.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      }

   }

   @Override
   public void inject() {
      // The cast means this path only works when the instance is a CheckoutWebViewFragment.
      if (!this.injected) {
         this.injected = true;
         ((WebViewFragmentInjector)this.generatedComponent()).inject((CheckoutWebViewFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // The check passes on the first attach, when no wrapper exists yet, and on a re-attach to
      // the same activity. Attaching to a different activity fails the state check, because the
      // cached wrapper is bound to the old one.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the component-wrapped context, so they can resolve from the same Hilt
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public Context getContext() {
      // Returns null while detached instead of building a wrapper around a null base context.
      if (super.getContext() == null) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }
}
