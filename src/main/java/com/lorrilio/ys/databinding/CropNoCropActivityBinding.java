/*
 * Wraps the crop_no_crop_activity layout in one object that holds a typed reference to each
 * required widget, so callers never look views up by id themselves. Both inflate overloads inflate
 * the layout and pass its root to bind; callers can also call bind directly on a view already
 * inflated from that layout. bind looks up twenty-two children by id in a fixed order and builds
 * the binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first id that is missing. The root is not searched for: it is cast from the given view and
 * stored twice, behind getRoot and in the public rootView field.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * binding is non-null.
 */
public final class CropNoCropActivityBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same cast root here as it passes to the public rootView
     * field, so both refer to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView animatingImageView;

    @NonNull
    public final TextView appTitle;

    @NonNull
    public final ImageView bgBlack;

    @NonNull
    public final TextView blueHint;

    @NonNull
    public final SeekBar blueScroller;

    @NonNull
    public final TextView buttonRotateLeft;

    @NonNull
    public final TextView buttonRotateRight;

    @NonNull
    public final LinearLayout colorsAdjust;

    @NonNull
    public final TextView greenHint;

    @NonNull
    public final SeekBar greenScroller;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final ImageButton imgClose;

    @NonNull
    public final ImageView imgGallery;

    @NonNull
    public final ImageButton imgSave;

    @NonNull
    public final ImageView photoEditorView;

    @NonNull
    public final TextView redHint;

    @NonNull
    public final SeekBar redScroller;

    /**
     * Unlike the other public fields, this one is not found by id: it is the view handed to bind,
     * cast to ConstraintLayout, and it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvConstraintTools;

    @NonNull
    public final TextView saturationHint;

    @NonNull
    public final SeekBar saturationScroller;

    @NonNull
    public final SeekBar shadeScroller;

    /**
     * Parameters follow the field order. bind passes the same object for rootView and rootView2,
     * so getRoot and the rootView field only stay equal if both arguments keep receiving that one
     * root.
     */
    private CropNoCropActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView animatingImageView, @NonNull TextView appTitle,
            @NonNull ImageView bgBlack, @NonNull TextView blueHint, @NonNull SeekBar blueScroller,
            @NonNull TextView buttonRotateLeft, @NonNull TextView buttonRotateRight,
            @NonNull LinearLayout colorsAdjust, @NonNull TextView greenHint,
            @NonNull SeekBar greenScroller, @NonNull Guideline guideline, @NonNull ImageView imgCamera,
            @NonNull ImageButton imgClose, @NonNull ImageView imgGallery, @NonNull ImageButton imgSave,
            @NonNull ImageView photoEditorView, @NonNull TextView redHint,
            @NonNull SeekBar redScroller, @NonNull ConstraintLayout rootView2,
            @NonNull RecyclerView rvConstraintTools, @NonNull TextView saturationHint,
            @NonNull SeekBar saturationScroller, @NonNull SeekBar shadeScroller) {
        this.rootView_ = rootView;
        this.animatingImageView = animatingImageView;
        this.appTitle = appTitle;
        this.bgBlack = bgBlack;
        this.blueHint = blueHint;
        this.blueScroller = blueScroller;
        this.buttonRotateLeft = buttonRotateLeft;
        this.buttonRotateRight = buttonRotateRight;
        this.colorsAdjust = colorsAdjust;
        this.greenHint = greenHint;
        this.greenScroller = greenScroller;
        this.guideline = guideline;
        this.imgCamera = imgCamera;
        this.imgClose = imgClose;
        this.imgGallery = imgGallery;
        this.imgSave = imgSave;
        this.photoEditorView = photoEditorView;
        this.redHint = redHint;
        this.redScroller = redScroller;
        this.rootView = rootView2;
        this.rvConstraintTools = rvConstraintTools;
        this.saturationHint = saturationHint;
        this.saturationScroller = saturationScroller;
        this.shadeScroller = shadeScroller;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Passing no parent means the root gets no layout params from a container and is left
     * detached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static CropNoCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static CropNoCropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so it can build layout params for the root.
        // Attaching is always false here and is done by addView below, because an inflater that
        // attaches returns the parent instead of the layout root, and bind needs that root.
        View root = inflater.inflate(R.layout.crop_no_crop_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, and each id must resolve to a view of the type it is
     * cast to. Otherwise a ClassCastException is thrown instead of the missing-view error.
     */
    @NonNull
    public static CropNoCropActivityBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null, control
        // drops out of every nested if with id still naming that first missing view.
        int id;
        id = R.id.animating_image_view;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself, and returns null when no view carries the id.
        ImageView animatingImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (animatingImageView != null) {
            id = R.id.app_title;
            TextView appTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appTitle != null) {
                id = R.id.bg_black;
                ImageView bgBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (bgBlack != null) {
                    id = R.id.blueHint;
                    TextView blueHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (blueHint != null) {
                        id = R.id.blueScroller;
                        SeekBar blueScroller = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                        if (blueScroller != null) {
                            id = R.id.button_rotate_left;
                            TextView buttonRotateLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (buttonRotateLeft != null) {
                                id = R.id.button_rotate_right;
                                TextView buttonRotateRight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (buttonRotateRight != null) {
                                    id = R.id.colorsAdjust;
                                    LinearLayout colorsAdjust = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (colorsAdjust != null) {
                                        id = R.id.greenHint;
                                        TextView greenHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (greenHint != null) {
                                            id = R.id.greenScroller;
                                            SeekBar greenScroller = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                            if (greenScroller != null) {
                                                id = R.id.guideline;
                                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline != null) {
                                                    id = R.id.imgCamera;
                                                    ImageView imgCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imgCamera != null) {
                                                        id = R.id.imgClose;
                                                        ImageButton imgClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (imgClose != null) {
                                                            id = R.id.imgGallery;
                                                            ImageView imgGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imgGallery != null) {
                                                                id = R.id.imgSave;
                                                                ImageButton imgSave = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                                if (imgSave != null) {
                                                                    id = R.id.photoEditorView;
                                                                    ImageView photoEditorView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (photoEditorView != null) {
                                                                        id = R.id.redHint;
                                                                        TextView redHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (redHint != null) {
                                                                            id = R.id.redScroller;
                                                                            SeekBar redScroller = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                            if (redScroller != null) {
                                                                                // The root is cast here, not looked up, so this step
                                                                                // can never produce the missing-view error. If the
                                                                                // root is not a ConstraintLayout, the cast fails
                                                                                // only after the first eighteen lookups have passed.
                                                                                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                                                                                id = R.id.rvConstraintTools;
                                                                                RecyclerView rvConstraintTools = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (rvConstraintTools != null) {
                                                                                    id = R.id.saturationHint;
                                                                                    TextView saturationHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (saturationHint != null) {
                                                                                        id = R.id.saturationScroller;
                                                                                        SeekBar saturationScroller = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (saturationScroller != null) {
                                                                                            id = R.id.shadeScroller;
                                                                                            SeekBar shadeScroller = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (shadeScroller != null) {
                                                                                                // Reached only when all twenty-two lookups succeed.
                                                                                                // rootView2 appears twice, first as the root behind
                                                                                                // getRoot and again for the public rootView field.
                                                                                                return new CropNoCropActivityBinding(rootView2, animatingImageView, appTitle, bgBlack, blueHint, blueScroller, buttonRotateLeft, buttonRotateRight, colorsAdjust, greenHint, greenScroller, guideline, imgCamera, imgClose, imgGallery, imgSave, photoEditorView, redHint, redScroller, rootView2, rvConstraintTools, saturationHint, saturationScroller, shadeScroller);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the int id into its
        // full name in the form package:type/entry. For example, if bg_black is absent, the first
        // two lookups pass, id stays R.id.bg_black, and the message ends with ":id/bg_black".
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, which keeps its @NonNull return contract for
        // every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
