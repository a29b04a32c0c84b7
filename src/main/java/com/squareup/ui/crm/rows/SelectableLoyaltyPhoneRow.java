/*
 * A row with a checkbox, a contact name and a phone number, inflated from XML, that also carries a
 * loyalty account mapping token for its caller. Child views are looked up in onFinishInflate, so
 * every method that touches them needs inflation to have finished. The token is plain state that
 * the row never displays.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.accessibility.AccessibilityScrubber;
import com.squareup.marin.widgets.MarinCheckBox;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

/** A selectable row representing an identifier with a phone number */
public class SelectableLoyaltyPhoneRow extends LinearLayout {
  private MarinCheckBox checkBox;
  private TextView contactName;
  private TextView phoneNumber;
  /**
   * Only callers set and read this field. No view in the row shows it.
   */
  private String loyaltyAccountMappingToken;
  private AccessibilityScrubber piiNameScrubber;

  public SelectableLoyaltyPhoneRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    checkBox = Views.findById(this, R.id.crm_loyalty_phone_check);
    contactName = Views.findById(this, R.id.crm_customer_display_name);
    phoneNumber = Views.findById(this, R.id.crm_loyalty_phone_number);
    piiNameScrubber = Views.findById(this, R.id.crm_customer_name_pii_wrapper);
  }

  /**
   * Fills the index placeholder of the content description string, so index 3 puts 3 into the
   * description read out for this row.
   */
  public void setPiiNameScrubberContentDescription(int index) {
    piiNameScrubber.setContentDescription(
      Phrase.from(this, R.string.crm_customer_name_row_content_description)
        .put("index", index)
        .format());
  }

  public void setContactName(String name) {
    contactName.setText(name);
  }

  public void setPhoneNumber(String number) {
    phoneNumber.setText(number);
  }

  /**
   * Returns the TextView itself rather than its text.
   */
  public TextView getPhoneNumber() {
    return phoneNumber;
  }

  public void setChecked(boolean checked) {
    checkBox.setChecked(checked);
  }

  public boolean getChecked() {
    return checkBox.isChecked();
  }

  public void setLoyaltyAccountMappingToken(String loyaltyAccountMappingToken) {
    this.loyaltyAccountMappingToken = loyaltyAccountMappingToken;
  }

  public String getLoyaltyAccountMappingToken() {
    return loyaltyAccountMappingToken;
  }
}
