package com.squareup.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.SelectableEditText;

/**
 * A text field with an "X" button that clears it, laid out from {@code xable_edit_text}.
 */
public class XableEditText extends BaseXableEditText<SelectableEditText> {
  public XableEditText(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.xable_edit_text);
  }
}
