/*
 * Supplies a tabbed pager with fragments and titles. Page 0 shows PlaceholderFragment mode 0 and
 * page 1 shows mode 2, each built through newInstance so the mode survives recreation. Titles come
 * from TAB_TITLES at the same position.
 */
package com.lorrilio.ys.main;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorrilio.ys.R;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /** String resources for the tab titles. */
    @StringRes private static final int[] TAB_TITLES = new int[]{
            R.string.apps_tab, R.string.beta_tab
    };
    private final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PlaceholderFragment.newInstance(0);
            case 1:
                return PlaceholderFragment.newInstance(2);
            default:
                return PlaceholderFragment.newInstance(3);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position indexes TAB_TITLES directly, so getCount must not exceed the array's length of
        // two.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
