/*
 * A preference whose row is recolored after it is built, plus static helpers that the other
 * preference classes call for the same coloring. Each helper finds the standard title and summary
 * views and skips any that is missing. The title gets a color state list so its color can follow
 * view state, while the summary gets a single color. The helpers work on either an inflated View
 * or an androidx PreferenceViewHolder.
 */
package com.lorrilio.ys.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.lorrilio.ys.GB;
import com.lorrilio.ys.R;

public class GBPreference extends Preference {

  public GBPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GBPreference(Context context) {
    super(context);
  }

  // 제목과 요약 텍스트에 앱 전용 색상을 적용한다.
  static void setTitleColor(View view) {
    TextView titleTextView = view.findViewById(android.R.id.title);
    TextView summaryTextView = view.findViewById(android.R.id.summary);
    if (titleTextView != null) {
      titleTextView
          .setTextColor(view.getContext().getResources().getColorStateList(R.color.title_primary_color_selector));
    }

    if (summaryTextView != null) {
      summaryTextView.setTextColor(summaryTextView.getResources().getColor(R.color.summary));
    }
  }

  /**
   * Same coloring as setTitleColor(View), but it also writes a log line when a summary view is
   * present.
   */
  static void setTitleColorAndLog(View view) {
    TextView titleTextView = view.findViewById(android.R.id.title);
    TextView summaryTextView = view.findViewById(android.R.id.summary);
    if (titleTextView != null) {
      titleTextView
          .setTextColor(view.getContext().getResources().getColorStateList(R.color.title_primary_color_selector));
    }

    if (summaryTextView != null) {
      GB.printLog("test/");
      summaryTextView.setTextColor(summaryTextView.getResources().getColor(R.color.summary));
    }
  }

  /**
   * The variant for androidx rows casts what it finds to TextView, so a non-text view under these
   * ids would throw ClassCastException.
   */
  static void setTitleColor(PreferenceViewHolder holder) {
    TextView titleTextView = (TextView) holder.findViewById(android.R.id.title);
    TextView summaryTextView = (TextView) holder.findViewById(android.R.id.summary);
    if (titleTextView != null) {
      titleTextView
          .setTextColor(titleTextView.getContext().getResources().getColorStateList(R.color.title_primary_color_selector));
    }

    if (summaryTextView != null) {
      summaryTextView.setTextColor(summaryTextView.getResources().getColor(R.color.summary));
    }
  }

  @Override
  protected View onCreateView(ViewGroup parent) {
    // super builds the row first; the coloring needs its title and summary views to exist.
    View v = super.onCreateView(parent);
    setTitleColor(v);
    return v;
  }
} // end main class
