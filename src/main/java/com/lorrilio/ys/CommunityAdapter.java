/*
 * Feeds a RecyclerView from its own list of CommunityModel rows. add replaces the whole list with
 * one snapshot, and sortCommunity reorders it by time. Because add does not sort, a caller wanting
 * newest-first order calls sortCommunity after add. Binding fills the nickname, tag and date, and
 * shows or hides the unread and pro icons.
 */
package com.lorrilio.ys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The community list: one comunity_row per thread. */
public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter owns this list and copies into it, so later changes to the list passed to add do
     * not reach the adapter.
     */
    private final List<CommunityModel> rows = new ArrayList<>();

    public CommunityAdapter(Context context) {
        this.context = context;
    }

    /** Shows the rows of one full snapshot in place of the earlier ones. */
    public void add(ArrayList<CommunityModel> models) {
        // Clearing first means a repeated snapshot replaces the rows instead of adding them a
        // second time.
        rows.clear();
        rows.addAll(models);
        notifyDataSetChanged();
    }

    /** Newest first. */
    public void sortCommunity() {
        // Comparing b against a gives descending order, so a row at 200 comes before one at 100,
        // and rows with timestamp 0 end up last.
        Collections.sort(rows, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.comunity_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityModel model = rows.get(position);
        holder.nickname.setText(model.getNickName());
        holder.tag.setText(model.getTag());
        // A row without a time (the user's own reports row) shows none.
        holder.date.setText(model.getTimestamp() == 0 ? ""
                : GB.formatDate(String.valueOf(model.getTimestamp())));
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        holder.unread.setVisibility(model.isUnread() ? View.VISIBLE : View.GONE);
        holder.pro.setVisibility(model.getIsPro() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Holds the row's views, looked up once, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nickname, tag, date;
        final ImageView unread, pro;

        ViewHolder(View row) {
            super(row);
            nickname = row.findViewById(R.id.nickname);
            tag = row.findViewById(R.id.tagTitle);
            date = row.findViewById(R.id.date);
            unread = row.findViewById(R.id.status);
            pro = row.findViewById(R.id.pro);
        }
    }
}
