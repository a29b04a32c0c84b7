package com.squareup.protos.sub2.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The status of a subscription. Only the constant the code names (INVALID, the default of LocalizedAddon and SubscriptionFeatureStatus, as 0): no source gives the numbers.
 */
public enum SubscriptionStatus implements WireEnum {
  INVALID(0);

  public static final ProtoAdapter<SubscriptionStatus> ADAPTER = new ProtoAdapter_SubscriptionStatus();

  private final int value;

  SubscriptionStatus(int value) {
    this.value = value;
  }

  public static SubscriptionStatus fromValue(int value) {
    switch (value) {
      case 0: return INVALID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SubscriptionStatus extends EnumAdapter<SubscriptionStatus> {
    ProtoAdapter_SubscriptionStatus() {
      super(SubscriptionStatus.class);
    }

    @Override
    protected SubscriptionStatus fromValue(int value) {
      return SubscriptionStatus.fromValue(value);
    }
  }
}
