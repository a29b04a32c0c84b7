/*
 * Lists the kinds of catalog object with fixed wire numbers 1 to 30. getValue gives the number
 * that is encoded, and fromValue maps a number back to its constant. ADAPTER encodes and decodes
 * the enum through these two, so the numbers, not the declaration order, are what stored data
 * depends on.
 */
package com.squareup.api.items;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The kind of a catalog object: an ObjectType's type, an ObjectId's ref_type, and the type number
 * that the catalog store keeps for each object and reference. Numbered in declaration order.
 */
public enum Type implements WireEnum {
  ITEM(1),

  ITEM_IMAGE(2),

  ITEM_VARIATION(3),

  FEE(4),

  ITEM_FEE_MEMBERSHIP(5),

  DISCOUNT(6),

  PAGE(7),

  ITEM_PAGE_MEMBERSHIP(8),

  MENU_CATEGORY(9),

  ITEM_MODIFIER_LIST(10),

  ITEM_MODIFIER_OPTION(11),

  ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP(12),

  TICKET_GROUP(13),

  TICKET_TEMPLATE(14),

  FLOOR_PLAN(15),

  FLOOR_PLAN_TILE(16),

  FAVORITES_LIST_POSITION(17),

  TAG(18),

  MENU(19),

  MENU_GROUP_MEMBERSHIP(20),

  PRICING_RULE(21),

  PRODUCT_SET(22),

  TIME_PERIOD(23),

  SURCHARGE(24),

  SURCHARGE_FEE_MEMBERSHIP(25),

  DINING_OPTION(26),

  VOID_REASON(27),

  CONFIGURATION(28),

  PLACEHOLDER(29),

  TAX_RULE(30);

  public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

  /**
   * This number is what goes on the wire; renumbering a constant would change the meaning of data
   * already encoded.
   */
  private final int value;

  Type(int value) {
    this.value = value;
  }

  /**
   * The switch covers each number 1 to 30, so 23 gives TIME_PERIOD; 0, a negative number or
   * anything above 30 gives null, which callers must handle.
   */
  public static Type fromValue(int value) {
    switch (value) {
      case 1: return ITEM;
      case 2: return ITEM_IMAGE;
      case 3: return ITEM_VARIATION;
      case 4: return FEE;
      case 5: return ITEM_FEE_MEMBERSHIP;
      case 6: return DISCOUNT;
      case 7: return PAGE;
      case 8: return ITEM_PAGE_MEMBERSHIP;
      case 9: return MENU_CATEGORY;
      case 10: return ITEM_MODIFIER_LIST;
      case 11: return ITEM_MODIFIER_OPTION;
      case 12: return ITEM_ITEM_MODIFIER_LIST_MEMBERSHIP;
      case 13: return TICKET_GROUP;
      case 14: return TICKET_TEMPLATE;
      case 15: return FLOOR_PLAN;
      case 16: return FLOOR_PLAN_TILE;
      case 17: return FAVORITES_LIST_POSITION;
      case 18: return TAG;
      case 19: return MENU;
      case 20: return MENU_GROUP_MEMBERSHIP;
      case 21: return PRICING_RULE;
      case 22: return PRODUCT_SET;
      case 23: return TIME_PERIOD;
      case 24: return SURCHARGE;
      case 25: return SURCHARGE_FEE_MEMBERSHIP;
      case 26: return DINING_OPTION;
      case 27: return VOID_REASON;
      case 28: return CONFIGURATION;
      case 29: return PLACEHOLDER;
      case 30: return TAX_RULE;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
    ProtoAdapter_Type() {
      super(Type.class);
    }

    /**
     * The adapter passes the null result for an unknown number on unchanged.
     */
    @Override protected Type fromValue(int value) {
      return Type.fromValue(value);
    }
  }
}
