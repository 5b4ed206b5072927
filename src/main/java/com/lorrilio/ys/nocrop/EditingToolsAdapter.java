/*
 * Shows one row for each entry of three parallel arrays (tool types, name strings and icons), all
 * read at the same adapter position. Each row is inflated from a layout, and its icon and name are
 * bound by position. The holder's click listener maps the row's current position back to a
 * ToolType for the listener given to the constructor.
 */
package com.lorrilio.ys.nocrop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.ys.R;

/**
 * The row of editor tools; a tap on one hands its type to the listener.
 */
public class EditingToolsAdapter extends RecyclerView.Adapter<EditingToolsAdapter.ViewHolder> {

    public interface OnItemSelected {
        void onToolSelected(ToolType toolType);
    }

    /**
     * This order sets the order on screen. NAMES and ICONS must list their entries in the same
     * order, and since getItemCount counts only this array, neither may be shorter.
     */
    private static final ToolType[] TOOLS = {ToolType.ADDPHOTO, ToolType.TEXT, ToolType.FILTER,
            ToolType.FRAME, ToolType.BRIGHTNESS, ToolType.RESET};
    private static final int[] NAMES = {R.string.no_crop_add_photo, R.string.no_crop_add_text,
            R.string.no_crop_add_effects, R.string.no_crop_add_frame, R.string.no_crop_add_brightness,
            R.string.no_crop_add_reset};
    private static final int[] ICONS = {R.drawable.no_crop_ic_gallery, R.drawable.no_crop_ic_text,
            R.drawable.no_crop_ic_photo_filter, R.drawable.no_crop_ic_photo_frame,
            R.drawable.no_crop_ic_brightness, R.drawable.no_crop_ic_reset};

    private final OnItemSelected listener;
    private final Context context;

    public EditingToolsAdapter(OnItemSelected listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.no_crop_row_editing_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imgToolIcon.setImageResource(ICONS[position]);
        holder.txtTool.setText(NAMES[position]);
    }

    @Override
    public int getItemCount() {
        return TOOLS.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgToolIcon;
        final TextView txtTool;

        ViewHolder(View itemView) {
            super(itemView);
            imgToolIcon = itemView.findViewById(R.id.imgToolIcon);
            txtTool = itemView.findViewById(R.id.txtTool);
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read at tap time, not at bind time, so a recycled holder
                    // reports the row it shows now.
                    listener.onToolSelected(TOOLS[getAdapterPosition()]);
                }
            });
        }
    }
}
