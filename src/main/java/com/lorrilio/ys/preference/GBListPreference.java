package com.lorrilio.ys.preference;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GBListPreference extends ListPreference {

  public GBListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GBListPreference(Context context) {
    super(context);
  }

  @Override
  protected View onCreateView(ViewGroup parent) {
    // Colors the title and summary of the row super builds.
    View v = super.onCreateView(parent);
    GBPreference.setTitleColor(v);
    return v;
  }
} // end class
