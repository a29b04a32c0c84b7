/*
 * Builds an information bar from one of two layouts chosen by ButtonLocation, sets the message
 * text, and lets callers show and wire up its button later through showButton.
 */
package com.squareup.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class InfoBarView extends RelativeLayout {

  /**
   * Each constant carries the layout resource that the constructor inflates into the bar.
   */
  public enum ButtonLocation {
    INLINE(R.layout.info_bar_inline_button),
    RIGHT_ALIGNED(R.layout.info_bar_right_aligned_button);

    private final int layoutId;

    ButtonLocation(int layoutId) {
      this.layoutId = layoutId;
    }
  }

  private final TextView button;

  public InfoBarView(Context context, String informationText, int paddingForViews,
      ButtonLocation buttonLocation) {
    super(context, null);

    inflate(context, buttonLocation.layoutId, this);
    setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.marin_min_height));

    TextView message = (TextView) Views.findById(this, R.id.info_bar_message);
    message.setText(informationText);

    button = (TextView) Views.findById(this, R.id.info_bar_button);
    // The bar takes the left padding and borrows the button's vertical padding; right-aligned
    // buttons also get the padding on both sides, insetting their text from the edge.
    setPadding(paddingForViews, button.getPaddingTop(), 0, button.getPaddingBottom());
    if (buttonLocation == ButtonLocation.RIGHT_ALIGNED) {
      button.setPadding(paddingForViews, button.getPaddingTop(),
          paddingForViews, button.getPaddingBottom());
    }
  }

  public void showButton(int buttonTextId, OnClickListener buttonOnClickListener) {
    button.setText(buttonTextId);
    button.setOnClickListener(buttonOnClickListener);
    button.setVisibility(View.VISIBLE);
  }
}
