/*
 * Binds the main layout, which has a CoordinatorLayout root holding an AdView and a
 * FloatingActionButton. inflate builds the tree and hands its root to bind. bind resolves both
 * children by ID and throws, naming the first one it cannot find.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up as an AdView, so the view carrying this ID must be of that class or a subclass.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton fab;

  private MainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.adView = adView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so the returned view is the layout root. A true flag adds it to
   * parent, which then must not be null.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks adView before fab. If both are absent, only adView's ID is reported.
   */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root is cast here and not looked up, so it must be a CoordinatorLayout or a
      // ClassCastException is thrown.
      return new MainBinding((CoordinatorLayout) rootView, adView, fab);
    }
    // Example: a tree with adView but no fab leaves id set to R.id.fab, and that resource's name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
