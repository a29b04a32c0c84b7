/*
 * Lays out a row with text content on the left and a button on the right, with a spinner measured
 * and placed over exactly the same bounds as the button. The button width comes from the wider of
 * the two supplied labels. The two labels are measured but never set on the button here. onLayout
 * reads the sizes that onMeasure stored, so measurement must run first.
 */
package com.squareup.ui.print;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class ErrorRetryRowTablet extends ViewGroup {

  private final int gapMedium;
  private final View spinner;
  private final TextView button;
  private final ViewGroup contentContainer;
  private final String reprint;
  private final String tryAgain;

  public ErrorRetryRowTablet(Context context, String reprint, String tryAgain) {
    super(context);

    inflate(context, R.layout.error_retry_row_tablet, this);

    spinner = Views.findById(this, R.id.error_retry_row_spinner);
    button = Views.findById(this, R.id.error_retry_row_button);
    contentContainer = Views.findById(this, R.id.error_retry_row_text_container);

    // Pixel gap kept between the text container and the button, used by both measuring and layout.
    gapMedium = getResources().getDimensionPixelSize(R.dimen.marin_gap_medium);

    this.reprint = reprint;
    this.tryAgain = tryAgain;
  }

  /**
   * Only the size of the width spec is used, whatever its mode, and every child gets an
   * unspecified height.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int w = MeasureSpec.getSize(widthMeasureSpec);

    TextPaint buttonTextPaint = button.getPaint();
    float maxTextWidth = Math.max(
        buttonTextPaint.measureText(reprint),
        buttonTextPaint.measureText(tryAgain)
    );

    // The button is as wide as its longest label, capped at a third of the row.
    int buttonWidth = (int) (button.getPaddingLeft() + button.getPaddingRight() + Math.min(
        (float) (w / 3), maxTextWidth)
    );

    button.measure(
        MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    );

    // The spinner gets the button's exact width so it can fill the same slot.
    spinner.measure(
        MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    );

    // With the example above and a 16 px gap, the text container gets exactly 900 - 16 - 340 = 544
    // px.
    contentContainer.measure(
        MeasureSpec.makeMeasureSpec(w - gapMedium - buttonWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    );

    // The row is as tall as the taller of the content and the button; the spinner's height is not
    // considered.
    setMeasuredDimension(
        w,
        Math.max(contentContainer.getMeasuredHeight(), button.getMeasuredHeight())
    );
  }

  /**
   * Children are pinned to the top. The content runs from the left edge to the gap before the
   * button, and the button and spinner share the right-aligned slot.
   */
  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int totalW = getMeasuredWidth();
    int buttonW = button.getMeasuredWidth();
    int buttonH = button.getMeasuredHeight();
    int buttonL = totalW - buttonW;

    contentContainer.layout(
        0,
        0,
        buttonL - gapMedium,
        contentContainer.getMeasuredHeight()
    );

    button.layout(buttonL, 0, totalW, buttonH);
    spinner.layout(buttonL, 0, totalW, buttonH);
  }
}
