/*
 * Analytics action event that reports, under a fixed action name, how many items in a transaction
 * had modifiers hidden from the customer, counted by quantity.
 */
package com.squareup.log.advancedmodifiers;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

public class HideModifierFromCustomerEvent extends ActionEvent {
  final int number_of_items_with_mod_hidden_from_buyer;

  public HideModifierFromCustomerEvent(int numberOfItemsWithModifiersHiddenFromCustomer) {
    super(RegisterActionName.ADVANCED_MODIFIER_HIDE_MODIFIER_FROM_CUSTOMER);
    number_of_items_with_mod_hidden_from_buyer = numberOfItemsWithModifiersHiddenFromCustomer;
  }
}
