/*
 * Forwards a TabBar tab click to the view model of one of two fragment types, picked by which
 * constructor built the listener.
 */
package app.torvenex;

import androidx.annotation.NonNull;

import app.product.widget.TabBar;

import me.jallavo.product.ui.detail.DetailFragment;
import me.jallavo.product.ui.garnozo.GarnoZoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailCallbackListener implements TabBar.OnTabClickListener{
    /**
     * Fixed by the constructor: 0 for a DetailFragment, 1 for a GarnoZoFragment. onTabClick casts
     * fragment according to it, so the two must stay paired.
     */
    public final int mode;
    /**
     * This is typed Object because it holds either a DetailFragment or a GarnoZoFragment.
     */
    public final Object fragment;
    public @Override final void onTabClick(@NonNull TabBar.TabItem item){
      if(mode==0) {
            me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            TabBar.TabItem tabItem = (TabBar.TabItem)item;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(tabItem, "it");
            // Both branches hand the same TabItem to onTabSelected; only the fragment type
            // differs.
            fragment.getViewModel().onTabSelected(tabItem);
      } else {
        // Every mode other than 0 lands here, and the second constructor ensures this by storing
        // 1.
        me.jallavo.product.ui.garnozo.GarnoZoFragment fragment = (me.jallavo.product.ui.garnozo.GarnoZoFragment)this.fragment;
            TabBar.TabItem tabItem = (TabBar.TabItem)item;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(tabItem, "it");
            fragment.getViewModel().onTabSelected(tabItem);
      }
    }

    public DetailCallbackListener(me.jallavo.product.ui.detail.DetailFragment f){
        mode=0;
        fragment=f;
    }

    public DetailCallbackListener(me.jallavo.product.ui.garnozo.GarnoZoFragment f){
        mode=1;
        fragment=f;
    }
}
