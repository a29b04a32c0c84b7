/*
 * Builds a section header text view from either a string resource id or given text, styled only
 * through the sectionHeaderRowStyle theme attribute.
 */
package com.squareup.widgets.list;

import android.content.Context;

import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.mobilepayments.builder.R;

public class SectionHeaderRow extends MarketTextView {
  public SectionHeaderRow(Context context, int resId) {
    super(context, null, R.attr.sectionHeaderRowStyle);
    setText(resId);
  }

  public SectionHeaderRow(Context context, CharSequence text) {
    super(context, null, R.attr.sectionHeaderRowStyle);
    setText(text);
  }
}
