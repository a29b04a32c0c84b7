/*
 * Ties hub listener registrations to a Mortar scope. Each method registers a Scoped wrapper that
 * adds the given listener to the hub when the scope is entered and removes it when the scope
 * exits, so callers never unregister by hand. Attach listeners and info listeners follow the same
 * pattern through separate hub methods.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderHub;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class CardReaderHubScoper {

  private final CardReaderHub cardReaderHub;

  @Inject public CardReaderHubScoper(CardReaderHub cardReaderHub) {
    this.cardReaderHub = cardReaderHub;
  }

  public void scopeAttachListener(MortarScope scope,
      final CardReaderHub.CardReaderAttachListener handler) {
    // The anonymous Scoped holds the handler until the scope ends, so the same instance that was
    // added is removed on exit.
    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        cardReaderHub.addCardReaderAttachListener(handler);
      }

      @Override public void onExitScope() {
        cardReaderHub.removeCardReaderAttachListener(handler);
      }
    });
  }

  public void scopeInfoListener(MortarScope scope, final CardReaderHub.CardReaderInfoListener handler) {
    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        cardReaderHub.addCardReaderInfoListener(handler);
      }

      @Override public void onExitScope() {
        cardReaderHub.removeCardReaderInfoListener(handler);
      }
    });
  }
}
