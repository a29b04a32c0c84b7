/*
 * Lists the vendor states with their wire numbers and maps a number back to its constant. The
 * nested adapter relies on that mapping, so a number outside 0 to 2 maps to null there, which the
 * messages' decoders handle as an unknown constant.
 */
package com.squareup.protos.inventory.v3;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum VendorState implements WireEnum {
  /**
   * This value should never be sent over the wire.
   */
  VENDOR_DO_NOT_USE(0),

  VENDOR_ACTIVE(1),

  VENDOR_INACTIVE(2);

  public static final ProtoAdapter<VendorState> ADAPTER = new ProtoAdapter_VendorState();

  private final int value;

  VendorState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static VendorState fromValue(int value) {
    // Any other number, such as 3, returns null instead of throwing.
    switch (value) {
      case 0: return VENDOR_DO_NOT_USE;
      case 1: return VENDOR_ACTIVE;
      case 2: return VENDOR_INACTIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_VendorState extends EnumAdapter<VendorState> {
    ProtoAdapter_VendorState() {
      super(VendorState.class);
    }

    @Override
    protected VendorState fromValue(int value) {
      return VendorState.fromValue(value);
    }
  }
}
