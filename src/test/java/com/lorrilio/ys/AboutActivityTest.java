/*
 * Builds AboutActivity under Robolectric from the same intent twice, first with the newUpdate
 * extra set to true and then with it removed. It checks the title, the version line, and that the
 * update notice is visible only in the first case.
 */
package com.lorrilio.ys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsAppNameVersionAndUpdateNotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("newUpdate", true);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("GB Help", ((TextView) activity.findViewById(R.id.tv_app_title)).getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        TextView notice = activity.findViewById(R.id.new_version);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("A new version is available", notice.getText().toString());

        // Reusing the intent without the extra checks that the notice is hidden as GONE, not just
        // left empty.
        intent.removeExtra("newUpdate");
        activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.new_version).getVisibility());
    }
}
