/*
 * Keeps typed references to the views of the fragment_main layout so callers need not look each
 * one up. Either inflate variant builds the tree unattached, adds it to the parent on request,
 * then passes the root to bind. bind resolves every child by ID and fails on the first that is
 * absent. Once built, the object is immutable: the root and all nine public fields are set once
 * and point into the same view tree.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the constraintLayout field holds this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView appsList;

  @NonNull
  public final ListView betaAppsList;

  @NonNull
  public final RecyclerView communityList;

  /**
   * Not found by ID: bind fills it with the root view cast to ConstraintLayout, so it is the
   * instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView feedsList;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressBarView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ListView appsList,
      @NonNull ListView betaAppsList, @NonNull RecyclerView communityList,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView feedsList,
      @NonNull TextView hintTv, @NonNull LinearLayout hintView, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressBarView) {
    this.rootView = rootView;
    this.appsList = appsList;
    this.betaAppsList = betaAppsList;
    this.communityList = communityList;
    this.constraintLayout = constraintLayout;
    this.feedsList = feedsList;
    this.hintTv = hintTv;
    this.hintView = hintView;
    this.progress = progress;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; a non-null
    // parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching by hand keeps bind working on the layout root. A true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and throws on the first one missing. The root
   * must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.appsList;
      ListView appsList = ViewBindings.findChildViewById(rootView, id);
      if (appsList == null) {
        break missingId;
      }

      id = R.id.betaAppsList;
      ListView betaAppsList = ViewBindings.findChildViewById(rootView, id);
      if (betaAppsList == null) {
        break missingId;
      }

      id = R.id.communityList;
      RecyclerView communityList = ViewBindings.findChildViewById(rootView, id);
      if (communityList == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.feedsList;
      RecyclerView feedsList = ViewBindings.findChildViewById(rootView, id);
      if (feedsList == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.hintView;
      LinearLayout hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      LinearLayout progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, appsList, betaAppsList,
          communityList, constraintLayout, feedsList, hintTv, hintView, progress, progressBarView);
    }
    // id still holds the last ID tried, so the message names the view that failed. For example, if
    // only betaAppsList is absent, the appsList check passes, id becomes R.id.betaAppsList, the
    // block is exited, and that resource's full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
