/*
 * Maps each catalog feature constant to a fixed protobuf enum number, 1 through 28, and back
 * again. Encoding writes the number that getValue returns. Decoding goes through the nested
 * adapter, which calls the static fromValue lookup. The constructor arguments and the switch cases
 * are written separately, so they must stay in step. A number already in use should keep its
 * constant, or older encoded data will decode to a different feature.
 */
package shadow.com.squareup.api.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * A catalog feature that the client understands; the server syncs only the objects of the features a request scope names.
 */
public enum CatalogFeature implements WireEnum {
  ADVANCED_MODIFIERS(1),

  APPOINTMENTS_SERVICE(2),

  COMP_DISCOUNTS(3),

  CONDITIONAL_TAXES(4),

  DINING_OPTIONS(5),

  FLEXIBLE_PAGE_LAYOUTS(6),

  GIFT_CARDS(7),

  PREDEFINED_TICKETS(8),

  VOID_REASONS(9),

  PRICING_RULES(10),

  PRODUCTSETS_ALL_PRODUCTS(11),

  LESSER_EQUAL_VALUE(12),

  PRODUCT_SET_CUSTOM_AMOUNTS(13),

  ADVANCED_TAXES(14),

  MENU_GROUPS(15),

  MENU_GROUP_PAGES(16),

  MENU_GROUP_MEMBERSHIPS(17),

  FUNCTION_PLACEHOLDER_TYPES(18),

  PLACEHOLDER_TYPE_CUSTOM_AMOUNT(19),

  SURCHARGES(20),

  SURCHARGE_TAXABILITY(21),

  FLOOR_PLANS(22),

  FAVORITES_LIST(23),

  FRACTIONAL_QUANTITIES(24),

  ITEM_OPTIONS(25),

  ITEM_VARIATION_LIMIT(26),

  WHOLE_PURCHASE(27),

  MOBILE_PAGE_LAYOUT(28);

  /**
   * Shared codec that Wire message adapters use to read and write fields of this enum type as
   * varints.
   */
  public static final ProtoAdapter<CatalogFeature> ADAPTER = new ProtoAdapter_CatalogFeature();

  /**
   * The wire number; GIFT_CARDS, for example, is written as the varint 7.
   */
  private final int value;

  CatalogFeature(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CatalogFeature fromValue(int value) {
    // Plain switch over the numbers 1 to 28, each mapped to one constant. No ordinal or array is
    // involved, so reordering the declarations does not change decoding.
    switch (value) {
      case 1: return ADVANCED_MODIFIERS;
      case 2: return APPOINTMENTS_SERVICE;
      case 3: return COMP_DISCOUNTS;
      case 4: return CONDITIONAL_TAXES;
      case 5: return DINING_OPTIONS;
      case 6: return FLEXIBLE_PAGE_LAYOUTS;
      case 7: return GIFT_CARDS;
      case 8: return PREDEFINED_TICKETS;
      case 9: return VOID_REASONS;
      case 10: return PRICING_RULES;
      case 11: return PRODUCTSETS_ALL_PRODUCTS;
      case 12: return LESSER_EQUAL_VALUE;
      case 13: return PRODUCT_SET_CUSTOM_AMOUNTS;
      case 14: return ADVANCED_TAXES;
      case 15: return MENU_GROUPS;
      case 16: return MENU_GROUP_PAGES;
      case 17: return MENU_GROUP_MEMBERSHIPS;
      case 18: return FUNCTION_PLACEHOLDER_TYPES;
      case 19: return PLACEHOLDER_TYPE_CUSTOM_AMOUNT;
      case 20: return SURCHARGES;
      case 21: return SURCHARGE_TAXABILITY;
      case 22: return FLOOR_PLANS;
      case 23: return FAVORITES_LIST;
      case 24: return FRACTIONAL_QUANTITIES;
      case 25: return ITEM_OPTIONS;
      case 26: return ITEM_VARIATION_LIMIT;
      case 27: return WHOLE_PURCHASE;
      case 28: return MOBILE_PAGE_LAYOUT;
      // Any number outside 1 to 28, including 0 and negatives, gives null. EnumAdapter turns that
      // null into an EnumConstantNotFoundException while decoding.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Bridges Wire's generic enum decoding to the switch above; encoding uses getValue from the
   * WireEnum interface.
   */
  private static final class ProtoAdapter_CatalogFeature extends EnumAdapter<CatalogFeature> {
    ProtoAdapter_CatalogFeature() {
      super(CatalogFeature.class);
    }

    @Override
    protected CatalogFeature fromValue(int value) {
      return CatalogFeature.fromValue(value);
    }
  }
}
