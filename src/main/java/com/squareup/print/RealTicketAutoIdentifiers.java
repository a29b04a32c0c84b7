/*
 * Listens for cart changes on the bus and, when an item is added and the cart then holds exactly
 * one interesting item, asks the ticket identifier service for the next counter and stores it as
 * the order's ticket name. Callers can also start the same check directly through
 * requestTicketIdentifierIfNecessary. The inFlight flag keeps requests from overlapping, and the
 * canceled flag stops a response from being applied. Pending request subscriptions are disposed
 * when the Mortar scope exits.
 */
package com.squareup.print;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusRegistrant;
import com.squareup.checkout.CartItem;
import com.squareup.payment.OrderEntryEvents;
import com.squareup.payment.Transaction;
import com.squareup.receiving.SuccessOrFailureLogger;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.tickets.service.TicketIdentifierService;
import com.squareup.util.SquareCollections;
import com.squareup.util.Strings;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/** A {@link Scoped} that requests a new ticket identifier from the server for new transactions.*/
public class RealTicketAutoIdentifiers
    implements Scoped, BadBusRegistrant, TicketAutoIdentifiers {
  private final Preference<Boolean> ticketAutoNumberingEnabled;
  private final PrinterStations printerStations;

  /**
   * onEnterScope ties disposal of this container to the scope's exit, so a pending identifier
   * request is dropped at that point.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final Transaction transaction;
  private final TicketIdentifierService identifierService;

  /**
   * Set when a request starts and cleared when the service's Single succeeds, so a second request
   * cannot start while one is pending.
   */
  private boolean inFlight;
  /**
   * Set by cancelTicketIdentifierRequest and cleared when a new request begins, so a cancel only
   * affects the request already running.
   */
  private boolean canceled;

  @Inject RealTicketAutoIdentifiers(Transaction transaction,
      TicketIdentifierService identifierService,
      Preference<Boolean> ticketAutoNumberingEnabled,
      PrinterStations printerStations) {
    this.identifierService = identifierService;
    this.ticketAutoNumberingEnabled = ticketAutoNumberingEnabled;
    this.transaction = transaction;
    this.printerStations = printerStations;
  }

  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope, disposables);
  }

  @Override public void onExitScope() {
    // No action needed.
  }

  @Override public Disposable registerOnBus(BadBus bus) {
    return bus.events(OrderEntryEvents.CartChanged.class).subscribe(this::onCartChanged);
  }

  private void onCartChanged(OrderEntryEvents.CartChanged event) {
    if (isNewTransaction(transaction, event)) {
      requestTicketIdentifierIfNecessary();
    }
  }

  @Override public void cancelTicketIdentifierRequest() {
    AndroidMainThreadEnforcer.checkMainThread();
    Timber.d("[RealTicketAutoIdentifiers] Canceling request.");
    canceled = true;
  }

  @Override public void requestTicketIdentifierIfNecessary() {
    AndroidMainThreadEnforcer.checkMainThread();
    if (needsNewIdentifier()) {
      requestNextTicketIdentifier();
    }
  }

  static boolean isNewTransaction(Transaction transaction, OrderEntryEvents.CartChanged event) {
    // A CartChanged event without a status is never treated as the start of a transaction.
    if (event.status == null) return false;
    if (event.status.changeType != OrderEntryEvents.ItemChangeType.ADD) {
      return false;
    }

    return cartHasOnlyExactlyOneInterestingItem(transaction);
  }

  private static boolean cartHasOnlyExactlyOneInterestingItem(Transaction transaction) {
    List<CartItem> items = transaction.getOrder().getItems();
    // A null item list counts as size 0 and gives false, as does any cart with three or more
    // items.
    switch (SquareCollections.emptyIfNull(items).size()) {
      case 1:
        // one is interesting
        return items.get(0).isInteresting();
      case 2:
        // one is NOT interesting
        return items.get(0).isInteresting() != items.get(1).isInteresting();
      default:
        return false;
    }
  }

  private boolean needsNewIdentifier() {
    // All four conditions must hold, and they are checked again when the response arrives.
    return ticketAutoNumberingEnabled.get()
        && !transaction.hasTicket()
        && Strings.isBlank(transaction.getOrderTicketName())
        && printerStations.hasEnabledKitchenPrintingStations();
  }

  private void requestNextTicketIdentifier() {
    if (inFlight) {
      Timber.d("[RealTicketAutoIdentifiers] Request already in flight.");
      return;
    }

    Timber.d("[RealTicketAutoIdentifiers] Requesting next ticket identifier from server…");
    // Clearing this here means a cancel made before this request does not suppress it.
    canceled = false;
    inFlight = true;
    disposables.add(
        identifierService.getTicketIdentifier()
            .successOrFailure()
            .doOnSuccess(ignored -> inFlight = false)
            .subscribe(
                maybeResponse -> maybeResponse.handle(
                response -> {
                  // A canceled response is dropped, but doOnSuccess has already cleared inFlight.
                  if (!canceled) {
                    Timber.d("[RealTicketAutoIdentifiers] Got ticket identifier response: %s",
                        response);
                    onResponseReceived(response.getCounter());
                  }
                },
                error -> SuccessOrFailureLogger.logFailure(error, "RealTicketAutoIdentifiers"))));
  }

  private void onResponseReceived(int counter) {
    // State may change while the request is pending, for example if a ticket name was entered, so
    // the response is applied only if an identifier is still needed.
    if (!needsNewIdentifier()) {
      return;
    }

    // The counter 42 becomes the ticket name "42".
    String counterText = Integer.toString(counter);
    transaction.setOrderTicketName(counterText);
  }
}
