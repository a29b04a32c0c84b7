/*
 * Maps notification preference states to the integers used on the wire, and supplies an adapter
 * that turns decoded integers back into constants through fromValue.
 */
package com.squareup.protos.invoice.v2.notifications;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum PreferenceSetting implements WireEnum {
  DO_NOT_USE(0),

  SUBSCRIBED(1),

  UNSUBSCRIBED(2);

  public static final ProtoAdapter<PreferenceSetting> ADAPTER = new ProtoAdapter_PreferenceSetting();

  private final int value;

  private PreferenceSetting(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PreferenceSetting fromValue(int value) {
    // Any number other than 0, 1 or 2, for example 5, matches no case and yields null.
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return SUBSCRIBED;
      case 2: return UNSUBSCRIBED;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PreferenceSetting extends EnumAdapter<PreferenceSetting> {
    ProtoAdapter_PreferenceSetting() {
      super(PreferenceSetting.class);
    }

    /**
     * Delegates to the enum's own lookup so the adapter and callers share one mapping.
     */
    @Override protected PreferenceSetting fromValue(int value) {
      return PreferenceSetting.fromValue(value);
    }
  }
}
