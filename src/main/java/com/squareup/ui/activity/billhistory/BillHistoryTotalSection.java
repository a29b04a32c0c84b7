/*
 * A vertical section whose single-argument addView places children into an inner total container
 * from its own layout.
 */
package com.squareup.ui.activity.billhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class BillHistoryTotalSection extends LinearLayout {

  private final LinearLayout container;

  BillHistoryTotalSection(Context context) {
    super(context);
    setOrientation(LinearLayout.VERTICAL);
    inflate(context, R.layout.bill_history_total_section, this);
    container = Views.findById(this, R.id.tender_section_total_container);
  }

  /**
   * Only this overload redirects. Inflation uses the LayoutParams overload, so the container
   * exists before any child arrives here.
   */
  @Override public void addView(View child) {
    container.addView(child);
  }
}
