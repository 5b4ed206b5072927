/*
 * A multi-select list preference that recolors its title and summary after the platform builds the
 * row, and logs along the way.
 */
package com.lorrilio.ys.preference;

import android.content.Context;
import android.preference.MultiSelectListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lorrilio.ys.GB;

public class GBMultiSelectListPreference extends MultiSelectListPreference {

  public GBMultiSelectListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GBMultiSelectListPreference(Context context) {
    super(context);
  }

  @Override
  protected View onCreateView(ViewGroup parent) {

    // Logs this preference's key each time a row view is created.
    GB.printLog("sss/"+this.getKey());
    // Colors the title and summary of the row super builds.
    View v = super.onCreateView(parent);
    // Uses the logging variant, which also logs whenever a summary view exists.
    GBPreference.setTitleColorAndLog(v);
    return v;
  }
} // end class
