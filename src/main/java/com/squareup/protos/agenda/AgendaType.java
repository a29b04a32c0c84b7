/*
 * Lists sixteen agenda object kinds, each tied to a fixed integer wire value from 0 to 15. It also
 * supplies the Wire adapter that writes a constant as that integer and reads an integer back
 * through fromValue.
 */
package com.squareup.protos.agenda;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum AgendaType implements WireEnum {
  SERVICE(0),

  APPOINTMENT(1),

  CLIENT(2),

  STAFF(3),

  PLACEHOLDER_EVENT(4),

  BUSINESS(5),

  BOOKED_SERVICE(6),

  WIDGET(7),

  HOURS(8),

  HOURS_COLLECTION(9),

  INSTRUMENT(10),

  PAYMENT(11),

  CONFIRMATION(12),

  CONFIRMATION_MESSAGE(13),

  REMINDER_MESSAGE(14),

  AVAILABILITY_OVERRIDE(15);

  public static final ProtoAdapter<AgendaType> ADAPTER = new ProtoAdapter_AgendaType();

  private final int value;

  AgendaType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AgendaType fromValue(int value) {
    // This switch must mirror the constructor arguments. An integer outside 0 to 15, such as 16 or
    // -1, yields null rather than throwing, and the EnumAdapter base class reports that null as an
    // EnumConstantNotFoundException.
    switch (value) {
      case 0: return SERVICE;
      case 1: return APPOINTMENT;
      case 2: return CLIENT;
      case 3: return STAFF;
      case 4: return PLACEHOLDER_EVENT;
      case 5: return BUSINESS;
      case 6: return BOOKED_SERVICE;
      case 7: return WIDGET;
      case 8: return HOURS;
      case 9: return HOURS_COLLECTION;
      case 10: return INSTRUMENT;
      case 11: return PAYMENT;
      case 12: return CONFIRMATION;
      case 13: return CONFIRMATION_MESSAGE;
      case 14: return REMINDER_MESSAGE;
      case 15: return AVAILABILITY_OVERRIDE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AgendaType extends EnumAdapter<AgendaType> {
    ProtoAdapter_AgendaType() {
      super(AgendaType.class);
    }

    @Override
    protected AgendaType fromValue(int value) {
      // Delegating keeps the number-to-constant mapping in the single switch above.
      return AgendaType.fromValue(value);
    }
  }
}
