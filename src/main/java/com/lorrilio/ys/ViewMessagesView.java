package com.lorrilio.ys;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gb.atnfas.RevokedObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sorting reorders the list passed in, in place, so the caller's list changes too.
 */
public class ViewMessagesView extends RecyclerView.Adapter<ViewMessagesView.MyViewHolder> {
    private final String packageName;
    private ArrayList<RevokedObject> arrayList;
    private Activity activity;
    private PopupMenu menu;

    public ViewMessagesView(Activity activity, ArrayList<RevokedObject> arrayList, String packageName) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.packageName = packageName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.view_messages_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RevokedObject object = arrayList.get(position);
        // A ViewStub inflates only once. After that its parent is null and binding returns early.
        // This works because getItemViewType gives every position its own type, so a holder is
        // never rebound to another row.
        holder.viewStub.setLayoutResource(R.layout.conversation_row_text_left);
        if (holder.viewStub.getParent() == null) {
            return;
        }
        View inf = holder.viewStub.inflate();
        TextView tv = inf.findViewById(R.id.message_text);
        TextView date = inf.findViewById(R.id.date);
        String msg = getMsg(object);
        tv.setText(msg);
        // Any non-zero type is shown bold in the date colour, with the label from getMsg.
        if (object.getType() != 0) {
            tv.setTextColor(activity.getResources().getColor(R.color.date));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        popupMenu(inf.findViewById(R.id.main_layout), object);
        date.setText(GB.formatDate(String.valueOf(object.getDate())));
        holder.viewStub.setVisibility(View.VISIBLE);
    }

    /**
     * Maps type codes to fixed labels, and 5 and 16 both map to location. Code 0 and any unlisted
     * code show the stored text.
     */
    private String getMsg(RevokedObject object) {
        switch (object.getType()) {
            case 1:
                return activity.getString(R.string.image);
            case 2:
                return activity.getString(R.string.voice);
            case 3:
                return activity.getString(R.string.video);
            case 5:
                return activity.getString(R.string.location);
            case 16:
                return activity.getString(R.string.location);
            case 4:
                return activity.getString(R.string.contact);
            case 9:
                return activity.getString(R.string.doc);
            case 20:
                return activity.getString(R.string.sticker);
            case 13:
                return activity.getString(R.string.gif);
            case 66:
                return activity.getString(R.string.poll);
        }
        return object.getMsg();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ViewStub viewStub;

        public MyViewHolder(View itemView) {
            super(itemView);
            viewStub = itemView.findViewById(R.id.conversation_row_text);
        }
    }

    private void popupMenu(LinearLayout layout_rl, RevokedObject object) {
        // Both long click and plain click open the popup. The long click is consumed, so its
        // release is not also taken as a click.
        layout_rl.setOnLongClickListener(v -> {
            showPopup(object, layout_rl);
            return true;
        });
        layout_rl.setOnClickListener(v -> showPopup(object, layout_rl));
    }

    private void showPopup(RevokedObject object, LinearLayout layout_rl) {
        menu = new PopupMenu(activity, layout_rl);
        // The order arguments put "show in chat" (order 0) above "copy" (order 1). The listener
        // matches ids 0 and 1.
        menu.getMenu().add(0, 0, 1, R.string.copy);
        menu.getMenu().add(0, 1, 0, R.string.show_in_chat);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                // Copies the stored text, not the media label shown in the row.
                GB.copyMessage(activity, object.getMsg());
                Toast.makeText(activity, R.string.copied, Toast.LENGTH_SHORT).show();
                return true;
            } else if (item.getItemId() == 1) {
                GB.openWAMsgChat(activity, object.getName(), object.getRowId(), object.getKeyId(), object.getId(), packageName);
                return true;
            }
            return false;
        });
        menu.show();
    }

    /**
     * Sorts in place, and callers set the adapter again to redraw.
     */
    void sort(boolean isOld) {
        Collections.sort(arrayList, new SortMessages(isOld));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct type per position keeps holders from being shared between rows, which the
     * one-shot stub in onBindViewHolder relies on.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class SortMessages implements Comparator<RevokedObject> {

        private final boolean isOld;

        public SortMessages(boolean isOld) {
            this.isOld = isOld;
        }

        @Override
        public int compare(RevokedObject first, RevokedObject second) {
            // The sign of the date difference is mapped to -1, 0 or 1 instead of narrowing the
            // long. For dates 1000 and 4000 with isOld true, the difference is -3000, giving -1,
            // so the older one sorts first.
            long sub;
            if (isOld) {
                sub = first.getDate() - second.getDate();
            } else {
                sub = second.getDate() - first.getDate();
            }
            if (sub > 0) {
                return 1;
            } else if (sub == 0) {
                return 0;
            }
            return -1;
        }
    }
}
