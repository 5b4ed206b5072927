/*
 * Binds one row of the list_row layout: two images, a date and a name text, an apply button and
 * two LinearLayout groups under a RelativeLayout root. A caller can inflate a new row, with a
 * parent to supply layout parameters, or bind an existing row view. Either way, bind resolves all
 * seven children and returns a binding whose fields refer to that one row.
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

public final class ListRowBinding implements ViewBinding {
  /**
   * The row's root, cast to RelativeLayout only after every child has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named from the layout ID apply_theme_btn; snake-case IDs in this layout become camel-case
   * fields.
   */
  @NonNull
  public final MaterialButton applyThemeBtn;

  @NonNull
  public final ImageView imageChats;

  @NonNull
  public final ImageView imageWp;

  @NonNull
  public final LinearLayout texts;

  @NonNull
  public final TextView themeDate;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final LinearLayout thumbnail;

  /**
   * Private, so a binding with a null child cannot exist; bind checks each argument before calling
   * this.
   */
  private ListRowBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton applyThemeBtn,
      @NonNull ImageView imageChats, @NonNull ImageView imageWp, @NonNull LinearLayout texts,
      @NonNull TextView themeDate, @NonNull TextView themeName, @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.applyThemeBtn = applyThemeBtn;
    this.imageChats = imageChats;
    this.imageWp = imageWp;
    this.texts = texts;
    this.themeDate = themeDate;
    this.themeName = themeName;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row root gets no layout parameters from a container until one is added
   * when it is attached.
   */
  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a row placed in a list container, pass that container as parent with false. This gives the
   * row the container's layout parameters and leaves attaching to the container.
   */
  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument makes the inflater return the row root, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree holds all seven IDs can be bound, so an existing row view can be bound
   * again instead of inflated.
   */
  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.apply_theme_btn;
      MaterialButton applyThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyThemeBtn == null) {
        break missingId;
      }

      id = R.id.image_chats;
      ImageView imageChats = ViewBindings.findChildViewById(rootView, id);
      if (imageChats == null) {
        break missingId;
      }

      id = R.id.image_wp;
      ImageView imageWp = ViewBindings.findChildViewById(rootView, id);
      if (imageWp == null) {
        break missingId;
      }

      id = R.id.texts;
      LinearLayout texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      id = R.id.theme_date;
      TextView themeDate = ViewBindings.findChildViewById(rootView, id);
      if (themeDate == null) {
        break missingId;
      }

      id = R.id.theme_name;
      TextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      // Checked last, so it is reported only if the six IDs before it all resolve.
      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ListRowBinding((RelativeLayout) rootView, applyThemeBtn, imageChats, imageWp,
          texts, themeDate, themeName, thumbnail);
    }
    // Example: in a row missing only theme_date, the checks for apply_theme_btn, image_chats,
    // image_wp and texts pass, id becomes R.id.theme_date, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
