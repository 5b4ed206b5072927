package com.lorrilio.ys;

/** The feeds list's adapter; the feeds tab is empty in this build, so it is only a field's type. */
public class FeedsAdapter {
}
