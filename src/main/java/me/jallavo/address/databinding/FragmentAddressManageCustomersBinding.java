package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.EndlessRecyclerview;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code fragment_address_manage_customers}.
 */
public final class FragmentAddressManageCustomersBinding implements ViewBinding {
    /**
     * The root {@link ConstraintLayout} of this view binding.
     */
    public final ConstraintLayout rootView;

    /**
     * A view binding field for a {@link JallavoButton} with a view ID of {@code addCustomer}.
     */
    public final JallavoButton addCustomerButton;

    /**
     * A view binding field for a {@link EndlessRecyclerview} with a view ID of {@code epoxy_list}.
     */
    public final EndlessRecyclerview epoxyList;

    /**
     * A view binding field for a {@link ProgressBar} with a view ID of {@code progress}.
     */
    public final ProgressBar progress;

    /**
     * A view binding field for a {@link JallavoToolbar} with a view ID of {@code toolbar}.
     */
    public final JallavoToolbar toolbar;

    /**
     * Kept as fields: the root, the addCustomer button, epoxy_list, progress and toolbar.
     * addCustomerLayout and appbar must exist but are not stored.
     */
    public FragmentAddressManageCustomersBinding(ConstraintLayout rootView, JallavoButton addCustomerButton, FrameLayout addCustomerLayout,
            AppBarLayout appbar, EndlessRecyclerview epoxyList, ProgressBar progressBar,
            JallavoToolbar toolbar) {
        this.rootView = rootView;
        this.addCustomerButton = addCustomerButton;
        this.epoxyList = epoxyList;
        this.progress = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Inflates and binds a new instance of this class without a parent view.
     *
     * @param inflater The layout inflater used to inflate the root [View]. Must not be {@code null}.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressManageCustomersBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
        // parent to be applied against.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of this class. If {@code addToParent} is true, this method adds the new instance's root view as a
     * child of the parent.
     *
     * @param inflater The layout inflater used to inflate the root [View]. Must not be {@code null}.
     * @param parent The view group to use as the parent.
     * @param addToParent Whether the root view should be added as a child of the parent.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressManageCustomersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // Inflates detached and adds the view by hand, so the inflated layout is returned rather
        // than the parent. A null parent with addToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_address_manage_customers, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds this class to an existing layout inflated with the {@code R.layout.fragment_address_manage_customers} resource ID.
     *
     * @param rootView The view previously inflated with {@code R.layout.fragment_address_manage_customers}. Must not be {@code null}.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressManageCustomersBinding bind(View rootView) {
        // Tracks the ID under check, so after a break it names the missing view.
        int id;
        // Each required child is looked up in turn, and the first null leaves the block. A child
        // of the wrong type throws ClassCastException at its cast instead.
        missingId: {
            // addCustomer is checked before addCustomerLayout and appbar, so when several are
            // missing the error names the earliest in this order.
            id = R.id.addCustomer;
            JallavoButton addCustomerButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
            if (addCustomerButton == null) {
                break missingId;
            }

            id = R.id.addCustomerLayout;
            FrameLayout addCustomerLayout = (FrameLayout) ViewUtils.findChildView(rootView, id);
            if (addCustomerLayout == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.epoxy_list;
            EndlessRecyclerview epoxyList = (EndlessRecyclerview) ViewUtils.findChildView(rootView, id);
            if (epoxyList == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildView(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
            return new FragmentAddressManageCustomersBinding((ConstraintLayout) rootView, addCustomerButton, addCustomerLayout, appbar,
                    epoxyList, progressBar, toolbar);
        }
        // Turns the absence into NullPointerException naming the full resource name of the missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root view of this binding.
     *
     * @return A {@code ConstraintLayout}. Will not be {@code null}.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
