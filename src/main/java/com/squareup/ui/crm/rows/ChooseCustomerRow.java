/*
 * Customer row for a selection list that shows a display name and a status line. The name sits
 * inside an accessibility scrubber whose content description is built from the row's position. The
 * child views are bound in onFinishInflate, so the setters work only after the row has been
 * inflated from XML.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.accessibility.AccessibilityScrubber;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

public class ChooseCustomerRow extends LinearLayout {

  private TextView displayName;
  private TextView statusLine;
  private AccessibilityScrubber piiNameScrubber;

  public ChooseCustomerRow(Context context) {
    this(context, null);
  }

  public ChooseCustomerRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    piiNameScrubber = Views.findById(this, R.id.crm_customer_name_pii_wrapper);
    displayName = Views.findById(this, R.id.crm_customer_display_name);
    statusLine = Views.findById(this, R.id.crm_customer_status_line);
  }

  /**
   * Fills the description string's index placeholder with the given position, so the spoken
   * description carries the row number. The name itself stays inside the scrubber.
   */
  public void setPiiNameScrubberContentDescription(int position) {
    piiNameScrubber.setContentDescription(
        Phrase.from(this, R.string.crm_customer_name_row_content_description)
            .put("index", position)
            .format()
    );
  }

  public void showDisplayName(String displayNameString) {
    displayName.setText(displayNameString);
  }

  public void showStatusLine(String statusLineString) {
    statusLine.setText(statusLineString);
  }
}
