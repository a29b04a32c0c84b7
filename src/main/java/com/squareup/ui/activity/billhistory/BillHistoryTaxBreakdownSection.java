/*
 * A vertical section whose single-argument addView places children into an inner container from
 * its own layout, not directly into itself.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

/** Has convenience logic to add {@link BillHistoryTaxBreakdownRow}s */
class BillHistoryTaxBreakdownSection extends LinearLayout {

  private final LinearLayout container;

  BillHistoryTaxBreakdownSection(Context context) {
    super(context);
    setOrientation(VERTICAL);
    inflate(context, R.layout.bill_history_tax_breakdown_section, this);
    container = Views.findById(this, R.id.tender_section_tax_breakdown_container);
  }

  /**
   * Only this overload is redirected. Inflation attaches its views through the overload that takes
   * LayoutParams, which is why the container can be looked up afterwards.
   */
  @Override public void addView(View child) {
    container.addView(child);
  }
}
