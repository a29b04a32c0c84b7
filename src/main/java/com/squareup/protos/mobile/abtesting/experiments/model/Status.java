package com.squareup.protos.mobile.abtesting.experiments.model;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The numbers are wire values. Renumbering a constant changes how already-encoded statuses decode.
 */
public enum Status implements WireEnum {
  UNKNOWN(0),

  SUCCESS(1),

  /**
   * An internal error occurred.
   */
  SDK_ERROR(2),

  /**
   * The request is invalid.
   */
  INVALID_EXPERIMENT_REQUEST(3),

  /**
   * The experiment could not be found.
   */
  EXPERIMENT_NOT_FOUND(4),

  /**
   * Requested variant name does not exist.
   */
  VARIANT_NAME_MISMATCH(5);

  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  private final int value;

  Status(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Status fromValue(int value) {
    // Numbers outside 0 to 5 yield null. The enum adapter turns that null into
    // EnumConstantNotFoundException.
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return SUCCESS;
      case 2: return SDK_ERROR;
      case 3: return INVALID_EXPERIMENT_REQUEST;
      case 4: return EXPERIMENT_NOT_FOUND;
      case 5: return VARIANT_NAME_MISMATCH;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
    ProtoAdapter_Status() {
      super(Status.class);
    }

    @Override
    protected Status fromValue(int value) {
      return Status.fromValue(value);
    }
  }
}
