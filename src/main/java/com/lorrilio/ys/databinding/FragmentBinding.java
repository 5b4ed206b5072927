/*
 * Wraps the fragment layout, a FrameLayout root with no child views bound, so the binding exposes
 * only that root through getRoot.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrilio.ys.R;

public final class FragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBinding bind(@NonNull View rootView) {
        // With no child lookups, this null test and the FrameLayout cast below are bind's only
        // checks. The test throws a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentBinding((FrameLayout) rootView);
    }
}
