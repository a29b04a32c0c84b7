package com.squareup.ui;

import android.content.Context;

import com.squareup.sdk.reader.api.R;

/**
 * {@link AbstractCompoundButtonListRow} that uses the check box selector drawable.
 *
 * @see AbstractCompoundButtonListRow
 */
public class CheckBoxListRow extends AbstractCompoundButtonListRow {
  public CheckBoxListRow(Context context) {
    super(context, R.drawable.marin_selector_button_check);
  }
}
