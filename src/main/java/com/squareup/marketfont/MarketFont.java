package com.squareup.marketfont;

import android.graphics.Typeface;

import com.squareup.sdk.mobilepayments.builder.R;

@Deprecated
public final class MarketFont {
  private MarketFont() {
  }

  /**
   * Declaration order matters: attribute integers index values(), so REGULAR is 0, MEDIUM 1 and
   * BOLD 2.
   */
  public enum Weight {
    REGULAR("Regular", R.raw.square_sans_text_regular, R.raw.square_sans_text_regular_italic),
    MEDIUM("Medium", R.raw.square_sans_text_medium, R.raw.square_sans_text_medium_italic),
    BOLD("Bold", R.raw.square_sans_text_bold, R.raw.square_sans_text_bold_italic),
    // The light weight that the pickers and pads ask for; res ships no light face, so it draws
    // with the regular one.
    LIGHT("Light", R.raw.square_sans_text_regular, R.raw.square_sans_text_regular_italic);

    public static final Weight DEFAULT = REGULAR;

    public final String name;
    public final int normalId;
    public final int italicId;

    /**
     * A flags-based version of {@link #resourceIdFor(Weight, boolean, boolean)} for compatibility
     * with APIs that instead pass a Typeface style int.
     */
    public static int resourceIdFor(Weight weight, int flags) {
      // Only the BOLD and ITALIC bits count; for example BOLD_ITALIC with MEDIUM gives BOLD's
      // italic id.
      return resourceIdFor(weight, (flags & Typeface.BOLD) != 0, (flags & Typeface.ITALIC) != 0);
    }

    public static int resourceIdFor(Weight weight, boolean bold, boolean italic) {
      if (bold) {
        // Bold always overrides the given weight, so a bold request with REGULAR or MEDIUM yields
        // BOLD.
        weight = BOLD;
      }
      return italic ? weight.italicId : weight.normalId;
    }

    Weight(String name, int normalId, int italicId) {
      this.name = name;
      this.normalId = normalId;
      this.italicId = italicId;
    }
  }
}
