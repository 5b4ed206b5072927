/*
 * Callback that receives the outcome of an action as an untyped Object, which the receiver must
 * cast.
 */
package com.lorrilio.ys.nocrop.util;

public interface OnActionResultListener {

  void onActionResult(Object result);
} // end interface
