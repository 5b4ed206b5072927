/*
 * Binds the image_viewer layout: a background view, a dismiss frame and a MultiTouchViewPager, all
 * inside a RelativeLayout root. The inflate variants build the tree and pass its root to bind.
 * bind finds the three children by ID, reuses the root as the container field, and throws naming
 * the first ID it cannot find.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;
import com.lorrilio.ys.mediaview.MultiTouchViewPager;

public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View backgroundView;

  /**
   * The root itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout dismissView;

  /**
   * The lookup is generic, so a view with this ID that is not a MultiTouchViewPager fails with
   * ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public final MultiTouchViewPager pager;

  private ImageViewerBinding(@NonNull RelativeLayout rootView, @NonNull View backgroundView,
      @NonNull RelativeLayout container, @NonNull FrameLayout dismissView,
      @NonNull MultiTouchViewPager pager) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.container = container;
    this.dismissView = dismissView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflated root is returned even when a parent is given. Attaching, if
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Cast without any ID lookup. A root of another type throws ClassCastException at this
      // point, before dismissView is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.dismissView;
      FrameLayout dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.pager;
      MultiTouchViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ImageViewerBinding((RelativeLayout) rootView, backgroundView, container,
          dismissView, pager);
    }
    // Example: if dismissView is missing, id holds R.id.dismissView when the block is exited, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
