/*
 * A single row of a tax breakdown that shows a label and three formatted amounts: net, tax and
 * gross. Its values are set once in the constructor and never refreshed.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.util.TaxBreakdown;
import com.squareup.util.Views;

public class BillHistoryTaxBreakdownRow extends LinearLayout {

  private final TextView labelView;
  private final TextView netView;
  private final TextView taxView;
  private final TextView grossView;

  BillHistoryTaxBreakdownRow(Context context,
      Formatter<Money> moneyFormatter,
      String label,
      TaxBreakdown.IndividualTaxBreakdown taxBreakdown) {
    super(context);
    // The layout is inflated into this view first, so the findById lookups below can find the four
    // text views.
    inflate(context, R.layout.bill_history_tax_breakdown_row, this);
    labelView = Views.findById(this, R.id.label);
    netView = Views.findById(this, R.id.net);
    taxView = Views.findById(this, R.id.tax);
    grossView = Views.findById(this, R.id.gross);
    labelView.setText(label);
    // Net is the amount the tax was applied to, tax is the amount charged, and gross is the total
    // after applying it. For example, 10.00 net and 0.80 tax would give 10.80 gross, if the
    // breakdown holds those values.
    netView.setText(moneyFormatter.format(taxBreakdown.appliedToAmount));
    taxView.setText(moneyFormatter.format(taxBreakdown.appliedAmount));
    grossView.setText(moneyFormatter.format(taxBreakdown.afterApplicationTotalAmount));
  }
}
