package com.squareup.cashmanagement;

import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent;
import com.squareup.protos.common.Money;

import javax.inject.Inject;

import shadow.com.squareup.mortar.BundlerAdapter;
import shadow.mortar.bundler.Bundler;

/**
 * The part of cash drawer shift management that payments use.
 */
public interface CashDrawerShiftManagerForPayments {

  /**
   * Adds an event representing {@code eventAmount} applied to {@code eventType} for the tender
   * with {@code tenderId}.
   */
  void addTenderWithId(Money eventAmount, CashDrawerShiftEvent.Type eventType, String tenderId);

  /**
   * @return the current {@link CashDrawerShift}
   */
  CashDrawerShift getCurrentCashDrawerShift();

  /**
   * This will determine if the feature is turned on and if a shift is currently open.
   */
  boolean cashManagementEnabledAndIsOpenShift();

  /** @return the Id of the cash drawer shift that is currently open. */
  String getCurrentCashDrawerShiftId();

  /** @return the bundler that saves this manager's state */
  Bundler getBundler();

  /**
   * Stub used when cash management is unavailable; it reports no open shift and rejects shift
   * operations.
   */
  class NoOp implements CashDrawerShiftManagerForPayments {

    @Inject NoOp() {
    }

    /**
     * Callers should check cashManagementEnabledAndIsOpenShift() first; this method always throws.
     */
    @Override public String getCurrentCashDrawerShiftId() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void addTenderWithId(final Money eventAmount,
        final CashDrawerShiftEvent.Type eventType,
        String tenderId) {
      throw new UnsupportedOperationException();
    }

    @Override public Bundler getBundler() {
      // Returns an adapter keyed by class name so callers that register bundlers still get a
      // usable object.
      return new BundlerAdapter(getClass().getName());
    }

    @Override public CashDrawerShift getCurrentCashDrawerShift() {
      throw new UnsupportedOperationException();
    }

    /**
     * Always false, which keeps callers away from the methods that throw.
     */
    @Override public boolean cashManagementEnabledAndIsOpenShift() {
      return false;
    }
  }
}
