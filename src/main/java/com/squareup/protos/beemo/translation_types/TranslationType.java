/*
 * Lists label placeholder constants, each tied to a fixed protobuf enum number from 1 to 74 with
 * no gaps. Encoding goes through the nested EnumAdapter, which writes getValue() as a varint.
 * Decoding reads the varint and maps it back through fromValue, so the constructor argument and
 * the fromValue switch must agree. A number outside the switch decodes to no constant, which
 * NameOrTranslationType then keeps as an unknown field.
 */
package com.squareup.protos.beemo.translation_types;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Placeholder kinds a report row carries instead of a name (a default item, no employee, an order
 * source, ...); the app shows each through its own string. Numbered from 1 in the order the report
 * formatter lists them: no source gives the numbers.
 */
public enum TranslationType implements WireEnum {
  /**
   * These numbers are the wire form: renumbering or reusing one would make previously encoded data
   * decode to a different constant.
   */
  DEFAULT_ITEM(1),

  DEFAULT_ITEM_VARIATION(2),

  CUSTOM_AMOUNT_ITEM(3),

  CUSTOM_AMOUNT_ITEM_VARIATION(4),

  DEFAULT_DISCOUNT(5),

  DEFAULT_COMP_REASON(6),

  DEFAULT_SALES_TAX(7),

  UNITEMIZED_TAX(8),

  DEFAULT_TIP(9),

  CASH_REFUND(10),

  CHANGE(11),

  CREDIT(12),

  NO_CATEGORY(13),

  NO_DISCOUNT(14),

  NO_COMP_REASON(15),

  NO_EMPLOYEE(16),

  NO_MODIFIER(17),

  NO_SUBUNIT(18),

  NO_MOBILE_STAFF(19),

  NO_MODIFIER_SET(20),

  DEFAULT_MODIFIER_SET(21),

  NO_TAX(22),

  NO_DINING_OPTION(23),

  NO_GIFT_CARD(24),

  NO_VENDOR(25),

  NO_VOID_REASON(26),

  NO_COMP(27),

  NO_TICKET_GROUP(28),

  DEFAULT_ITEM_MODIFIER(29),

  REFUND(30),

  DEFAULT_DEVICE(31),

  DEFAULT_DEVICE_CREDENTIAL(32),

  NO_DEVICE_CREDENTIAL(33),

  SWEDISH_ROUNDING(34),

  INCLUSIVE_TAX(35),

  NO_EMPLOYEE_ROLE(36),

  TICKET_GROUP_NAME(37),

  TICKET_NAME(38),

  EMPLOYEE_ROLE_ACCOUNT_OWNER_ROLE(39),

  EMPLOYEE_ROLE_OWNER_ROLE(40),

  EMPLOYEE_ROLE_DELETED_ROLE(41),

  EMPLOYEE_ROLE_MOBILE_STAFF_ROLE(42),

  NO_CONVERSATIONAL_MODE(43),

  NO_TICKET_TEMPLATE(44),

  NO_TICKET_TEMPLATE_CUSTOM_CHECK(45),

  NO_PAYMENT_SOURCE_NAME(46),

  NO_CONTACT_TOKEN(47),

  UNKNOWN_PAYMENT_SOURCE_NAME(48),

  SURCHARGE(49),

  NO_SURCHARGE(50),

  SURCHARGE_AUTO_GRATUITY(51),

  NO_REPORTING_GROUP(52),

  DEFAULT_SURCHARGE_NAME(53),

  ORDER_SOURCE_REGISTER(54),

  ORDER_SOURCE_MARKET(55),

  ORDER_SOURCE_ORDER(56),

  ORDER_SOURCE_EXTERNAL_API(57),

  ORDER_SOURCE_APPOINTMENTS(58),

  ORDER_SOURCE_INVOICES(59),

  ORDER_SOURCE_BILLING(60),

  DEFAULT_ORDER_SOURCE_NAME(61),

  ORDER_SOURCE_STORE(62),

  ORDER_SOURCE_ONLINE_STORE(63),

  ORDER_SOURCE_STARBUCKS(64),

  ORDER_SOURCE_WHITE_LABEL(65),

  ORDER_SOURCE_PAYROLL(66),

  ORDER_SOURCE_CAPITAL(67),

  ORDER_SOURCE_TERMINAL(68),

  ORDER_SOURCE_EGIFTING(69),

  ORDER_SOURCE_CASH(70),

  ORDER_SOURCE_REGISTER_HARDWARE(71),

  DEFAULT_MEASUREMENT_UNIT(72),

  NO_MENU(73),

  /**
   * A new constant needs the next unused number here and a matching case in fromValue, or it can
   * be encoded but never decoded.
   */
  UNKNOWN_VENDOR(74);

  /**
   * Declared after the constants, as Java requires enum constants to come first; the adapter
   * converts between the wire varint and these constants.
   */
  public static final ProtoAdapter<TranslationType> ADAPTER = new ProtoAdapter_TranslationType();

  /**
   * The protobuf number given in the constant list and returned by getValue; it is independent of
   * ordinal(), although here each value equals ordinal() + 1.
   */
  private final int value;

  /**
   * Runs once per constant at class load, storing the number passed in the list above.
   */
  TranslationType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number to its constant by an explicit switch rather than by values() or ordinal(),
   * so the lookup holds even if constants are reordered; for example, 37 gives TICKET_GROUP_NAME.
   */
  public static TranslationType fromValue(int value) {
    switch (value) {
      case 1: return DEFAULT_ITEM;
      case 2: return DEFAULT_ITEM_VARIATION;
      case 3: return CUSTOM_AMOUNT_ITEM;
      case 4: return CUSTOM_AMOUNT_ITEM_VARIATION;
      case 5: return DEFAULT_DISCOUNT;
      case 6: return DEFAULT_COMP_REASON;
      case 7: return DEFAULT_SALES_TAX;
      case 8: return UNITEMIZED_TAX;
      case 9: return DEFAULT_TIP;
      case 10: return CASH_REFUND;
      case 11: return CHANGE;
      case 12: return CREDIT;
      case 13: return NO_CATEGORY;
      case 14: return NO_DISCOUNT;
      case 15: return NO_COMP_REASON;
      case 16: return NO_EMPLOYEE;
      case 17: return NO_MODIFIER;
      case 18: return NO_SUBUNIT;
      case 19: return NO_MOBILE_STAFF;
      case 20: return NO_MODIFIER_SET;
      case 21: return DEFAULT_MODIFIER_SET;
      case 22: return NO_TAX;
      case 23: return NO_DINING_OPTION;
      case 24: return NO_GIFT_CARD;
      case 25: return NO_VENDOR;
      case 26: return NO_VOID_REASON;
      case 27: return NO_COMP;
      case 28: return NO_TICKET_GROUP;
      case 29: return DEFAULT_ITEM_MODIFIER;
      case 30: return REFUND;
      case 31: return DEFAULT_DEVICE;
      case 32: return DEFAULT_DEVICE_CREDENTIAL;
      case 33: return NO_DEVICE_CREDENTIAL;
      case 34: return SWEDISH_ROUNDING;
      case 35: return INCLUSIVE_TAX;
      case 36: return NO_EMPLOYEE_ROLE;
      case 37: return TICKET_GROUP_NAME;
      case 38: return TICKET_NAME;
      case 39: return EMPLOYEE_ROLE_ACCOUNT_OWNER_ROLE;
      case 40: return EMPLOYEE_ROLE_OWNER_ROLE;
      case 41: return EMPLOYEE_ROLE_DELETED_ROLE;
      case 42: return EMPLOYEE_ROLE_MOBILE_STAFF_ROLE;
      case 43: return NO_CONVERSATIONAL_MODE;
      case 44: return NO_TICKET_TEMPLATE;
      case 45: return NO_TICKET_TEMPLATE_CUSTOM_CHECK;
      case 46: return NO_PAYMENT_SOURCE_NAME;
      case 47: return NO_CONTACT_TOKEN;
      case 48: return UNKNOWN_PAYMENT_SOURCE_NAME;
      case 49: return SURCHARGE;
      case 50: return NO_SURCHARGE;
      case 51: return SURCHARGE_AUTO_GRATUITY;
      case 52: return NO_REPORTING_GROUP;
      case 53: return DEFAULT_SURCHARGE_NAME;
      case 54: return ORDER_SOURCE_REGISTER;
      case 55: return ORDER_SOURCE_MARKET;
      case 56: return ORDER_SOURCE_ORDER;
      case 57: return ORDER_SOURCE_EXTERNAL_API;
      case 58: return ORDER_SOURCE_APPOINTMENTS;
      case 59: return ORDER_SOURCE_INVOICES;
      case 60: return ORDER_SOURCE_BILLING;
      case 61: return DEFAULT_ORDER_SOURCE_NAME;
      case 62: return ORDER_SOURCE_STORE;
      case 63: return ORDER_SOURCE_ONLINE_STORE;
      case 64: return ORDER_SOURCE_STARBUCKS;
      case 65: return ORDER_SOURCE_WHITE_LABEL;
      case 66: return ORDER_SOURCE_PAYROLL;
      case 67: return ORDER_SOURCE_CAPITAL;
      case 68: return ORDER_SOURCE_TERMINAL;
      case 69: return ORDER_SOURCE_EGIFTING;
      case 70: return ORDER_SOURCE_CASH;
      case 71: return ORDER_SOURCE_REGISTER_HARDWARE;
      case 72: return DEFAULT_MEASUREMENT_UNIT;
      case 73: return NO_MENU;
      case 74: return UNKNOWN_VENDOR;
      // 0, negatives and anything above 74 return null instead of throwing, so callers must handle
      // null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Called by the Wire enum adapter when encoding, so the varint written for a constant is this
    // number.
    return value;
  }

  /**
   * EnumAdapter needs only fromValue; when it returns null, Wire's EnumAdapter throws
   * EnumConstantNotFoundException carrying the raw number.
   */
  private static final class ProtoAdapter_TranslationType extends EnumAdapter<TranslationType> {
    ProtoAdapter_TranslationType() {
      super(TranslationType.class);
    }

    @Override
    protected TranslationType fromValue(int value) {
      // Delegates to the public lookup so both paths share one table.
      return TranslationType.fromValue(value);
    }
  }
}
