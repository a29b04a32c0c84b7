/*
 * Chooses and applies an Android window type for dialogs. forContext picks X2 when
 * X2Build.isSquareDevice() is true, SYSTEM for a Service context, and REGULAR otherwise.
 * applyTypeForWindow leaves REGULAR windows unchanged.
 */
package com.squareup.sqwidgets;

import android.app.Service;
import android.content.Context;
import android.view.Window;

import com.squareup.util.X2Build;

public enum DialogType {
  REGULAR(-1),
  SYSTEM(2008),
  X2(2014),
  X2_SETTINGS(2014);

  private int windowType;

  DialogType(int windowType) {
    this.windowType = windowType;
  }

  public void applyTypeForWindow(Window window) {
    if (this != REGULAR) {
      window.setType(windowType);
    }
  }

  public static DialogType forContext(Context context) {
    if (X2Build.isSquareDevice()) {
      return X2;
    }

    if (context instanceof Service) {
      return SYSTEM;
    }

    return REGULAR;
  }

  /**
   * Returns the first constant with a matching value, so 2014 maps to X2 and never to X2_SETTINGS;
   * unknown values give REGULAR.
   */
  public static DialogType forType(int type) {
    for (DialogType dialogType : values()) {
      if (dialogType.windowType == type) {
        return dialogType;
      }
    }

    return REGULAR;
  }
}
