/*
 * A read-only title-and-value row built in code. The constructor inflates its layout and finds
 * both text views, which showTitle and showValue then set independently.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class ViewAttributeRow extends LinearLayout {
  private final TextView titleText;
  private final TextView valueText;

  public ViewAttributeRow(Context context) {
    super(context);
    inflate(context, R.layout.crm_view_customer_attribute_row, this);

    titleText = Views.findById(this, R.id.crm_view_attribute_title);
    valueText = Views.findById(this, R.id.crm_view_attribute_value);
  }

  public void showTitle(String text) {
    titleText.setText(text);
  }

  public void showValue(String text) {
    valueText.setText(text);
  }
}
