/*
 * Analytics action event that reports, under a fixed action name, the quantity-weighted number of
 * items that skip the modifier detail screen.
 */
package com.squareup.log.advancedmodifiers;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

public class SkipItemModalEvent extends ActionEvent {
  final int number_of_items_that_skip_item_modal;

  public SkipItemModalEvent(int numberOfItemsThatSkipItemModal) {
    super(RegisterActionName.ADVANCED_MODIFIER_SKIP_ITEM_MODAL);
    this.number_of_items_that_skip_item_modal = numberOfItemsThatSkipItemModal;
  }
}
