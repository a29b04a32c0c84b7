/*
 * Counts how a transaction's cart items use advanced modifier features and logs one analytics
 * event per feature that was used. logModifiers runs four checks in order. Pre-selected and
 * hidden-on-receipt modifiers are counted straight from the cart items, while min/max limits and
 * the skip-modifier-screen flag are looked up in the local catalog through cogs.execute, whose
 * second lambda receives the lookup result and does the logging. Two checks run only when account
 * settings enable them, every count is weighted by item quantity, and no event is logged when its
 * count is zero.
 */
package com.squareup.log.advancedmodifiers;

import com.squareup.analytics.Analytics;
import com.squareup.checkout.CartItem;
import com.squareup.cogs.Cogs;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemItemModifierListMembership;
import com.squareup.shared.catalog.models.ItemModifierOverride;
import com.squareup.util.BigDecimals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AdvancedModifierLogger {

  private final AccountStatusSettings settings;
  private final Cogs cogs;
  private final Analytics analytics;

  @Inject AdvancedModifierLogger(AccountStatusSettings settings, Cogs cogs, Analytics analytics) {
    this.settings = settings;
    this.cogs = cogs;
    this.analytics = analytics;
  }

  /**
   * Returns a new list of the items whose isInteresting() is true, in their original order; the
   * input list is left unchanged.
   */
  public static List<CartItem> interestingItems(List<CartItem> cartItems) {
    List<CartItem> interestingCartItems = new ArrayList<>();
    for (CartItem cartItem : cartItems) {
      if (cartItem.isInteresting()) {
        interestingCartItems.add(cartItem);
      }
    }
    return interestingCartItems;
  }

  /**
   * True when any modifier list override sets a positive minimum; an empty map gives false.
   */
  static boolean hasMinModifierRequirement(Map<String, ItemModifierOverride> flags) {
    for (ItemModifierOverride itemModifierOverride : flags.values()) {
      if (itemModifierOverride.minSelectedModifiers > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same scan as above, but for a positive maximum.
   */
  static boolean hasMaxModifierLimit(Map<String, ItemModifierOverride> flags) {
    for (ItemModifierOverride itemModifierOverride : flags.values()) {
      if (itemModifierOverride.maxSelectedModifiers > 0) {
        return true;
      }
    }
    return false;
  }

  public void logModifiers(List<CartItem> allCartItems) {
    logPreSelectedModifiers(allCartItems);
    logMinMaxModifiers(allCartItems);
    logSkipModifierDetailScreen(allCartItems);
    logHideModifiersFromCustomer(allCartItems);
  }

  /**
   * Items count by quantity, and options by quantity times pre-selected modifiers: an item of
   * quantity 3 with 2 pre-selected modifiers adds 3 items and 6 options.
   */
  void logPreSelectedModifiers(List<CartItem> allItems) {
    int numberOfItemsWithPreSelectedModifiers = 0;
    int numberOfPreSelectedModifierOptions = 0;
    for (CartItem cartItem : allItems) {
      int itemQuantity = BigDecimals.asIntOr1(cartItem.quantity);
      int modifierCount = cartItem.preSelectedModifierCountForSelectedModifiers() * itemQuantity;
      if (modifierCount > 0) {
        numberOfItemsWithPreSelectedModifiers += itemQuantity;
        numberOfPreSelectedModifierOptions += modifierCount;
      }
    }
    if (numberOfItemsWithPreSelectedModifiers > 0) {
      analytics.logEvent(new PreSelectedModifierUsedEvent(numberOfItemsWithPreSelectedModifiers,
          numberOfPreSelectedModifierOptions));
    }
  }

  /**
   * The first lambda builds the override map from the local catalog, and the second logs from the
   * result it is handed.
   */
  void logMinMaxModifiers(List<CartItem> cartItems) {
    cogs.execute(cogsCatalog -> allOverrides(cogsCatalog, cartItems),
        overrides -> doLogMinMaxModifiers(overrides.get()));
  }

  void logSkipModifierDetailScreen(List<CartItem> cartItems) {
    if (!settings.isSkipModifierDetailScreenEnabled()) {
      return;
    }

    cogs.execute(cogsCatalog -> skipMap(cogsCatalog, cartItems),
        skipMap -> doLogSkipModifierDetailScreen(skipMap.get()));

  }

  /**
   * Gated by the hide-modifiers-on-receipts setting; each item with a hidden modifier adds its
   * quantity.
   */
  void logHideModifiersFromCustomer(List<CartItem> allItems) {
    if (!settings.isHideModifiersOnReceiptsEnabled()) {
      return;
    }
    int numberOfItemsWithModifiersHiddenFromCustomer = 0;
    for (CartItem cartItem : allItems) {
      if (cartItem.hasHiddenModifier()) {
        numberOfItemsWithModifiersHiddenFromCustomer += BigDecimals.asIntOr1(cartItem.quantity);
      }
    }
    if (numberOfItemsWithModifiersHiddenFromCustomer > 0) {
      analytics.logEvent(
          new HideModifierFromCustomerEvent(numberOfItemsWithModifiersHiddenFromCustomer));
    }
  }

  /**
   * Maps each catalog-backed cart item to its modifier list overrides, keyed by modifier list id
   * and limited to memberships that are both enabled and advanced-modifier enabled. Items without
   * an itemId are left out. An item with no qualifying membership still gets an empty map, which
   * counts toward neither limit.
   */
  Map<CartItem, Map<String, ItemModifierOverride>> allOverrides(Catalog.Local cogsCatalog, List<CartItem> allItems) {
    Map<CartItem, Map<String, ItemModifierOverride>> allOverrides = new LinkedHashMap<>();
    for (CartItem cartItem : allItems) {
      if (cartItem.itemId != null) {
        Map<String, ItemModifierOverride> overrideMap = new LinkedHashMap<>();
        List<CatalogItemItemModifierListMembership> itemModifierListMemberships =
            cogsCatalog.findItemModifierMemberships(cartItem.itemId);
        for (CatalogItemItemModifierListMembership itemModifierListMembership : itemModifierListMemberships) {
          if (itemModifierListMembership.isEnabled()
              && itemModifierListMembership.isAdvancedModifierEnabled()) {
            overrideMap.put(itemModifierListMembership.getModifierListId(),
                itemModifierListMembership.getItemModifierOverride());
          }
        }
        allOverrides.put(cartItem, overrideMap);
      }
    }
    return allOverrides;
  }

  void doLogMinMaxModifiers(Map<CartItem, Map<String, ItemModifierOverride>> allOverrides) {
    if (allOverrides != null) {
      int numberOfItemsWithMinModifiers = 0;
      int numberOfItemsWithMaxModifiers = 0;
      // An item's min and max checks are independent, so one item with both kinds of limit adds
      // its quantity to both counts.
      for (Map.Entry<CartItem, Map<String, ItemModifierOverride>> entry : allOverrides.entrySet()) {
        Map<String, ItemModifierOverride> allItemOverrides = entry.getValue();
        int itemQuantity = BigDecimals.asIntOr1(entry.getKey().quantity);
        if (hasMinModifierRequirement(allItemOverrides)) {
          numberOfItemsWithMinModifiers += itemQuantity;
        }
        if (hasMaxModifierLimit(allItemOverrides)) {
          numberOfItemsWithMaxModifiers += itemQuantity;
        }
      }
      if (numberOfItemsWithMinModifiers > 0 || numberOfItemsWithMaxModifiers > 0) {
        analytics.logEvent(
            new MinMaxModifierUsedEvent(numberOfItemsWithMinModifiers, numberOfItemsWithMaxModifiers));
      }
    }
  }

  /**
   * Marks each cart item that has an itemId as skipping the modifier screen only if its catalog
   * item exists and says so; an item missing from the catalog maps to false.
   */
  Map<CartItem, Boolean> skipMap(Catalog.Local cogsCatalog, List<CartItem> allItems) {
    Map<CartItem, Boolean> skipMap = new LinkedHashMap<>();
    for (CartItem cartItem : allItems) {
      if (cartItem.itemId != null) {
        CatalogItem item = cogsCatalog.findByIdOrNull(CatalogItem.class, cartItem.itemId);
        skipMap.put(cartItem, item != null && item.skipsModifierScreen());
      }
    }
    return skipMap;
  }

  void doLogSkipModifierDetailScreen(Map<CartItem, Boolean> skipMap) {
    if (skipMap != null) {
      int numberOfItemsSkippingModifierDetailScreen = 0;
      for (Map.Entry<CartItem, Boolean> entry : skipMap.entrySet()) {
        Boolean skipsModifierScreen = entry.getValue();
        int itemQuantity = BigDecimals.asIntOr1(entry.getKey().quantity);
        // Values are never null because skipMap stores a plain boolean expression, so unboxing
        // here cannot throw.
        if (skipsModifierScreen) {
          numberOfItemsSkippingModifierDetailScreen += itemQuantity;
        }
      }
      if (numberOfItemsSkippingModifierDetailScreen > 0) {
        analytics.logEvent(new SkipItemModalEvent(numberOfItemsSkippingModifierDetailScreen));
      }
    }
  }
}
