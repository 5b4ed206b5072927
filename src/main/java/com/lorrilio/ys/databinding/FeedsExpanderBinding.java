/*
 * Wraps the feeds_expander layout, a ScrollView root holding three text views and a RecyclerView.
 * bind finds the four children by id in a fixed order and builds the binding only when all exist.
 * Otherwise it throws a NullPointerException with the resource name of the first one absent.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

/**
 * Created only by bind through the private constructor, so every field of a returned binding is
 * non-null.
 */
public final class FeedsExpanderBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView explainPicturesTV;

    @NonNull
    public final RecyclerView feedsMediaList;

    @NonNull
    public final TextView summery;

    @NonNull
    public final TextView title;

    private FeedsExpanderBinding(@NonNull ScrollView rootView, @NonNull TextView explainPicturesTV,
            @NonNull RecyclerView feedsMediaList, @NonNull TextView summery,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.explainPicturesTV = explainPicturesTV;
        this.feedsMediaList = feedsMediaList;
        this.summery = summery;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedsExpanderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedsExpanderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.feeds_expander, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedsExpanderBinding bind(@NonNull View rootView) {
        // id keeps the lookup in progress. If, say, summery is absent, id stays R.id.summery and
        // the message names it.
        int id;
        id = R.id.explainPicturesTV;
        TextView explainPicturesTV = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (explainPicturesTV != null) {
            id = R.id.feedsMediaList;
            RecyclerView feedsMediaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (feedsMediaList != null) {
                id = R.id.summery;
                TextView summery = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (summery != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root must be a ScrollView, or the cast throws ClassCastException
                        // after all four lookups pass.
                        return new FeedsExpanderBinding((ScrollView) rootView, explainPicturesTV, feedsMediaList, summery, title);
                    }
                }
            }
        }
        // getResourceName turns the failing int id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
