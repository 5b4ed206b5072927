/*
 * Wraps the crop_write_label layout, whose root is a LinearLayout, in typed references to its
 * buttons, its text field and an inner layout. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up seven children by id in a fixed order and takes recolorLayout
 * straight from the root. The first missing child aborts the bind with a NullPointerException that
 * names it.
 */
package com.lorrilio.ys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilio.ys.R;

/**
 * Instances come only from bind, through the private constructor, so every field of a returned
 * binding is non-null.
 */
public final class CropWriteLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelInsertText;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final LinearLayout l2;

    @NonNull
    public final AppCompatButton noCropColorPickerBtn;

    @NonNull
    public final AppCompatButton noCropPositionBtn;

    @NonNull
    public final AppCompatButton noCropSizeBtn;

    @NonNull
    public final Button okInsertText;

    /**
     * Same object as the private root returned by getRoot; bind casts the given view rather than
     * searching for it.
     */
    @NonNull
    public final LinearLayout recolorLayout;

    private CropWriteLabelBinding(@NonNull LinearLayout rootView, @NonNull Button cancelInsertText,
            @NonNull EditText inputText, @NonNull LinearLayout l2,
            @NonNull AppCompatButton noCropColorPickerBtn, @NonNull AppCompatButton noCropPositionBtn,
            @NonNull AppCompatButton noCropSizeBtn, @NonNull Button okInsertText,
            @NonNull LinearLayout recolorLayout) {
        this.rootView = rootView;
        this.cancelInsertText = cancelInsertText;
        this.inputText = inputText;
        this.l2 = l2;
        this.noCropColorPickerBtn = noCropColorPickerBtn;
        this.noCropPositionBtn = noCropPositionBtn;
        this.noCropSizeBtn = noCropSizeBtn;
        this.okInsertText = okInsertText;
        this.recolorLayout = recolorLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropWriteLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it without a check.
     */
    @NonNull
    public static CropWriteLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater so the returned view is the layout root, not the
        // parent; the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.crop_write_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropWriteLabelBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error after the nested ifs can name it; if
        // inputText is absent, for example, id remains R.id.inputText.
        int id;
        id = R.id.cancelInsertText;
        Button cancelInsertText = (Button) ViewBindings.findChildViewById(rootView, id);
        if (cancelInsertText != null) {
            id = R.id.inputText;
            EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputText != null) {
                id = R.id.l2;
                LinearLayout l2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (l2 != null) {
                    id = R.id.no_crop_color_picker_btn;
                    AppCompatButton noCropColorPickerBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                    if (noCropColorPickerBtn != null) {
                        id = R.id.no_crop_position_btn;
                        AppCompatButton noCropPositionBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                        if (noCropPositionBtn != null) {
                            id = R.id.no_crop_size_btn;
                            AppCompatButton noCropSizeBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                            if (noCropSizeBtn != null) {
                                id = R.id.okInsertText;
                                Button okInsertText = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (okInsertText != null) {
                                    // Cast, not looked up, so the root must be a LinearLayout; a
                                    // different root type throws ClassCastException here, after
                                    // all seven lookups pass.
                                    LinearLayout recolorLayout = (LinearLayout) rootView;
                                    // The root is cast again for the first argument, so rootView
                                    // and recolorLayout end up holding one object.
                                    return new CropWriteLabelBinding((LinearLayout) rootView, cancelInsertText, inputText, l2, noCropColorPickerBtn, noCropPositionBtn, noCropSizeBtn, okInsertText, recolorLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName gives the full resource name
        // of that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
