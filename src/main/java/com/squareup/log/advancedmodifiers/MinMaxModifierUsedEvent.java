/*
 * Analytics action event that carries, under a fixed action name, the quantity-weighted counts of
 * items with a minimum and with a maximum modifier selection; an item with both appears in both
 * counts.
 */
package com.squareup.log.advancedmodifiers;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

public class MinMaxModifierUsedEvent extends ActionEvent {
  final int number_of_items_with_min;
  final int number_of_items_with_max;

  public MinMaxModifierUsedEvent(final int numberOfItemsWithMinimumModifiers,
      final int numberOfItemsWithMaximumModifiers) {
    super(RegisterActionName.ADVANCED_MODIFIER_MIN_MAX_MODIFIER_USED_IN_TRANSACTION);
    number_of_items_with_min = numberOfItemsWithMinimumModifiers;
    number_of_items_with_max = numberOfItemsWithMaximumModifiers;
  }
}
