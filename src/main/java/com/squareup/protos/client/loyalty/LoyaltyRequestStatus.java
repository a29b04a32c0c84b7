package com.squareup.protos.client.loyalty;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The outcome a loyalty account request reports in its response; any value other than
 * STATUS_SUCCESS, or none, means the request failed.
 */
public enum LoyaltyRequestStatus implements WireEnum {
  STATUS_SUCCESS(1);

  public static final ProtoAdapter<LoyaltyRequestStatus> ADAPTER = new ProtoAdapter_LoyaltyRequestStatus();

  private final int value;

  LoyaltyRequestStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LoyaltyRequestStatus fromValue(int value) {
    switch (value) {
      case 1: return STATUS_SUCCESS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_LoyaltyRequestStatus extends EnumAdapter<LoyaltyRequestStatus> {
    ProtoAdapter_LoyaltyRequestStatus() {
      super(LoyaltyRequestStatus.class);
    }

    @Override
    protected LoyaltyRequestStatus fromValue(int value) {
      return LoyaltyRequestStatus.fromValue(value);
    }
  }
}
