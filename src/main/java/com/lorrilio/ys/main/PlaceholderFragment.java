/*
 * Shows one of several lists inside a shared layout, chosen by an int index. newInstance stores
 * the index in the arguments bundle and onCreate reads it back, so the choice survives the system
 * recreating the fragment. onCreateView inflates the layout and calls the set-up method for that
 * index, which sets the lists' visibility for its mode before loading data. Index 1 attaches a
 * realtime database listener on the chats node that rebuilds the community rows on every change;
 * onDestroyView removes it and clears the binding. Indexes 0 and 2 pass their list and progress
 * view to CheckUpdate.checkApps.
 */
package com.lorrilio.ys.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilio.ys.App;
import com.lorrilio.ys.CheckUpdate;
import com.lorrilio.ys.CommunityAdapter;
import com.lorrilio.ys.CommunityModel;
import com.lorrilio.ys.FeedsAdapter;
import com.lorrilio.ys.GB;
import com.lorrilio.ys.MessageModel;
import com.lorrilio.ys.R;
import com.lorrilio.ys.databinding.FragmentMainBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/** A placeholder fragment containing a simple view. */
public class PlaceholderFragment extends Fragment {

    /** Community list adapter. */
    CommunityAdapter communityAdapter;
    FeedsAdapter feedsAdapter;

    /** Firebase references for the community and feeds lists. */
    DatabaseReference databaseReferenceChats, databaseReferenceFeeds;
    /** Listens on the "chats" node while the community view exists. */
    ValueEventListener chatsListener;

    /**
     * Valid only between onCreateView and onDestroyView; afterwards it is null, so the set-up
     * methods that read it may run only in that window.
     */
    private FragmentMainBinding binding;

    /** The fragment argument representing the section number for a fragment. */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Selects the list to show: 0 apps, 1 community, 2 beta apps, 3 feeds. It is set by the int
     * constructor, or from the arguments bundle when the system recreates the fragment, and
     * defaults to 0.
     */
    int index = 0;

    /**
     * The system uses the no-argument constructor when it recreates the fragment; index then comes
     * from the arguments in onCreate.
     */
    public PlaceholderFragment() {
    }

    public PlaceholderFragment(int index) {
        this.index = index;
    }

    /**
     * Returns a new instance of this fragment for the given section number.
     */
    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment(index);
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments override the field when present, with the current index as the fallback, so a
        // fragment built without the key keeps 0 or its constructor value.
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER, index);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentMainBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        GB.printLog("onCreateView/");

        // An index outside 0 to 3 calls no set-up method, so the layout stays as inflated.
        if (index == 0) {
            getAppsFragment();
        } else if (index == 1) {
            getCommunityFragment();
        } else if (index == 2) {
            getBetaAppsFragment();
        } else if (index == 3) {
            getFeedsFragment();
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // chatsListener is set only in community mode, so this null check also guards the other
        // modes, where databaseReferenceChats is never assigned.
        if (chatsListener != null) {
            databaseReferenceChats.removeEventListener(chatsListener);
        }
        // Cleared so the fragment does not keep the destroyed view tree alive between views.
        binding = null;
    }

    /**
     * Shows only the community list and listens on the "chats" node until the view is destroyed.
     * The listener fires for the initial data and again after every change under that node.
     */
    private void getCommunityFragment() {
        GB.printLog("CommunityAdapter/");

        communityAdapter = new CommunityAdapter(getContext());
        LinearLayout hintView = binding.hintView;
        TextView hintTv = binding.hintTv;
        LinearLayout progressBarView = binding.progressBarView;
        progressBarView.setVisibility(View.VISIBLE);

        ListView appsList = binding.appsList;
        RecyclerView feedsList = binding.feedsList;
        RecyclerView communityList = binding.communityList;

        appsList.setVisibility(View.GONE);
        feedsList.setVisibility(View.GONE);
        communityList.setVisibility(View.VISIBLE);

        communityList.setLayoutManager(new LinearLayoutManager(getContext()));
        communityList.addItemDecoration(new DividerItemDecoration(communityList.getContext(),
                DividerItemDecoration.VERTICAL));

        databaseReferenceChats = FirebaseDatabase.getInstance().getReference("chats");
        // addValueEventListener returns the listener it was given; keeping it lets onDestroyView
        // remove that same object.
        chatsListener = databaseReferenceChats.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Shown again on each call because the callback repeats after every change; it is
                // hidden once the rows are rebuilt.
                progressBarView.setVisibility(View.VISIBLE);

                ArrayList<CommunityModel> modelArrayList = new ArrayList<>();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    MessageModel messageModel = ds.getValue(MessageModel.class);

                    // getValue yields null for a child without data, and such a child is skipped
                    // rather than turned into a row.
                    if (messageModel == null)
                        continue;

                    // Messages from this fixed sender ID never become rows, whatever the role.
                    if (messageModel.getSenderId().equals("DtiqhH18n2fJS3yRYGb196rGHRP2"))
                        continue;

                    // Rows depend on the value of GB.getUserRole(). With 1, every remaining
                    // message becomes a row. With 2, only the current user's own message yields a
                    // row. Any other value yields none.
                    if (GB.getUserRole() == 1) {
                        CommunityModel communityModel = new CommunityModel();
                        communityModel.setNickName(messageModel.getNickName());
                        communityModel.setSenderId(messageModel.getSenderId());
                        communityModel.setTimestamp(messageModel.getTimeStamp());
                        communityModel.setTag(messageModel.getTag());
                        communityModel.setToken(messageModel.getToken());
                        communityModel.setUnread(messageModel.getStatus());
                        communityModel.setIsPro(messageModel.getIsPro());
                        modelArrayList.add(communityModel);
                    } else if (GB.getUserRole() == 2) {
                        if (messageModel.getSenderId()
                                .equals(FirebaseAuth.getInstance().getUid())) {
                            CommunityModel communityModel = new CommunityModel();
                            communityModel.setNickName(App.context.getString(R.string.my_bugs));
                            communityModel.setTag("help");
                            // The row carries the same fixed ID that the loop skips above, not the
                            // sender's own ID.
                            communityModel.setSenderId("DtiqhH18n2fJS3yRYGb196rGHRP2");
                            communityModel.setToken(messageModel.getToken());
                            communityModel.setUnread(messageModel.getStatus());
                            communityModel.setIsPro(messageModel.getIsPro());
                            modelArrayList.add(communityModel);

                            // Stops at the first own message, so role 2 shows at most one row; for
                            // example, three own messages among ten children still produce one
                            // row.
                            break;
                        }
                    }
                }

                // The adapter is filled and sorted before setAdapter, which runs on every update
                // with the same adapter object.
                communityAdapter.add(modelArrayList);
                communityAdapter.sortCommunity();
                communityList.setAdapter(communityAdapter);
                progressBarView.setVisibility(View.GONE);

                // An empty result, including one from a role that yields no rows, shows the hint
                // instead of a blank list.
                if (modelArrayList.isEmpty())
                    hintView.setVisibility(View.VISIBLE);
                else
                    hintView.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                GB.printLog("getFeedsFragment/error=" + databaseError.getMessage());
                progressBarView.setVisibility(View.GONE);
                hintTv.setText(R.string.no_internet);
                hintView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getFeedsFragment() {
    }

    /**
     * Makes the apps list visible and hides the feeds and community lists, then passes the list
     * and progress view to CheckUpdate.checkApps with null for the hint view and text.
     */
    private void getAppsFragment() {
        ListView appsList = binding.appsList;
        LinearLayout progressBarView = binding.progressBarView;
        progressBarView.setVisibility(View.VISIBLE);

        RecyclerView feedsList = binding.feedsList;
        RecyclerView communityList = binding.communityList;

        appsList.setVisibility(View.VISIBLE);
        feedsList.setVisibility(View.GONE);
        communityList.setVisibility(View.GONE);

        CheckUpdate.checkApps(getActivity(), appsList, progressBarView, true,
                false, null, null);
    }

    /**
     * Like the apps mode but on the beta list: the second flag is true, and the hint view and text
     * are passed to checkApps instead of nulls.
     */
    private void getBetaAppsFragment() {
        LinearLayout hintView = binding.hintView;
        TextView hintTv = binding.hintTv;

        ListView betaAppsList = binding.betaAppsList;
        ListView appsList = binding.appsList;
        LinearLayout progressBarView = binding.progressBarView;
        progressBarView.setVisibility(View.VISIBLE);

        RecyclerView feedsList = binding.feedsList;
        RecyclerView communityList = binding.communityList;

        betaAppsList.setVisibility(View.VISIBLE);
        appsList.setVisibility(View.GONE);
        feedsList.setVisibility(View.GONE);
        communityList.setVisibility(View.GONE);

        CheckUpdate.checkApps(getActivity(), betaAppsList, progressBarView,
                true, true, hintView, hintTv);
    }
}
