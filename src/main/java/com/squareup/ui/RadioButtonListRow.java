package com.squareup.ui;

import android.content.Context;

import com.squareup.sdk.reader.api.R;

/**
 * {@link AbstractCompoundButtonListRow} that uses the radio button selector drawable.
 *
 * @see AbstractCompoundButtonListRow
 */
public class RadioButtonListRow extends AbstractCompoundButtonListRow {
  /**
   * The drawable passed to the base class is the only thing that makes this row differ from other
   * compound button rows.
   */
  public RadioButtonListRow(Context context) {
    super(context, R.drawable.marin_selector_button_radio);
  }
}
