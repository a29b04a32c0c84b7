package com.squareup.protos.addons.external;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Wire enum whose numbers are fixed by the protocol; getValue, not ordinal, is what gets encoded.
 */
public enum AddonResponseStatus implements WireEnum {
  /**
   * Zero is a placeholder for "unset" and does not mean any real status.
   */
  DO_NOT_USE_ADDON_RESPONSE_STATUS(0),

  /**
   * Indicates that the intended action was taken as a result of the request.
   */
  ACTION_TAKEN(1),

  /**
   * Indicates that no action was taken as a result of the request.
   */
  NO_OP_NO_ACTION_NEEDED(2),

  /**
   * Indicates that no action is needed because of a duplicate idempotency token.
   */
  NO_OP_DUPLICATE_IDEMPOTENCY_TOKEN(3);

  public static final ProtoAdapter<AddonResponseStatus> ADAPTER = new ProtoAdapter_AddonResponseStatus();

  private final int value;

  private AddonResponseStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AddonResponseStatus fromValue(int value) {
    // Unknown numbers return null; the adapter then raises EnumConstantNotFoundException so
    // callers can keep the raw value.
    switch (value) {
      case 0: return DO_NOT_USE_ADDON_RESPONSE_STATUS;
      case 1: return ACTION_TAKEN;
      case 2: return NO_OP_NO_ACTION_NEEDED;
      case 3: return NO_OP_DUPLICATE_IDEMPOTENCY_TOKEN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Bridges the generic enum adapter to fromValue so that decoding stays in step with the
   * constants.
   */
  private static final class ProtoAdapter_AddonResponseStatus extends EnumAdapter<AddonResponseStatus> {
    ProtoAdapter_AddonResponseStatus() {
      super(AddonResponseStatus.class);
    }

    @Override
    protected AddonResponseStatus fromValue(int value) {
      return AddonResponseStatus.fromValue(value);
    }
  }
}
