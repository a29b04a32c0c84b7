/*
 * Defines permission flags as enum constants, each bound to a fixed protobuf number, and maps
 * numbers back to constants for decoding. getValue supplies the number written on the wire, and
 * the nested adapter calls fromValue when reading one. The numbers are sparse, so fromValue lists
 * each one in its own case; adding a constant means adding both its declaration and its case, or
 * it will encode but never decode.
 */
package com.squareup.protos.empermissions.displaypermissions;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum PermissionFlag implements WireEnum {
  /**
   * Number 0 is the value EnabledPermission exposes as DEFAULT_PERMISSION_FLAG.
   */
  PERMISSION_DO_NOT_USE(0),

  MANAGE_ITEMS(1),

  ISSUE_REFUNDS(2),

  VOID_OPEN_TICKETS(3),

  MANAGE_EMPLOYEES(4),

  MANAGE_DISPUTES(5),

  MANAGE_LOCATIONS(6),

  /**
   * Numbering jumps from 6 to 11; 7 through 10 have no constant, so those values decode as
   * unknown.
   */
  MANAGE_ORDERS(11),

  VIEW_EXPECTED_IN_DRAWER(12),

  VIEW_DEPOSITS(13),

  /**
   * 14 is skipped here, as are 17 and 20 further down; fromValue returns null for every such gap.
   */
  ACCESS_SALES_HISTORY(15),

  USE_INSTANT_DEPOSIT(16),

  ADJUST_PUNCHES(18),

  ACCESS_TERMINAL(19),

  SETTLE_ALL_PAYMENTS_AWAITING_TIP(21),

  RUN_CLOSE_OF_DAY(22),

  REOPEN_CHECKS(23),

  MANAGE_TIMECARDS(24),

  MANAGE_SERVICE_SETTINGS(25),

  MANAGE_RISK_EVALUATION_SETTINGS(26),

  MANAGE_DEVICES(27),

  MANAGE_CUSTOMERS(28),

  MANAGE_INSTRUMENTS_ON_FILE(29),

  MANAGE_APPOINTMENTS_BUSINESS_PROFILE(30),

  MANAGE_SUBSCRIPTIONS(31),

  USE_INVOICES_APPLET(32),

  MANAGE_ALL_OPEN_TICKETS(33),

  MANAGE_ALL_CALENDARS(34),

  OPEN_CASH_DRAWER_OUTSIDE_SALE(35),
  MANAGE_CUSTOMER_IMPORT_EXPORT_AND_CUSTOM_FIELDS(36),

  TOGGLE_OFFLINE_MODE(37),

  EDIT_TAXES_IN_SALE(38),

  /**
   * 39 is unassigned; 42, 45 and 57 below are further gaps.
   */
  EDIT_SURCHARGES_IN_SALE(40),

  MANAGE_CUSTOMER_CAMPAIGNS(41),

  CANCEL_TRANSACTION(43),

  APPLY_RESTRICTED_DISCOUNTS(44),

  ACCESS_APPOINTMENTS(46),

  MANAGE_DEVICE_SECURITY(47),

  MANAGE_RECEIPT_INFORMATION(48),

  MANAGE_TIME_TRACKING_SETTINGS(49),

  MANAGE_HARDWARE_SETTINGS(50),

  MANAGE_CHECKOUT_SETTINGS(51),

  MANAGE_ORDER_SETTINGS(52),

  MANAGE_BANK_SETTINGS(53),

  MANAGE_BALANCE_SETTINGS(54),

  APP_SIGN_OUT(55),

  CUSTOMIZE_DIRECTORY_OPTIONS(56),

  VIEW_SALES_REPORTING(58),

  VIEW_DETAILED_SALES_REPORTING(59),

  VIEW_LOYALTY_REPORTING(60),

  VIEW_CASH_DRAWER_REPORTING(61),

  MANAGE_ITEMS_DASHBOARD(62),

  LEGACY_CHANGE_REGISTER_SETTINGS(63),

  VIEW_INVENTORY_REPORTS(64),

  VIEW_BASIC_SALES_REPORTING(65),

  VIEW_SALES_REPORTING_WITHOUT_DETAILED_REPORTS(66),

  END_TIMECARD_BREAK_EARLY(67),

  MANAGE_TIMECARDS_LEGACY(68),

  VIEW_LOYALTY_REPORTS(69),

  VIEW_LOYALTY_SETTINGS(70),

  UPDATE_LOYALTY_SETTINGS(71),

  MANAGE_LOYALTY_PROMOTIONS(72),

  VIEW_LOYALTY_ACCOUNTS(73),

  UPDATE_LOYALTY_ACCOUNTS(74),

  MANAGE_CUSTOMERS_TEMP_LOYALTY_MIGRATION(75),

  MANAGE_SUBSCRIPTIONS_TEMP_LOYALTY_MIGRATION(76),

  MANAGE_SCHEDULES(77),

  MANAGE_SCHEDULE_AVAILABILITY(78),

  CUSTOMER_READ(79),

  CUSTOMER_DIRECTORY_ACCESS(80),

  CUSTOMER_INSIGHTS_ACCESS(81),

  CUSTOMER_CONTACT_INFO_READ(82),

  CUSTOMER_CREATE(83),

  CUSTOMER_IMPORT(84),

  CUSTOMER_EXPORT(85),

  CUSTOMER_UPDATE(86),

  CUSTOMER_DELETE(87),

  CUSTOMER_MERGE(88),

  CUSTOMER_BULK(89),

  CUSTOMER_GROUP_READ(90),

  CUSTOMER_GROUP_CREATE(91),

  CUSTOMER_GROUP_UPDATE(92),

  CUSTOMER_GROUP_DELETE(93),

  CUSTOMER_GROUP_MEMBER_ADD_AND_REMOVE(94),

  CUSTOMER_CARDONFILE_READ(95),

  CUSTOMER_CARDONFILE_CREATE(96),

  /**
   * The comma before the semicolon is legal Java and ends the constant list; 97 is the highest
   * number, so fromValue(98) and above return null.
   */
  CUSTOMER_CARDONFILE_DELETE(97),;

  /**
   * Shared adapter for every message field of this enum type, such as field 1 of
   * EnabledPermission.
   */
  public static final ProtoAdapter<PermissionFlag> ADAPTER = new ProtoAdapter_PermissionFlag();

  /**
   * Protobuf number, distinct from ordinal() after the first gap: MANAGE_ORDERS has ordinal 7 but
   * value 11.
   */
  private final int value;

  /**
   * Numbers must stay unique, since fromValue can map each number to only one constant.
   */
  PermissionFlag(int value) {
    this.value = value;
  }

  /**
   * Reverse of getValue: returns the constant for a wire number, or null for any number not
   * declared, including negatives and gaps; fromValue(14) is null while fromValue(15) is
   * ACCESS_SALES_HISTORY, so callers must handle null.
   */
  public static PermissionFlag fromValue(int value) {
    switch (value) {
      // Cases mirror the declarations one to one, in the same order.
      case 0: return PERMISSION_DO_NOT_USE;
      case 1: return MANAGE_ITEMS;
      case 2: return ISSUE_REFUNDS;
      case 3: return VOID_OPEN_TICKETS;
      case 4: return MANAGE_EMPLOYEES;
      case 5: return MANAGE_DISPUTES;
      case 6: return MANAGE_LOCATIONS;
      case 11: return MANAGE_ORDERS;
      case 12: return VIEW_EXPECTED_IN_DRAWER;
      case 13: return VIEW_DEPOSITS;
      case 15: return ACCESS_SALES_HISTORY;
      case 16: return USE_INSTANT_DEPOSIT;
      case 18: return ADJUST_PUNCHES;
      case 19: return ACCESS_TERMINAL;
      case 21: return SETTLE_ALL_PAYMENTS_AWAITING_TIP;
      case 22: return RUN_CLOSE_OF_DAY;
      case 23: return REOPEN_CHECKS;
      case 24: return MANAGE_TIMECARDS;
      case 25: return MANAGE_SERVICE_SETTINGS;
      case 26: return MANAGE_RISK_EVALUATION_SETTINGS;
      case 27: return MANAGE_DEVICES;
      case 28: return MANAGE_CUSTOMERS;
      case 29: return MANAGE_INSTRUMENTS_ON_FILE;
      case 30: return MANAGE_APPOINTMENTS_BUSINESS_PROFILE;
      case 31: return MANAGE_SUBSCRIPTIONS;
      case 32: return USE_INVOICES_APPLET;
      case 33: return MANAGE_ALL_OPEN_TICKETS;
      case 34: return MANAGE_ALL_CALENDARS;
      case 35: return OPEN_CASH_DRAWER_OUTSIDE_SALE;
      case 36: return MANAGE_CUSTOMER_IMPORT_EXPORT_AND_CUSTOM_FIELDS;
      case 37: return TOGGLE_OFFLINE_MODE;
      case 38: return EDIT_TAXES_IN_SALE;
      case 40: return EDIT_SURCHARGES_IN_SALE;
      case 41: return MANAGE_CUSTOMER_CAMPAIGNS;
      case 43: return CANCEL_TRANSACTION;
      case 44: return APPLY_RESTRICTED_DISCOUNTS;
      case 46: return ACCESS_APPOINTMENTS;
      case 47: return MANAGE_DEVICE_SECURITY;
      case 48: return MANAGE_RECEIPT_INFORMATION;
      case 49: return MANAGE_TIME_TRACKING_SETTINGS;
      case 50: return MANAGE_HARDWARE_SETTINGS;
      case 51: return MANAGE_CHECKOUT_SETTINGS;
      case 52: return MANAGE_ORDER_SETTINGS;
      case 53: return MANAGE_BANK_SETTINGS;
      case 54: return MANAGE_BALANCE_SETTINGS;
      case 55: return APP_SIGN_OUT;
      case 56: return CUSTOMIZE_DIRECTORY_OPTIONS;
      case 58: return VIEW_SALES_REPORTING;
      case 59: return VIEW_DETAILED_SALES_REPORTING;
      case 60: return VIEW_LOYALTY_REPORTING;
      case 61: return VIEW_CASH_DRAWER_REPORTING;
      case 62: return MANAGE_ITEMS_DASHBOARD;
      case 63: return LEGACY_CHANGE_REGISTER_SETTINGS;
      case 64: return VIEW_INVENTORY_REPORTS;
      case 65: return VIEW_BASIC_SALES_REPORTING;
      case 66: return VIEW_SALES_REPORTING_WITHOUT_DETAILED_REPORTS;
      case 67: return END_TIMECARD_BREAK_EARLY;
      case 68: return MANAGE_TIMECARDS_LEGACY;
      case 69: return VIEW_LOYALTY_REPORTS;
      case 70: return VIEW_LOYALTY_SETTINGS;
      case 71: return UPDATE_LOYALTY_SETTINGS;
      case 72: return MANAGE_LOYALTY_PROMOTIONS;
      case 73: return VIEW_LOYALTY_ACCOUNTS;
      case 74: return UPDATE_LOYALTY_ACCOUNTS;
      case 75: return MANAGE_CUSTOMERS_TEMP_LOYALTY_MIGRATION;
      case 76: return MANAGE_SUBSCRIPTIONS_TEMP_LOYALTY_MIGRATION;
      case 77: return MANAGE_SCHEDULES;
      case 78: return MANAGE_SCHEDULE_AVAILABILITY;
      case 79: return CUSTOMER_READ;
      case 80: return CUSTOMER_DIRECTORY_ACCESS;
      case 81: return CUSTOMER_INSIGHTS_ACCESS;
      case 82: return CUSTOMER_CONTACT_INFO_READ;
      case 83: return CUSTOMER_CREATE;
      case 84: return CUSTOMER_IMPORT;
      case 85: return CUSTOMER_EXPORT;
      case 86: return CUSTOMER_UPDATE;
      case 87: return CUSTOMER_DELETE;
      case 88: return CUSTOMER_MERGE;
      case 89: return CUSTOMER_BULK;
      case 90: return CUSTOMER_GROUP_READ;
      case 91: return CUSTOMER_GROUP_CREATE;
      case 92: return CUSTOMER_GROUP_UPDATE;
      case 93: return CUSTOMER_GROUP_DELETE;
      case 94: return CUSTOMER_GROUP_MEMBER_ADD_AND_REMOVE;
      case 95: return CUSTOMER_CARDONFILE_READ;
      case 96: return CUSTOMER_CARDONFILE_CREATE;
      case 97: return CUSTOMER_CARDONFILE_DELETE;
      // A null result tells Wire's EnumAdapter that the number is unknown; it then throws
      // EnumConstantNotFoundException, which the EnabledPermission decoder catches.
      default: return null;
    }
  }

  /**
   * Written on encode, so a constant's number must not change once messages carrying it have been
   * stored or sent.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Reads a varint and hands the lookup to fromValue; encoding goes through getValue from
   * WireEnum.
   */
  private static final class ProtoAdapter_PermissionFlag extends EnumAdapter<PermissionFlag> {
    ProtoAdapter_PermissionFlag() {
      super(PermissionFlag.class);
    }

    @Override
    protected PermissionFlag fromValue(int value) {
      return PermissionFlag.fromValue(value);
    }
  }
}
