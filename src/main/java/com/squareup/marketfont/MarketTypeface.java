package com.squareup.marketfont;

import android.content.Context;
import android.graphics.Typeface;

import com.squareup.marketfont.MarketFont.Weight;
import com.squareup.ui.utils.fonts.FontsCompatKt;

@Deprecated
public final class MarketTypeface {

  /**
   * Returns the default Market {@link Typeface} from the application's resources.
   */
  public static Typeface getTypeface(Context context) {
      return getTypeface(context, Weight.DEFAULT);
  }

  /**
   * Returns a Market {@link Typeface} of the specified weight from the application's resources.
   */
  public static Typeface getTypeface(Context context, Weight weight) {
      return getTypeface(context, weight, null);
  }

  public static Typeface getTypeface(Context context, Weight weight, Typeface other) {
      // Carries over only the bold and italic traits of the current typeface; a null typeface
      // means plain.
      return getTypeface(context, weight,
          other != null && other.isBold(),
          other != null && other.isItalic());
  }

    public static Typeface getTypeface(Context context, Weight weight, boolean bold,
                                       boolean italic) {
      // Bold forces the BOLD weight whatever weight was passed in.
      int resourceId = Weight.resourceIdFor(weight, bold, italic);
      return FontsCompatKt.getFont(context, resourceId);
  }
}
