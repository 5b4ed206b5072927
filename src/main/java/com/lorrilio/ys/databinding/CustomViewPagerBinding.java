/*
 * Wraps the custom_view_pager layout, a FrameLayout root holding a TouchImage and a ProgressBar.
 * bind requires both by id, checking imageview first. It either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first view that is absent.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;
import com.lorrilio.ys.mediaview.TouchImage;

public final class CustomViewPagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TouchImage imageview;

    @NonNull
    public final ProgressBar progressBar;

    private CustomViewPagerBinding(@NonNull FrameLayout rootView, @NonNull TouchImage imageview,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root; a true attachToParent then adds
        // that root to parent, which must be non-null.
        View root = inflater.inflate(R.layout.custom_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomViewPagerBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.imageview;
        TouchImage imageview = (TouchImage) ViewBindings.findChildViewById(rootView, id);
        if (imageview != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The root must be a FrameLayout, or the cast throws ClassCastException after both
                // lookups succeed.
                return new CustomViewPagerBinding((FrameLayout) rootView, imageview, progressBar);
            }
        }
        // id still holds the failed lookup, so if imageview is absent the message names it, and
        // progressBar is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
