/*
 * Gives typed access to the login layout: two EditText fields, a login Button, a register TextView
 * and a LinearLayout container under a RelativeLayout root. inflate builds the tree, optionally
 * attaches it, then calls bind. bind checks the five IDs in order and throws on the first one that
 * cannot be found.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

public final class LoginBinding implements ViewBinding {
  /**
   * Root of the login tree, returned by getRoot. None of the public fields aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText email;

  /**
   * Declared as Button, so a view of another class with this ID fails the cast in bind.
   */
  @NonNull
  public final Button login;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView register;

  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText email,
      @NonNull Button login, @NonNull LinearLayout loginLayout, @NonNull EditText password,
      @NonNull TextView register) {
    this.rootView = rootView;
    this.email = email;
    this.login = login;
    this.loginLayout = loginLayout;
    this.password = password;
    this.register = register;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root, so bind runs on the login
    // tree, not on the parent.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: email, login, loginLayout, password, register. Only the first absent ID is
   * reported.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast throws ClassCastException
      // if it is not a RelativeLayout.
      return new LoginBinding((RelativeLayout) rootView, email, login, loginLayout, password,
          register);
    }
    // Example: a layout without the register view passes the first four checks and leaves id equal
    // to R.id.register, whose resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
