/*
 * Wraps the feeds_row layout, a LinearLayout root with one required TextView. The binding exposes
 * the root twice, through getRoot and through the viewHolder field. bind either returns the
 * binding or throws a NullPointerException naming the title id.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

public final class FeedsRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Same object as the private rootView; bind casts the root instead of searching for a child.
     */
    @NonNull
    public final LinearLayout viewHolder;

    private FeedsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull LinearLayout viewHolder) {
        this.rootView = rootView;
        this.title = title;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feeds_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedsRowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: a failed lookup breaks out to the shared error
        // path below, and success returns from inside the block.
        missingId: {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout viewHolder = (LinearLayout) rootView;
            return new FeedsRowBinding((LinearLayout) rootView, title, viewHolder);
        }
        // Only reached through the break, so id holds R.id.title for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
