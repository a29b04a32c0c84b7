/*
 * Builds a phrase from a pattern resource and fills one key with a string resource styled in the
 * medium market font weight.
 */
package com.squareup.register.tutorial;

import android.content.Context;
import android.text.Spannable;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.phrase.Phrase;
import com.squareup.text.Spannables;
import com.squareup.ui.utils.fonts.FontSpan;
import com.squareup.util.Res;

public class TutorialPhrases {

  public static Phrase addMediumWeight(Context context, Res res,
      int resId, String key, int stringResId) {
    FontSpan marketMedium = MarketSpanKt.marketSpanFor(context, MarketFont.Weight.MEDIUM);
    Spannable append = Spannables.span(res.getString(stringResId), marketMedium);
    // The pattern at resId is expected to contain the placeholder named by key.
    return res.phrase(resId).put(key, append);
  }
}
