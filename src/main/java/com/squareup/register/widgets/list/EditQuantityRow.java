/*
 * Shows an editable whole-number quantity with a minus button and a plus button beside it. Typing
 * is limited to digits and the locale's grouping separator, and every edit passes through a
 * QuantityScrubber that holds the maximum and allow-zero limits. After each text change,
 * updatePlusMinus re-enables the buttons from the parsed value and notifies the listener. The
 * buttons change the value through setValue, which writes scrubbed text and then reads the number
 * back from that text. dispatchDraw paints divider borders on the two buttons after the children
 * are drawn.
 */
package com.squareup.register.widgets.list;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.BorderPainter;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.text.QuantityScrubber;
import com.squareup.text.ScrubbingTextWatcher;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.widgets.SelectableEditText;

import java.text.DecimalFormatSymbols;

public class EditQuantityRow extends LinearLayout {
  /**
   * Starting upper bound for both the scrubber and the plus-button check, until setMaxQuantity
   * replaces both.
   */
  private static final long DEFAULT_MAX_QUANTITY = 9999999L;

  public interface OnQuantityChangedListener {
    void onQuantityChanged(int newValue);
  }

  /**
   * Plus stays enabled only while the value is below this; setMaxQuantity keeps it equal to the
   * scrubber's maximum.
   */
  private long maxQuantity = DEFAULT_MAX_QUANTITY;

  private final SelectableEditText text;
  private final SquareGlyphView plus;
  private final SquareGlyphView minus;
  private final QuantityScrubber scrubber;
  private final DigitsKeyListener listener;

  /**
   * Invoked from updatePlusMinus, so it can fire more than once for one setValue: once from the
   * text watcher when the text changes, and again from update.
   */
  public OnQuantityChangedListener quantityListener;
  private BorderPainter verticalDividerPainter;

  /**
   * When false the floor is 1, so minus is disabled at 1; when true it is disabled only at 0.
   */
  private boolean allowZero;

  public EditQuantityRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);

    inflate(context, R.layout.edit_quantity_row, this);

    scrubber = new QuantityScrubber(DEFAULT_MAX_QUANTITY);
    // Accepts ASCII digits plus the default locale's grouping separator, so "1,234" can be typed
    // where that separator is a comma; getValue strips the separator before parsing.
    listener =
            DigitsKeyListener.getInstance("0123456789"
                    + DecimalFormatSymbols.getInstance().getGroupingSeparator());

    text = Views.findById(this, R.id.quantity_text);
    text.setKeyListener(listener);
    text.addTextChangedListener(new ScrubbingTextWatcher(scrubber, text));
    text.addTextChangedListener(new EmptyTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        updatePlusMinus(getValue());
      }
    });

    minus = Views.findById(this, R.id.quantity_decrease);
    minus.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        // A blank field reads as 1 in getValue, so minus on a blank field asks for 0, and the
        // scrubber applies its allow-zero rule to that.
        setValue(getValue() - 1);

        Views.hideSoftKeyboard(text);
        text.clearFocus();
      }
    });

    plus = Views.findById(this, R.id.quantity_increase);
    plus.setOnClickListener(new DebouncedOnClickListener() {
      @Override
      public void doClick(View v) {
        // Consistent with getValue treating blank as 1: plus on a blank field goes to 2 rather
        // than 1.
        if (Strings.isBlank(text.getText().toString())) {
          setValue(2);
        } else {
          setValue(getValue() + 1);
        }
      
        // Ending keyboard entry after a tap keeps a half-typed value from being edited further.
        Views.hideSoftKeyboard(text);
        text.clearFocus();
      }
    });

    verticalDividerPainter =
        new BorderPainter(this, R.dimen.marin_divider_width_1px);
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // Borders are cleared before each add so the plus button's border does not carry over to the
    // minus button.
    verticalDividerPainter.clearBorders();
    verticalDividerPainter.addBorder(1);
    verticalDividerPainter.drawChildBorders(canvas, plus);
    verticalDividerPainter.clearBorders();
    verticalDividerPainter.addBorder(4);
    verticalDividerPainter.drawChildBorders(canvas, minus);
  }

  public void setEnabledWithButtons(boolean enabled) {
    super.setEnabled(enabled);
    text.setEnabled(enabled);
    plus.setEnabled(enabled);
    minus.setEnabled(enabled);
    // The minus floor matches updatePlusMinus: for example, with allowZero false and a value of 1,
    // minus stays disabled even though the row is enabled.
    if (enabled && getValue() <= (allowZero ? 0 : 1)) {
      minus.setEnabled(false);
    }
    text.setTextColor(getResources().getColor(enabled ? R.color.text_color
        : R.color.marin_light_gray));
  }

  public int getValue() {
    String currentText = text.getText().toString();
    // Blank text counts as 1. Otherwise non-digits are removed before parsing, so "1,234" gives
    // 1234; the default maximum of 9,999,999 fits in an int.
    return Strings.isBlank(currentText) ? 1 : Integer.parseInt(Strings.removeNonDigits(currentText));
  }

  public void setValue(int value) {
    // The value is passed through the scrubber, so the displayed text follows its limits. update
    // receives the value read back from the scrubbed text.
    String newText = scrubber.scrub(String.valueOf(value));
    text.setText(newText);
    update(getValue());
  }

  private void update(int value) {
    updatePlusMinus(value);
    // Puts the cursor after the last character once the text has been replaced.
    text.setSelection(text.length());
  }

  private void updatePlusMinus(int value) {
    // For example, with allowZero false and a value of 1, minus is disabled; with a maximum of 10
    // and a value of 10, plus is disabled.
    minus.setEnabled(allowZero ? value > 0 : value > 1);
    plus.setEnabled(value < maxQuantity);
    if (quantityListener != null) {
      quantityListener.onQuantityChanged(value);
    }
  }

  public void setAllowZero(boolean allowZero) {
    this.allowZero = allowZero;
    // The flag is stored both here, for button state, and in the scrubber, for the text limits;
    // the two must change together.
    scrubber.setAllowZero(allowZero);
  }

  public void setMaxQuantity(long maxQuantity) {
    this.maxQuantity = maxQuantity;
    // Same pairing as setAllowZero: the plus-button limit and the scrubber's cap are updated
    // together.
    scrubber.setMaxValue(maxQuantity);
  }

  public void setOnQuantityChangedListener(OnQuantityChangedListener listener) {
    this.quantityListener = listener;
  }
}
