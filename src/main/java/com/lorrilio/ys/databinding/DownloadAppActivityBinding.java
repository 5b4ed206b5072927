/*
 * Wraps the download_app_activity layout, a ConstraintLayout, in typed references to eight
 * required children. These include a Google Mobile Ads AdView, a CustomProgress, three buttons, a
 * toolbar, a text view and an image. Both inflate paths end in bind, which looks the children up
 * in a fixed order, stops at the first one absent and reports it by resource name in a
 * NullPointerException. A returned binding keeps final references, so the same views are returned
 * for as long as it is held.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;
import com.lorrilio.ys.countdown.CustomProgress;
import com.google.android.gms.ads.AdView;

/**
 * The private constructor leaves bind as the only way to create an instance, so every field is
 * non-null.
 */
public final class DownloadAppActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the Mobile Ads AdView; a view with this id of another class fails the cast in bind
     * with ClassCastException.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final TextView appInfo;

    /**
     * CustomProgress from the app's countdown package; bind requires it exactly like the platform
     * widgets.
     */
    @NonNull
    public final CustomProgress countdownProgress;

    @NonNull
    public final Button downloadBtn;

    @NonNull
    public final ImageView icVerified;

    @NonNull
    public final Button infoBtn;

    @NonNull
    public final Button newsBtn;

    /**
     * This is the AndroidX appcompat Toolbar, so the layout's view with this id must be that class
     * or a subclass.
     */
    @NonNull
    public final Toolbar toolbar;

    private DownloadAppActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull TextView appInfo, @NonNull CustomProgress countdownProgress,
            @NonNull Button downloadBtn, @NonNull ImageView icVerified, @NonNull Button infoBtn,
            @NonNull Button newsBtn, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.appInfo = appInfo;
        this.countdownProgress = countdownProgress;
        this.downloadBtn = downloadBtn;
        this.icVerified = icVerified;
        this.infoBtn = infoBtn;
        this.newsBtn = newsBtn;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static DownloadAppActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root rather than the parent; the
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.download_app_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadAppActivityBinding bind(@NonNull View rootView) {
        // id holds the id being looked up. After a null result it still names that view, so the
        // error message reports the first absent child, not the last one in the list.
        int id;
        id = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = R.id.app_info;
            TextView appInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appInfo != null) {
                id = R.id.countdown_progress;
                CustomProgress countdownProgress = (CustomProgress) ViewBindings.findChildViewById(rootView, id);
                if (countdownProgress != null) {
                    id = R.id.downloadBtn;
                    Button downloadBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (downloadBtn != null) {
                        id = R.id.ic_verified;
                        ImageView icVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icVerified != null) {
                            id = R.id.infoBtn;
                            Button infoBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (infoBtn != null) {
                                id = R.id.newsBtn;
                                Button newsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (newsBtn != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // cast to ConstraintLayout throws ClassCastException for
                                        // any other root type.
                                        return new DownloadAppActivityBinding((ConstraintLayout) rootView, adView, appInfo, countdownProgress, downloadBtn, icVerified, infoBtn, newsBtn, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName expands the int id to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
