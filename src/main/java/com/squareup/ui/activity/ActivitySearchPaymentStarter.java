/*
 * Contract for a component that is registered in a Mortar scope together with a SearchListener and
 * an NFC error handler. It reports card events to that listener and lets callers enable or disable
 * the contactless field. NoActivitySearchPaymentStarter implements the contract by throwing
 * UnsupportedOperationException from every method, so it may only be bound where none of them is
 * called.
 */
package com.squareup.ui.activity;

import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.protos.client.bills.GetBillsRequest;
import com.squareup.ui.NfcProcessor;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.mortar.MortarScope;

public interface ActivitySearchPaymentStarter {

  void register(
      MortarScope scope,
      SearchListener searchListener,
      NfcProcessor.NfcErrorHandler nfcErrorHandler
  );

  void enableContactlessField();

  void disableContactlessField();

  /**
   * Callbacks for card events. onInstrumentSearch carries a GetBillsRequest.InstrumentSearch, and
   * the other methods report card state changes, errors, timeouts and terminations.
   */
  interface SearchListener {
    void onCardInserted();

    void onCardError();

    void onCardMustBeReInserted();

    void onCardRemoved();

    void onSearching();

    void onInstrumentSearch(GetBillsRequest.InstrumentSearch instrumentSearch);

    void onCardRemovedDuringPayment();

    void onFieldTimeout();

    void onPaymentTerminatedDueToSwipe(Card card);

    void onPaymentTerminated(CrPaymentStandardMessage cardReaderInfo);
  }

  /**
   * Injectable with no dependencies. Each of its three methods throws
   * UnsupportedOperationException.
   */
  class NoActivitySearchPaymentStarter implements ActivitySearchPaymentStarter {
    @Inject NoActivitySearchPaymentStarter() {
    }

    @Override
    public void register(MortarScope scope, SearchListener listener,
        NfcProcessor.NfcErrorHandler callback) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void enableContactlessField() {
      throw new UnsupportedOperationException();
    }

    @Override
    public void disableContactlessField() {
      throw new UnsupportedOperationException();
    }
  }
}
