/*
 * A framed button that inflates two stacked text lines; the one-argument setText shows only the
 * top line, and the two-argument form fills and shows both.
 */
package com.squareup.ui.buyer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class TabletTipButton extends FrameLayout {
  private final TextView topLine;
  private final TextView bottomLine;

  public TabletTipButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.tablet_tip_button_contents, this);
    topLine = (TextView) Views.findById(this, R.id.top_line);
    bottomLine = (TextView) Views.findById(this, R.id.bottom_line);
  }

  public void setText(CharSequence top) {
    topLine.setText(top);
    // The bottom line is set GONE rather than cleared, so earlier bottom text is kept but not
    // shown.
    bottomLine.setVisibility(GONE);
  }

  public void setText(CharSequence top, CharSequence bottom) {
    topLine.setText(top);
    bottomLine.setText(bottom);
    bottomLine.setVisibility(VISIBLE);
  }
}
