package com.squareup.protos.client.posfe.inventory.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The error of an inventory sync batch. Only DO_NOT_USE_SYNC_ERROR (0), the default a batch
 * response reads, is named in the code.
 */
public enum SyncError implements WireEnum {
  DO_NOT_USE_SYNC_ERROR(0);

  public static final ProtoAdapter<SyncError> ADAPTER = new ProtoAdapter_SyncError();

  private final int value;

  SyncError(int value) {
    this.value = value;
  }

  public static SyncError fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE_SYNC_ERROR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SyncError extends EnumAdapter<SyncError> {
    ProtoAdapter_SyncError() {
      super(SyncError.class);
    }

    @Override
    protected SyncError fromValue(int value) {
      return SyncError.fromValue(value);
    }
  }
}
