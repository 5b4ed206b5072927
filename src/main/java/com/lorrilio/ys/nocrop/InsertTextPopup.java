/*
 * Keeps a label and three choice indexes (size, colour, position) across dialog openings, and each
 * show builds a fresh dialog that starts from them. The three buttons advance their index in place
 * and relabel themselves through showChoices. Only OK takes the typed text, passes the position to
 * GB.saveSharedInt, hands text, size and colour to the editor's Modified, redraws it and asks the
 * ImageUpdater to refresh the screen.
 */
package com.lorrilio.ys.nocrop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.lorrilio.ys.GB;
import com.lorrilio.ys.R;
import com.lorrilio.ys.databinding.CropWriteLabelBinding;

/**
 * The dialog to write a label on the picture: its text, then size, colour and position, each
 * button stepping through its choices. OK draws the label (an empty text removes it).
 */
public class InsertTextPopup {

    /** Base text sizes; PredefinedPaint scales them to the picture. */
    private static final int[] SIZES = {20, 30, 40, 12};
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE};
    /** Marks of the positions PredefinedPaint knows: 0 bottom, 1 top, 2 center. */
    private static final String[] POSITIONS = {"\u25BC", "\u25B2", "\u25CF"};

    private final Activity activity;
    private final EditorHelper editor;
    private final ImageUpdater updater;
    /**
     * Only OK writes the label, so Cancel keeps the previous one. Index changes made by the
     * buttons stay even after Cancel.
     */
    private String label;
    /**
     * These are indexes into SIZES, COLORS and POSITIONS, not the values themselves.
     */
    private int size, color, position;

    public InsertTextPopup(Activity activity, EditorHelper editor, ImageUpdater updater) {
        this.activity = activity;
        this.editor = editor;
        this.updater = updater;
        resetToDefaults();
    }

    public void resetToDefaults() {
        label = "";
        size = 0;
        color = 0;
        position = 0;
    }

    public void show() {
        final CropWriteLabelBinding binding = CropWriteLabelBinding.inflate(activity.getLayoutInflater());
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.inputText.setText(label);
        showChoices(binding);
        binding.noCropSizeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Wraps round: from the last size, index 3, (3 + 1) % 4 gives 0 and the button
                // shows 20 again.
                size = (size + 1) % SIZES.length;
                showChoices(binding);
            }
        });
        binding.noCropColorPickerBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                color = (color + 1) % COLORS.length;
                showChoices(binding);
            }
        });
        binding.noCropPositionBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                position = (position + 1) % POSITIONS.length;
                showChoices(binding);
            }
        });
        binding.okInsertText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                label = binding.inputText.getText().toString();
                // changeText takes no position, so the position index is handed on separately,
                // saved under this key.
                GB.saveSharedInt(activity, "no_crop_text_position", position);
                editor.getModified().changeText(label, SIZES[size], COLORS[color]);
                // The label is drawn into the picture before the screen is refreshed, so
                // updatePicture shows the new text.
                editor.getModified().drawImage(activity);
                updater.updatePicture();
                dialog.dismiss();
            }
        });
        binding.cancelInsertText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showChoices(CropWriteLabelBinding binding) {
        binding.noCropSizeBtn.setText(activity.getString(R.string.size) + " " + SIZES[size]);
        binding.noCropColorPickerBtn.setBackgroundColor(COLORS[color]);
        // Keeps the button text readable on its own colour. White and yellow have a luminance
        // above 0.5 and get black text; red, blue and black get white.
        binding.noCropColorPickerBtn.setTextColor(ColorUtils.calculateLuminance(COLORS[color]) > 0.5 ? Color.BLACK : Color.WHITE);
        binding.noCropPositionBtn.setText(activity.getString(R.string.position) + " " + POSITIONS[position]);
    }
}
