/*
 * Connects the kds_kube_you_header layout to typed view references. inflate creates the tree,
 * optionally attaches it, and hands it to bind. bind looks up each required child by id in a fixed
 * order and stops at the first absent one, whose resource name goes into the exception. The
 * binding is constructed only after every lookup has succeeded. Callers fill the header through
 * the public avatar, name, contact and weight fields, and add getRoot's ConstraintLayout to a
 * hierarchy.
 */
package me.jallavo.you.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;

import me.jallavo.design.widget.JallavoAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KdsKubeYouHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final JallavoAvatar avatar;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView goalWeight;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  public KdsKubeYouHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull JallavoAvatar avatar, @NonNull TextView currentWeight,
      @NonNull TextView currentWeightTitle, @NonNull TextView email,
      @NonNull TextView goalWeight, @NonNull TextView goalWeightTitle, @NonNull TextView mobile,
      @NonNull TextView name) {
    this.root = rootView;
    this.avatar = avatar;
    this.currentWeight = currentWeight;
    this.email = email;
    this.goalWeight = goalWeight;
    this.mobile = mobile;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KdsKubeYouHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdsKubeYouHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it without
    // adding the view. The addView call below does the attaching, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.kds_kube_you_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdsKubeYouHeaderBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.avatar;
      // A null result sends control past the block to the exception. A view that exists but has a
      // different type fails at the cast with ClassCastException instead.
      JallavoAvatar avatar = (JallavoAvatar) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.currentWeight;
      TextView currentWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentWeight);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.currentWeightTitle;
      TextView currentWeightTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentWeightTitle);
      if (currentWeightTitle == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.goalWeight;
      TextView goalWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.goalWeight);
      if (goalWeight == null) {
        break missingId;
      }

      id = R.id.goalWeightTitle;
      TextView goalWeightTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.goalWeightTitle);
      if (goalWeightTitle == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) ViewBindings.findChildViewById(rootView, R.id.mobile);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new KdsKubeYouHeaderBinding((ConstraintLayout) rootView, avatar, currentWeight,
          currentWeightTitle, email, goalWeight, goalWeightTitle, mobile, name);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if email
    // is absent, id still holds R.id.email and the message ends with ":id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
