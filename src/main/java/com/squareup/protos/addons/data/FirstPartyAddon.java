/*
 * Enumerates first-party add-ons by wire numbers 0 to 9; AddonFeatureTour uses it for tag 1, and
 * ADAPTER writes getValue as a varint.
 */
package com.squareup.protos.addons.data;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * All add-ons built by Square.
 */
public enum FirstPartyAddon implements WireEnum {
  DO_NOT_USE_ADDON(0),

  CASH_MANAGEMENT(1),

  OPEN_TICKETS(2),

  GIFT_CARD(3),

  TEAM_MANAGEMENT(4),

  INVOICES(5),

  ONLINE_CHECKOUT(6),

  LOYALTY(7),

  MARKETING_EMAIL(8),

  ORDER_MANAGER(9);

  public static final ProtoAdapter<FirstPartyAddon> ADAPTER = new ProtoAdapter_FirstPartyAddon();

  private final int value;

  FirstPartyAddon(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 9, which the enum adapter turns into
   * EnumConstantNotFoundException; AddonFeatureTour's decode catches that and stores the raw
   * number as an unknown field, so the number is not lost.
   */
  public static FirstPartyAddon fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE_ADDON;
      case 1: return CASH_MANAGEMENT;
      case 2: return OPEN_TICKETS;
      case 3: return GIFT_CARD;
      case 4: return TEAM_MANAGEMENT;
      case 5: return INVOICES;
      case 6: return ONLINE_CHECKOUT;
      case 7: return LOYALTY;
      case 8: return MARKETING_EMAIL;
      case 9: return ORDER_MANAGER;
      default: return null;
    }
  }

  private static final class ProtoAdapter_FirstPartyAddon extends EnumAdapter<FirstPartyAddon> {
    ProtoAdapter_FirstPartyAddon() {
      super(FirstPartyAddon.class);
    }

    @Override
    protected FirstPartyAddon fromValue(int value) {
      return FirstPartyAddon.fromValue(value);
    }
  }
}
