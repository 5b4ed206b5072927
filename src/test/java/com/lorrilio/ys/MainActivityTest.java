/*
 * Starts the main activity under Robolectric and checks that its tab layout holds exactly two
 * tabs, titled Apps then Beta, in that order.
 */
package com.lorrilio.ys;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsAppsAndBetaTabs() {
        // setup() drives the activity through create, start and resume, so the layout is inflated
        // before the tabs are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Apps", tabs.getTabAt(0).getText().toString());
        assertEquals("Beta", tabs.getTabAt(1).getText().toString());
    }
}
