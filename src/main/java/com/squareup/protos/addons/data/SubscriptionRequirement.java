/*
 * Enumerates an add-on's subscription requirement by wire numbers 0 to 4, with ADAPTER reading and
 * writing them as varints through fromValue and getValue.
 */
package com.squareup.protos.addons.data;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The possible subscription requirements of an add-on.
 */
public enum SubscriptionRequirement implements WireEnum {
  DO_NOT_USE_SUBSCRIPTION(0),

  NO_SUBSCRIPTION(1),

  FREE_SUBSCRIPTION_AVAILABLE(2),

  PAID_SUBSCRIPTION_OFFERS_FREE_TRIAL(3),

  PAID_SUBSCRIPTION_REQUIRED(4);

  public static final ProtoAdapter<SubscriptionRequirement> ADAPTER =
      new ProtoAdapter_SubscriptionRequirement();

  /**
   * The protobuf number is set explicitly per constant rather than taken from declaration order,
   * so reordering the constants does not change what is written.
   */
  private final int value;

  SubscriptionRequirement(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant and returns null for numbers outside 0 to 4, which the
   * enum adapter reports as a missing constant.
   */
  public static SubscriptionRequirement fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE_SUBSCRIPTION;
      case 1: return NO_SUBSCRIPTION;
      case 2: return FREE_SUBSCRIPTION_AVAILABLE;
      case 3: return PAID_SUBSCRIPTION_OFFERS_FREE_TRIAL;
      case 4: return PAID_SUBSCRIPTION_REQUIRED;
      default: return null;
    }
  }

  private static final class ProtoAdapter_SubscriptionRequirement
      extends EnumAdapter<SubscriptionRequirement> {
    ProtoAdapter_SubscriptionRequirement() {
      super(SubscriptionRequirement.class);
    }

    @Override
    protected SubscriptionRequirement fromValue(int value) {
      return SubscriptionRequirement.fromValue(value);
    }
  }
}
