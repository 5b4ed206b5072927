/*
 * Gives typed access to the go_pro_activity layout: two selectable plan rows, each with a price, a
 * hint and a selection image, plus status texts, a button and three LinearLayout groups. Views are
 * created by inflate, or by the caller and handed to bind. bind checks all eighteen child IDs one
 * after another and builds the binding only when every one resolves. Unlike layouts that reuse
 * their root as a field, this one fills every public field by ID lookup, and the root appears only
 * through getRoot.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;
import com.google.android.material.button.MaterialButton;

public final class GoProActivityBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; it is never null once the binding
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView enjoyPro;

  /**
   * The first plan row. It is looked up separately from its price, hint and selection views, so
   * each of those must carry its own ID in the layout.
   */
  @NonNull
  public final RelativeLayout firstPlane;

  @NonNull
  public final TextView firstPlaneHint;

  @NonNull
  public final TextView firstPlanePrice;

  @NonNull
  public final ImageView firstPlaneSelected;

  /**
   * The field name is the camel-case form of the layout ID ic_verified, which bind uses when it
   * looks the view up.
   */
  @NonNull
  public final ImageView icVerified;

  /**
   * Typed as a MaterialButton, so the view with the proBtn ID must be that class or a subclass.
   * Any other type fails the cast when bind assigns it.
   */
  @NonNull
  public final MaterialButton proBtn;

  @NonNull
  public final LinearLayout proDetails;

  @NonNull
  public final TextView proFromTv;

  @NonNull
  public final LinearLayout proMods;

  @NonNull
  public final LinearLayout proPlanes;

  @NonNull
  public final TextView proStatus;

  @NonNull
  public final TextView renewsOnTv;

  /**
   * The second plan row, checked in bind only after every first-plan view and every pro view has
   * been found.
   */
  @NonNull
  public final RelativeLayout secondPlane;

  @NonNull
  public final TextView secondPlaneHint;

  @NonNull
  public final TextView secondPlanePrice;

  @NonNull
  public final ImageView secondPlaneSelected;

  /**
   * All nineteen references are stored as given. Nothing here checks them again, because bind has
   * already rejected any null.
   */
  private GoProActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView enjoyPro, @NonNull RelativeLayout firstPlane,
      @NonNull TextView firstPlaneHint, @NonNull TextView firstPlanePrice,
      @NonNull ImageView firstPlaneSelected, @NonNull ImageView icVerified,
      @NonNull MaterialButton proBtn, @NonNull LinearLayout proDetails,
      @NonNull TextView proFromTv, @NonNull LinearLayout proMods,
      @NonNull LinearLayout proPlanes, @NonNull TextView proStatus,
      @NonNull TextView renewsOnTv, @NonNull RelativeLayout secondPlane,
      @NonNull TextView secondPlaneHint, @NonNull TextView secondPlanePrice,
      @NonNull ImageView secondPlaneSelected) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.enjoyPro = enjoyPro;
    this.firstPlane = firstPlane;
    this.firstPlaneHint = firstPlaneHint;
    this.firstPlanePrice = firstPlanePrice;
    this.firstPlaneSelected = firstPlaneSelected;
    this.icVerified = icVerified;
    this.proBtn = proBtn;
    this.proDetails = proDetails;
    this.proFromTv = proFromTv;
    this.proMods = proMods;
    this.proPlanes = proPlanes;
    this.proStatus = proStatus;
    this.renewsOnTv = renewsOnTv;
    this.secondPlane = secondPlane;
    this.secondPlaneHint = secondPlaneHint;
    this.secondPlanePrice = secondPlanePrice;
    this.secondPlaneSelected = secondPlaneSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). Without a parent, the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static GoProActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoProActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, whatever parent is given. The
    // parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.go_pro_activity, parent, false);
    // Adds the root as the last child of parent. parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the order they are declared and stops at the first null, so a layout
   * missing several IDs reports only the earliest one.
   */
  @NonNull
  public static GoProActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup writes id before searching, so the error path after the block can name the
      // view that failed.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.enjoyPro;
      TextView enjoyPro = ViewBindings.findChildViewById(rootView, id);
      if (enjoyPro == null) {
        break missingId;
      }

      id = R.id.firstPlane;
      RelativeLayout firstPlane = ViewBindings.findChildViewById(rootView, id);
      if (firstPlane == null) {
        break missingId;
      }

      id = R.id.firstPlaneHint;
      TextView firstPlaneHint = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaneHint == null) {
        break missingId;
      }

      id = R.id.firstPlanePrice;
      TextView firstPlanePrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPlanePrice == null) {
        break missingId;
      }

      id = R.id.firstPlaneSelected;
      ImageView firstPlaneSelected = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaneSelected == null) {
        break missingId;
      }

      id = R.id.ic_verified;
      ImageView icVerified = ViewBindings.findChildViewById(rootView, id);
      if (icVerified == null) {
        break missingId;
      }

      id = R.id.proBtn;
      MaterialButton proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.proDetails;
      LinearLayout proDetails = ViewBindings.findChildViewById(rootView, id);
      if (proDetails == null) {
        break missingId;
      }

      id = R.id.proFromTv;
      TextView proFromTv = ViewBindings.findChildViewById(rootView, id);
      if (proFromTv == null) {
        break missingId;
      }

      id = R.id.proMods;
      LinearLayout proMods = ViewBindings.findChildViewById(rootView, id);
      if (proMods == null) {
        break missingId;
      }

      id = R.id.proPlanes;
      LinearLayout proPlanes = ViewBindings.findChildViewById(rootView, id);
      if (proPlanes == null) {
        break missingId;
      }

      id = R.id.proStatus;
      TextView proStatus = ViewBindings.findChildViewById(rootView, id);
      if (proStatus == null) {
        break missingId;
      }

      id = R.id.renewsOnTv;
      TextView renewsOnTv = ViewBindings.findChildViewById(rootView, id);
      if (renewsOnTv == null) {
        break missingId;
      }

      id = R.id.secondPlane;
      RelativeLayout secondPlane = ViewBindings.findChildViewById(rootView, id);
      if (secondPlane == null) {
        break missingId;
      }

      id = R.id.secondPlaneHint;
      TextView secondPlaneHint = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaneHint == null) {
        break missingId;
      }

      id = R.id.secondPlanePrice;
      TextView secondPlanePrice = ViewBindings.findChildViewById(rootView, id);
      if (secondPlanePrice == null) {
        break missingId;
      }

      id = R.id.secondPlaneSelected;
      ImageView secondPlaneSelected = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaneSelected == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      return new GoProActivityBinding((RelativeLayout) rootView, cancel, enjoyPro, firstPlane,
          firstPlaneHint, firstPlanePrice, firstPlaneSelected, icVerified, proBtn, proDetails,
          proFromTv, proMods, proPlanes, proStatus, renewsOnTv, secondPlane, secondPlaneHint,
          secondPlanePrice, secondPlaneSelected);
    }
    // Example: if the layout has every view up to proStatus but lacks renewsOnTv, the loop sets id
    // to R.id.renewsOnTv, gets null and breaks. The exception then carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
