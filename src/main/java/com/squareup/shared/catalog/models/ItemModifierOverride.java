/*
 * Groups an item's modifier settings into one value: the option override entries, the minimum and
 * maximum selection counts, and the hidden-from-customer flag. All fields are public, final and
 * set once by the constructor.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemItemModifierOptionOverrideMapFieldEntry;

import java.util.List;

/**
 * The modifier override values for a catalog item: option overrides, selection limits and
 * customer visibility.
 */
public final class ItemModifierOverride {
  public final List<ItemItemModifierOptionOverrideMapFieldEntry> optionOverride;
  public final int minSelectedModifiers;
  public final int maxSelectedModifiers;
  public final boolean hiddenFromCustomer;

  public ItemModifierOverride(List<ItemItemModifierOptionOverrideMapFieldEntry> optionOverride,
      int minSelectedModifiers, int maxSelectedModifiers, boolean hiddenFromCustomer) {
    // The list reference is stored as given.
    this.optionOverride = optionOverride;
    this.minSelectedModifiers = minSelectedModifiers;
    this.maxSelectedModifiers = maxSelectedModifiers;
    this.hiddenFromCustomer = hiddenFromCustomer;
  }
}
