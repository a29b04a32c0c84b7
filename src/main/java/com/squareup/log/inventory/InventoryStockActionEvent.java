/*
 * Builds inventory_stock_action analytics events. Each event holds a stock action label, unit
 * cost, quantity string, item and variation tokens, new-item and new-variation flags, a screen
 * label and a unit token. Three static factories all funnel into one private constructor.
 * adjustInventoryStockCount derives its values from an AdjustVariationInventoryRequest through
 * private helpers, and each helper prefers the request's count over its adjustment. The other two
 * factories read an InventoryAdjustment directly and use fixed action and screen labels.
 */
package com.squareup.log.inventory;

import com.squareup.eventstream.v2.AppEvent;
import com.squareup.protos.client.AdjustVariationInventoryRequest;
import com.squareup.protos.client.InventoryAdjustment;

public class InventoryStockActionEvent extends AppEvent {
  private static final String CATALOG_NAME = "inventory_stock_action";

  private static final String STOCK_ACTION_DAMAGED = "DAMAGED";
  private static final String STOCK_ACTION_LOSS = "LOSS";
  private static final String STOCK_ACTION_RECEIVED = "RECEIVED";
  private static final String STOCK_ACTION_RECOUNT = "RECOUNT";
  private static final String STOCK_ACTION_RESTOCK = "RESTOCK";
  private static final String STOCK_ACTION_RETURN = "RETURN";
  private static final String STOCK_ACTION_THEFT = "THEFT";

  private static final String SCREEN_ADJUST_STOCK_ACTION = "ADJUST_STOCK_ACTION";
  private static final String SCREEN_EDIT_PRODUCT_FROM_ITEMS_APPLET =
      "EDIT_PRODUCT_FROM_ITEMS_APPLET";
  private static final String SCREEN_RESTOCK_ON_ITEMIZED_REFUND = "RESTOCK_ON_ITEMIZED_REFUND";

  private final String inventory_stock_action_stock_action;
  private final Long inventory_stock_action_unit_cost;
  private final String inventory_stock_action_item_token;
  private final boolean inventory_stock_action_new_item;
  private final String inventory_stock_action_item_variation_token;
  private final boolean inventory_stock_action_new_variation;
  private final String inventory_stock_action_unit_token;
  private final String inventory_stock_action_quantity;
  private final String inventory_stock_action_screen;

  /**
   * Parameters are in a different order from the field declarations (quantity comes third), so
   * check positions carefully when adding a call.
   */
  private InventoryStockActionEvent(String stockAction, Long unitCost, String quantity,
      String itemToken, boolean newItem, String itemVariationToken, boolean newVariation,
      String screen, String unitToken) {
    super(CATALOG_NAME);

    this.inventory_stock_action_stock_action = stockAction;
    this.inventory_stock_action_unit_cost = unitCost;
    this.inventory_stock_action_quantity = quantity;
    this.inventory_stock_action_item_token = itemToken;
    this.inventory_stock_action_new_item = newItem;
    this.inventory_stock_action_item_variation_token = itemVariationToken;
    this.inventory_stock_action_new_variation = newVariation;
    this.inventory_stock_action_screen = screen;
    this.inventory_stock_action_unit_token = unitToken;
  }

  /**
   * The new-item and new-variation flags are always false on this path. If the request has a
   * count, every derived value except unit cost comes from that count.
   */
  public static InventoryStockActionEvent adjustInventoryStockCount(
      AdjustVariationInventoryRequest request, String itemToken) {
    return new InventoryStockActionEvent(stockAction(request), unitCost(request),
        quantity(request), itemToken, false, variationToken(request), false,
        SCREEN_ADJUST_STOCK_ACTION, unitToken(request));
  }

  /**
   * The action is always RECEIVED and the screen is always EDIT_PRODUCT_FROM_ITEMS_APPLET. Only
   * this factory passes through the caller's new-item and new-variation flags.
   */
  public static InventoryStockActionEvent assignInventoryStockCount(InventoryAdjustment adjustment,
      String itemToken, boolean newItem, boolean newVariation) {
    // If cost_money is absent, the unit cost is logged as null instead of being dereferenced. For
    // example, a cost_money amount of 250 is logged as 250.
    Long unitCost = adjustment.cost_money == null ? null : adjustment.cost_money.amount;

    return new InventoryStockActionEvent(STOCK_ACTION_RECEIVED, unitCost,
        adjustment.adjust_quantity_decimal, itemToken, newItem, adjustment.variation_token,
        newVariation, SCREEN_EDIT_PRODUCT_FROM_ITEMS_APPLET, adjustment.unit_token);
  }

  /**
   * The action is always RETURN and the unit cost is always null, whatever cost the adjustment
   * carries.
   */
  public static InventoryStockActionEvent restockOnItemizedRefund(InventoryAdjustment adjustment,
      String itemToken) {
    return new InventoryStockActionEvent(STOCK_ACTION_RETURN, null,
        adjustment.adjust_quantity_decimal, itemToken, false, adjustment.variation_token, false,
        SCREEN_RESTOCK_ON_ITEMIZED_REFUND, adjustment.unit_token);
  }

  /**
   * Any non-null count makes the action RECOUNT, even when an adjustment is also present.
   * Otherwise the adjustment's reason is mapped to a label. Note that RETURNED maps to RESTOCK,
   * not RETURN.
   */
  private static String stockAction(AdjustVariationInventoryRequest request) {
    if (request.count != null) {
      return STOCK_ACTION_RECOUNT;
    }
    // Reached only when count is null. In that case the adjustment must be non-null, or reading
    // its reason throws NullPointerException.
    switch (request.adjustment.reason) {
      case DAMAGED:
        return STOCK_ACTION_DAMAGED;
      case LOST:
        return STOCK_ACTION_LOSS;
      case RECEIVED:
        return STOCK_ACTION_RECEIVED;
      case RETURNED:
        return STOCK_ACTION_RESTOCK;
      case THEFT:
        return STOCK_ACTION_THEFT;
      // Any reason outside the five above throws IllegalArgumentException, so the event cannot be
      // built for it.
      default:
        throw new IllegalArgumentException(
            "Do not expect inventory adjustment reason " + request.adjustment.reason);
    }
  }

  /**
   * Unlike the other helpers, this one null-checks the adjustment. A recount request with no
   * adjustment therefore yields a null unit cost instead of failing.
   */
  private static Long unitCost(AdjustVariationInventoryRequest request) {
    if (request.adjustment != null && request.adjustment.cost_money != null) {
      return request.adjustment.cost_money.amount;
    }
    return null;
  }

  /**
   * For a recount, this is the count's current_quantity_decimal; otherwise it is the adjustment's
   * adjust_quantity_decimal. Both are logged as the raw strings.
   */
  private static String quantity(AdjustVariationInventoryRequest request) {
    if (request.count != null) {
      return request.count.current_quantity_decimal;
    }
    return request.adjustment.adjust_quantity_decimal;
  }

  /**
   * Follows the same count-first rule as quantity, so all of a recount's tokens come from the
   * count.
   */
  private static String variationToken(AdjustVariationInventoryRequest request) {
    if (request.count != null) {
      return request.count.variation_token;
    }
    return request.adjustment.variation_token;
  }

  private static String unitToken(AdjustVariationInventoryRequest request) {
    if (request.count != null) {
      return request.count.unit_token;
    }
    return request.adjustment.unit_token;
  }
}
