/*
 * Defines an Error enum of three codes with fixed wire integers, nested in a class that only
 * namespaces it, plus an adapter that maps integers back through fromValue.
 */
package com.squareup.protos.bookkeeper;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public final class SweepBizbankMoneyResponse {
  /**
   * Blocks instantiation, including by reflection, because only the nested enum is meant to be
   * used.
   */
  private SweepBizbankMoneyResponse() {
    throw new AssertionError();
  }

  public enum Error implements WireEnum {
    SWEEP_ERROR_UNKNOWN_DO_NOT_USE(0),
    INSUFFICIENT_FUNDS(1),
    MERCHANT_NOT_BACKFILLED_ON_BOOKS(2);

    public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

    private final int value;

    Error(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Error fromValue(int value) {
      // Returns null for any integer other than 0, 1 or 2. For example, 3 yields null, so a newer
      // code surfaces as null here.
      switch (value) {
        case 0: return SWEEP_ERROR_UNKNOWN_DO_NOT_USE;
        case 1: return INSUFFICIENT_FUNDS;
        case 2: return MERCHANT_NOT_BACKFILLED_ON_BOOKS;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Error extends EnumAdapter<Error> {
      ProtoAdapter_Error() {
        super(Error.class);
      }

      @Override
      protected Error fromValue(int value) {
        return Error.fromValue(value);
      }
    }
  }
}
