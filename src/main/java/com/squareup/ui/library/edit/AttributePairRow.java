/*
 * Row view that inflates a layout holding a key label and a value message, and fills both with a
 * single setter.
 */
package com.squareup.ui.library.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

/**
 * Key-value row.
 */
public class AttributePairRow extends LinearLayout {
  private TextView key;
  private MessageView value;

  public AttributePairRow(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this row as the root attaches the layout's children to it, so the findById
    // lookups below must come after this call.
    inflate(context, R.layout.attribute_pair_row, this);
    key = Views.findById(this, R.id.attribute_pair_key);
    value = Views.findById(this, R.id.attribute_pair_value);
  }

  public void setKeyAndValue(String key, String value) {
    this.key.setText(key);
    this.value.setText(value);
  }
}
