/*
 * Unit checks, run under Robolectric against the application context, of several small views and
 * helpers: a screen that finishes while being created, three preference classes that draw their
 * rows in the app's colours, a list that reports its full height inside a scroll view, and a
 * Picasso request handler that takes a video-scheme Uri and refuses file and http ones.
 */
package com.lorrilio.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorrilio.ys.preference.GBListPreference;
import com.lorrilio.ys.preference.GBMultiSelectListPreference;
import com.lorrilio.ys.preference.GBPreference;
import com.squareup.picasso.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void testScreenFinishesOnCreate() {
        // Only create() is run, so the finish must come from onCreate itself.
        assertTrue(Robolectric.buildActivity(TestActivity.class).create().get().isFinishing());
    }

    @Test
    public void preferenceRowsShowTitleAndSummaryInAppColours() {
        ColorStateList title = ctx.getColorStateList(R.color.title_primary_color_selector);
        int enabled = title.getColorForState(new int[]{android.R.attr.state_enabled}, 0);
        int disabled = title.getColorForState(new int[]{-android.R.attr.state_enabled}, 0);
        // The two state colours must differ, or the disabled check further down could pass without
        // the colour changing.
        assertNotEquals(enabled, disabled);
        ListView list = new ListView(ctx);
        for (Preference pref : new Preference[]{new GBPreference(ctx), new GBListPreference(ctx),
                new GBMultiSelectListPreference(ctx)}) {
            pref.setTitle("Title");
            pref.setSummary("Summary");
            // A null convertView makes each preference build a new row. The later call passes this
            // row back in, so the disabled colour must be applied when an existing row is rebound.
            View row = pref.getView(null, list);
            TextView titleView = row.findViewById(android.R.id.title);
            TextView summaryView = row.findViewById(android.R.id.summary);
            // The class name is the assertion message, so a failure tells which of the three
            // preferences broke.
            String name = pref.getClass().getSimpleName();
            assertEquals(name, "Title", titleView.getText().toString());
            assertEquals(name, enabled, titleView.getCurrentTextColor());
            assertEquals(name, "Summary", summaryView.getText().toString());
            assertEquals(name, ctx.getColor(R.color.summary), summaryView.getCurrentTextColor());
            pref.setEnabled(false);
            assertEquals(name, disabled, ((TextView) pref.getView(row, list)
                    .findViewById(android.R.id.title)).getCurrentTextColor());
        }
    }

    @Test
    public void scrollListViewInScrollViewMeasuresAllRows() {
        ScrollListView list = new ScrollListView(ctx);
        // With no divider, the expected height is exactly 30 rows of 40 pixels, 1200.
        list.setDividerHeight(0);
        // The layout resource 0 is never inflated, because getView is overridden to return a bare
        // 40-pixel row.
        list.setAdapter(new ArrayAdapter<String>(ctx, 0, Collections.nCopies(30, "row")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = new View(getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return row;
            }
        });
        ScrollView scroll = new ScrollView(ctx);
        scroll.addView(list);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // 1200 is well above the 200 pixels given to the scroll view, so the list must measure
        // every row rather than fit the viewport.
        assertEquals(30 * 40, list.getMeasuredHeight());
    }

    @Test
    public void videoRequestHandlerTakesVideoUrisOnly() {
        VideoRequestHandler handler = new VideoRequestHandler();
        assertTrue(handler.canHandleRequest(new Request.Builder(Uri.parse("video:/sdcard/a.mp4")).build()));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("file:///sdcard/a.mp4")).build()));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("http://h/video.mp4")).build()));
    }
}
