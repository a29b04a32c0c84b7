/*
 * Lists the component kinds as enum constants, each paired with the integer written on the wire,
 * and supplies the adapter that converts between the two.
 */
package com.squareup.protos.client.onboard;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ComponentType implements WireEnum {
  COMPONENT_TYPE_DO_NOT_USE(0),

  PANEL_TITLE(1),

  TEXT_FIELD(2),

  SINGLE_SELECT_LIST(3),

  MULTIPLE_SELECT_LIST(4),

  DATE_PICKER(5),

  BUTTON(6),

  PARAGRAPH(7),

  IMAGE(8),

  PERSON_NAME(9),

  ADDRESS(10),

  PHONE_NUMBER(11),

  BANK_ACCOUNT(12),

  /**
   * A drop-down list
   */
  DROPDOWN_LIST(13),

  /**
   * A list of hardware devices
   */
  HARDWARE_LIST(14);

  public static final ProtoAdapter<ComponentType> ADAPTER = new ProtoAdapter_ComponentType();

  /**
   * Wire number for the constant, returned by getValue when encoding.
   */
  private final int value;

  private ComponentType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ComponentType fromValue(int value) {
    // Maps a wire number back to its constant; any number outside 0 to 14 yields null, which the
    // enum adapter reports as a missing constant, the case Component's decode catches. A new
    // constant needs a matching case here.
    switch (value) {
      case 0: return COMPONENT_TYPE_DO_NOT_USE;
      case 1: return PANEL_TITLE;
      case 2: return TEXT_FIELD;
      case 3: return SINGLE_SELECT_LIST;
      case 4: return MULTIPLE_SELECT_LIST;
      case 5: return DATE_PICKER;
      case 6: return BUTTON;
      case 7: return PARAGRAPH;
      case 8: return IMAGE;
      case 9: return PERSON_NAME;
      case 10: return ADDRESS;
      case 11: return PHONE_NUMBER;
      case 12: return BANK_ACCOUNT;
      case 13: return DROPDOWN_LIST;
      case 14: return HARDWARE_LIST;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ComponentType extends EnumAdapter<ComponentType> {
    ProtoAdapter_ComponentType() {
      super(ComponentType.class);
    }

    @Override
    protected ComponentType fromValue(int value) {
      // Delegates so the adapter and direct callers share one number-to-constant mapping.
      return ComponentType.fromValue(value);
    }
  }
}
