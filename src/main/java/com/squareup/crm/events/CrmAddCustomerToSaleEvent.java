package com.squareup.crm.events;

import com.squareup.analytics.RegisterActionName;

/** A customer added to the sale from the choose-customer screen; the detail says from where. */
public class CrmAddCustomerToSaleEvent extends CrmEvent {
  public final String detail;

  public CrmAddCustomerToSaleEvent(String detail) {
    super(RegisterActionName.CRM_ADD_CUSTOMER_TO_SALE);
    this.detail = detail;
  }
}
