/*
 * Binds the media_viewer layout, a FrameLayout root holding an ImageView, a preview frame and a
 * FloatingActionButton. inflate builds the tree and calls bind. bind takes the root as the
 * mediaComposerLayout field and looks up the other three views by ID, throwing with the first
 * missing ID's name.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MediaViewerBinding implements ViewBinding {
  /**
   * The top view, a FrameLayout; the mediaComposerLayout field holds this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by ID: bind assigns the root itself, so this and getRoot return the same object.
   */
  @NonNull
  public final FrameLayout mediaComposerLayout;

  /**
   * Typed as an ImageView in this layout, so the view with the pager ID here must be an ImageView.
   */
  @NonNull
  public final ImageView pager;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final FloatingActionButton sendMedia;

  private MediaViewerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mediaComposerLayout, @NonNull ImageView pager,
      @NonNull FrameLayout previewLayout, @NonNull FloatingActionButton sendMedia) {
    this.rootView = rootView;
    this.mediaComposerLayout = mediaComposerLayout;
    this.pager = pager;
    this.previewLayout = previewLayout;
    this.sendMedia = sendMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. A given parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.media_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first, so a non-FrameLayout root fails with ClassCastException before any
   * ID is checked.
   */
  @NonNull
  public static MediaViewerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      FrameLayout mediaComposerLayout = (FrameLayout) rootView;

      id = R.id.pager;
      ImageView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Looks up the layout ID preview_layout, which is stored in the camel-case field
      // previewLayout.
      id = R.id.preview_layout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.sendMedia;
      FloatingActionButton sendMedia = ViewBindings.findChildViewById(rootView, id);
      if (sendMedia == null) {
        break missingId;
      }

      return new MediaViewerBinding((FrameLayout) rootView, mediaComposerLayout, pager,
          previewLayout, sendMedia);
    }
    // Example: with pager and preview_layout present but sendMedia absent, id ends as
    // R.id.sendMedia, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
