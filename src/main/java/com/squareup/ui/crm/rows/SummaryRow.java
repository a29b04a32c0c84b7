/*
 * A title-and-value row built in code. The constructor inflates its layout and finds both text
 * views, so showTitle and showValue can be called as soon as the row exists.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class SummaryRow extends LinearLayout {
  private final TextView title;
  private final TextView value;

  public SummaryRow(Context context) {
    super(context);
    inflate(context, R.layout.crm_summary_row, this);

    title = Views.findById(this, R.id.crm_summary_title);
    value = Views.findById(this, R.id.crm_summary_value);
  }

  public void showTitle(String titleText) {
    title.setText(titleText);
  }

  public void showValue(String valueText) {
    value.setText(valueText);
  }
}
