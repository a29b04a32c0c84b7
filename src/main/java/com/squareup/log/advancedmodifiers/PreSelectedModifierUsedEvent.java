/*
 * Analytics action event that carries, under a fixed action name, how many items used pre-selected
 * modifiers and how many pre-selected modifier options they held in total, both already multiplied
 * by item quantity.
 */
package com.squareup.log.advancedmodifiers;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

public class PreSelectedModifierUsedEvent extends ActionEvent {
  final int number_of_items_with_pre_selected;
  final int number_of_modifier_options_pre_selected;

  public PreSelectedModifierUsedEvent(int numberOfItemsWithPreSelectedModifiers,
      int numberOfPreSelectedModifierOptions) {
    super(RegisterActionName.ADVANCED_MODIFIER_PRE_SELECTED_MODIFIER_USED_IN_TRANSACTION);
    number_of_items_with_pre_selected = numberOfItemsWithPreSelectedModifiers;
    number_of_modifier_options_pre_selected = numberOfPreSelectedModifierOptions;
  }
}
