/*
 * Binds the wa_list_activity layout, whose root must be a CoordinatorLayout, to its single
 * ListView child. Both inflate overloads end in bind, which finds the list by ID. If the list is
 * absent, bind throws a NullPointerException naming that ID.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

public final class WaListActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView waList;

  private WaListActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ListView waList) {
    this.rootView = rootView;
    this.waList = waList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params and returns the inflated root, not the
    // parent; the root is attached just below when attachToParent is set.
    View root = inflater.inflate(R.layout.wa_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.waList;
      ListView waList = ViewBindings.findChildViewById(rootView, id);
      if (waList == null) {
        break missingId;
      }

      return new WaListActivityBinding((CoordinatorLayout) rootView, waList);
    }
    // Reached only through the break above: the numeric ID is turned back into its full resource
    // name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
