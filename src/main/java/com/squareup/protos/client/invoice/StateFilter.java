/*
 * Maps the invoice list state filter to and from its wire number, with a Wire enum adapter that
 * turns a decoded number back into a constant through fromValue.
 */
package com.squareup.protos.client.invoice;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Which invoices a list request returns, by state.
 */
public enum StateFilter implements WireEnum {
  UNKNOWN(0),

  ALL_SENT(1);

  public static final ProtoAdapter<StateFilter> ADAPTER = new ProtoAdapter_StateFilter();

  private final int value;

  StateFilter(int value) {
    this.value = value;
  }

  /**
   * Reverses the constructor numbers: 0 gives UNKNOWN, 1 gives ALL_SENT, and any other number
   * gives null.
   */
  public static StateFilter fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ALL_SENT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_StateFilter extends EnumAdapter<StateFilter> {
    ProtoAdapter_StateFilter() {
      super(StateFilter.class);
    }

    @Override
    protected StateFilter fromValue(int value) {
      return StateFilter.fromValue(value);
    }
  }
}
