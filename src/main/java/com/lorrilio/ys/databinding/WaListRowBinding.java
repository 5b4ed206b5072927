/*
 * Binds the wa_list_row layout: its root must be a RelativeLayout, and six child views are found
 * by ID and kept as public fields for the caller to fill. inflate creates the tree and then calls
 * bind, which checks the children one at a time in a fixed order. It builds the binding only when
 * all six exist; the first absent child stops the search, and its ID goes into the exception.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

public final class WaListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBorder;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dbDate;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final ImageView waIcon;

  private WaListRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBorder,
      @NonNull TextView appName, @NonNull CardView cardView, @NonNull TextView dbDate,
      @NonNull TextView packageName, @NonNull ImageView waIcon) {
    this.rootView = rootView;
    this.appBorder = appBorder;
    this.appName = appName;
    this.cardView = cardView;
    this.dbDate = dbDate;
    this.packageName = packageName;
    this.waIcon = waIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root itself rather than the parent, which is what bind
    // needs; attaching, when requested, happens afterward.
    View root = inflater.inflate(R.layout.wa_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaListRowBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the one view that was
    // missing; for example, if appName and dbDate were both absent, only appName would be
    // reported, because the search stops there.
    int id;
    missingId: {
      id = R.id.appBorder;
      RelativeLayout appBorder = ViewBindings.findChildViewById(rootView, id);
      if (appBorder == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dbDate;
      TextView dbDate = ViewBindings.findChildViewById(rootView, id);
      if (dbDate == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.wa_icon;
      ImageView waIcon = ViewBindings.findChildViewById(rootView, id);
      if (waIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new WaListRowBinding((RelativeLayout) rootView, appBorder, appName, cardView, dbDate,
          packageName, waIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
