package com.squareup.sqwidgets;

import android.content.Context;
import android.content.res.Resources;

/** Sizes of the system bars, read from the platform's dimensions (0 where the platform has none). */
final class Settings {
  private Settings() {
  }

  static int statusBarSize(Context context) {
    return systemDimension(context, "status_bar_height");
  }

  static int navBarSize(Context context) {
    return systemDimension(context, "navigation_bar_height");
  }

  private static int systemDimension(Context context, String name) {
    Resources resources = context.getResources();
    int id = resources.getIdentifier(name, "dimen", "android");
    return id > 0 ? resources.getDimensionPixelSize(id) : 0;
  }
}
