package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoFillableItem;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code fragment_address_manage_address}.
 */
public final class FragmentAddressManageAddressBinding implements ViewBinding {
    /**
     * The root {@link ConstraintLayout} of this view binding.
     */
    public final ConstraintLayout rootView;

    /**
     * A view binding field for a {@link JallavoButton} with a view ID of {@code confirm}.
     */
    public final JallavoButton confirmButton;

    /**
     * A view binding field for a {@link FrameLayout} with a view ID of {@code confirm_layout}.
     */
    public final FrameLayout confirmLayout;

    /**
     * A view binding field for a {@link JallavoFillableItem} with a view ID of {@code fillable}.
     */
    public final JallavoFillableItem fillableItem;

    /**
     * A view binding field for a {@link ProgressBar} with a view ID of {@code progress}.
     */
    public final ProgressBar progressBar;

    /**
     * A view binding field for a {@link EpoxyRecyclerView} with a view ID of {@code recycler}.
     */
    public final EpoxyRecyclerView recyclerView;

    /**
     * A view binding field for a {@link JallavoToolbar} with a view ID of {@code toolbar}.
     */
    public final JallavoToolbar toolbar;

    /**
     * Only appbar is discarded. The other six children and the root are kept as fields.
     */
    public FragmentAddressManageAddressBinding(ConstraintLayout rootView, AppBarLayout appbar, JallavoButton confirmButton, FrameLayout confirmLayout, JallavoFillableItem fillableItem, ProgressBar progressBar, EpoxyRecyclerView recyclerView, JallavoToolbar toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.confirmLayout = confirmLayout;
        this.fillableItem = fillableItem;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates and binds a new instance of this class without a parent view.
     *
     * @param inflater The layout inflater used to inflate the root [View]. Must not be {@code null}.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressManageAddressBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The root's layout_ attributes from the
        // XML therefore get no parent to be applied against.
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
    public static FragmentAddressManageAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // attachToRoot stays false and the view is added by hand, so the inflated layout is
        // returned, not the parent. A null parent with addToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_address_manage_address, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds this class to an existing layout inflated with the {@code R.layout.fragment_address_manage_address} resource ID.
     *
     * @param rootView The view previously inflated with {@code R.layout.fragment_address_manage_address}. Must not be {@code null}.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressManageAddressBinding bind(View rootView) {
        // Always holds the ID currently being checked, so after a break it identifies the missing
        // view.
        int id;
        // Required views are checked one by one, and the first null exits the block. A found view
        // of an unexpected type fails with ClassCastException at its cast, not here.
        missingId: {
            // Lookup order is appbar, confirm, confirm_layout, fillable, progress, recycler,
            // toolbar. When several are missing, the error names the earliest in this order.
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.confirm;
            JallavoButton confirmButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.confirm_layout;
            FrameLayout confirmLayout = (FrameLayout) ViewUtils.findChildView(rootView, id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.fillable;
            JallavoFillableItem fillableItem = (JallavoFillableItem) ViewUtils.findChildView(rootView, id);
            if (fillableItem == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildView(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler;
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewUtils.findChildView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
            return new FragmentAddressManageAddressBinding((ConstraintLayout) rootView, appbar, confirmButton, confirmLayout, fillableItem, progressBar, recyclerView, toolbar);
        }
        // Reports the absence as NullPointerException whose message carries the full resource name
        // of that ID.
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
