/*
 * Settings row for one payment type: a drag handle next to a ToggleButtonRow that holds the label
 * and an on/off button. The constructor inflates its own layout, so the row can be built in code
 * with the one-argument constructor. setEmptyRow and setEmptyDisabledRow turn it into a grayed
 * placeholder with no handle and no usable button. resetRow reverses those view changes but leaves
 * the text, so a reused row also needs setText.
 */
package com.squareup.ui.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.BorderedLinearLayout;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.list.ToggleButtonRow;

public class PaymentTypeListRow extends BorderedLinearLayout {
  private SquareGlyphView dragHandle;
  private ToggleButtonRow paymentToggleButtonRow;

  public PaymentTypeListRow(Context context) {
    this(context, null);
  }

  public PaymentTypeListRow(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The children exist as soon as inflate returns, so they are looked up in the constructor.
    inflate(context, R.layout.settings_applet_payment_types_list_row, this);

    setBorderWidth(getResources().getDimensionPixelSize(R.dimen.marin_divider_width_1px));
    setHorizontalBorders(true, true);

    dragHandle = (SquareGlyphView) Views.findById(this, R.id.drag_handle);
    paymentToggleButtonRow = (ToggleButtonRow) Views.findById(this, R.id.toggle_button_row);

    // Row is vertically centered
    setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.noho_row_standard_height));
    setGravity(Gravity.CENTER_VERTICAL);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
  }

  /** Sets the text description for this row */
  public void setText(CharSequence text) {
    paymentToggleButtonRow.setText(text);
  }

  /** Sets the on checked listener for this row. */
  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    // The listener is attached to the toggle row, so it sees changes made by the user and by
    // setChecked.
    paymentToggleButtonRow.setOnCheckedChangeListener(listener);
  }

  /** Sets the row and button to the given checked state. */
  public void setChecked(boolean checked) {
    paymentToggleButtonRow.setChecked(checked);
  }

  public SquareGlyphView getDragHandle() {
    return dragHandle;
  }

  public void setEmptyRow() {
    setEmptyRow(R.string.payment_types_settings_empty);
  }

  public void setEmptyDisabledRow() {
    setEmptyRow(R.string.payment_types_settings_empty_disabled);
  }

  /**
   * Shared by both placeholder variants; only the message string differs.
   */
  private void setEmptyRow(int stringId) {
    dragHandle.setVisibility(GONE);
    setText(getContext().getString(stringId));
    paymentToggleButtonRow.setTextColor(getContext().getResources().getColorStateList(R.color.marin_medium_gray));
    // The button is both disabled and hidden, so the placeholder offers nothing to toggle.
    paymentToggleButtonRow.setButtonEnabled(false);
    paymentToggleButtonRow.showButton(false);
  }

  /**
   * Restores the handle, the dark-gray text and an enabled, visible button; the text and checked
   * state are left as they are.
   */
  public void resetRow() {
    dragHandle.setVisibility(VISIBLE);
    paymentToggleButtonRow.setTextColor(getContext().getResources().getColorStateList(R.color.marin_dark_gray));
    paymentToggleButtonRow.setButtonEnabled(true);
    paymentToggleButtonRow.showButton(true);
  }
}
