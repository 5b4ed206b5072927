/*
 * Builds the main screen. The view-binding root becomes the content view, so the toolbar, pager
 * and tabs found by ID all come from that layout. The pager gets the section pages, the tab strip
 * mirrors it, and a banner ad loads at the bottom.
 */
package com.lorrilio.ys;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;
import com.lorrilio.ys.databinding.MainBinding;
import com.lorrilio.ys.main.SectionsPagerAdapter;

/** The launcher screen: the Apps and Beta tabs; a "page_number" extra selects the tab. */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept only long enough to reach adView; the other views are looked up by
        // ID.
        MainBinding binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page, titled from the adapter, and keeps
        // the tab selection and the page in step.
        tabs.setupWithViewPager(viewPager);
        // Without the extra this is 0, the first tab; ViewPager clamps a number past the last page
        // to that last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("page_number", 0));

        // The ad loads on every creation of the activity, with a default request.
        binding.adView.loadAd(new AdRequest.Builder().build());
    }
}
