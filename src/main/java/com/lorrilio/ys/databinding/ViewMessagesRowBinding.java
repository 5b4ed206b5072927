/*
 * Binds the view_messages_row layout: either inflate overload builds the view tree and passes its
 * root to bind, which finds the stub child by ID and wraps the root together with it. The root
 * must be a LinearLayout, and messageLayout is that same root object rather than a separate child.
 * If the stub is absent, bind throws instead of returning a partial binding.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

public final class ViewMessagesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub conversationRowText;

  @NonNull
  public final LinearLayout messageLayout;

  private ViewMessagesRowBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub conversationRowText, @NonNull LinearLayout messageLayout) {
    this.rootView = rootView;
    this.conversationRowText = conversationRowText;
    this.messageLayout = messageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessagesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself, which bind expects, and lets
    // parent supply layout params; the optional attach is a separate step, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_messages_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessagesRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, and id still holds the ID being looked
    // up, so the exception names the view that was absent.
    missingId: {
      id = R.id.conversation_row_text;
      ViewStub conversationRowText = ViewBindings.findChildViewById(rootView, id);
      if (conversationRowText == null) {
        break missingId;
      }

      LinearLayout messageLayout = (LinearLayout) rootView;

      return new ViewMessagesRowBinding((LinearLayout) rootView, conversationRowText, messageLayout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
