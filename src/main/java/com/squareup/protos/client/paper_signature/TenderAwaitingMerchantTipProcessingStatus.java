package com.squareup.protos.client.paper_signature;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Whether the server has settled a tender that waited on its merchant tip. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public enum TenderAwaitingMerchantTipProcessingStatus implements WireEnum {
  UNKNOWN(0),

  PROCESSED(1);

  public static final ProtoAdapter<TenderAwaitingMerchantTipProcessingStatus> ADAPTER = new ProtoAdapter_TenderAwaitingMerchantTipProcessingStatus();

  private final int value;

  TenderAwaitingMerchantTipProcessingStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TenderAwaitingMerchantTipProcessingStatus fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return PROCESSED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TenderAwaitingMerchantTipProcessingStatus extends EnumAdapter<TenderAwaitingMerchantTipProcessingStatus> {
    ProtoAdapter_TenderAwaitingMerchantTipProcessingStatus() {
      super(TenderAwaitingMerchantTipProcessingStatus.class);
    }

    @Override
    protected TenderAwaitingMerchantTipProcessingStatus fromValue(int value) {
      return TenderAwaitingMerchantTipProcessingStatus.fromValue(value);
    }
  }
}
