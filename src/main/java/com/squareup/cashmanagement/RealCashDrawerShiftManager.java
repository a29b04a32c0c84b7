/*
 * Holds the in-memory current cash drawer shift and mirrors each change to three places: a relay
 * for observers, the shift store through the file executor, and the task queue for the server.
 * Reads from the store run on the file executor and hand their results to callbacks posted to the
 * main thread. Ending a shift clears the current one, and closing works on the stored copy by id.
 * Loading fills the current shift once, either from the store's open shift or from saved instance
 * state, and the loaded flag then stops any further load.
 */
package com.squareup.cashmanagement;

import android.os.Bundle;
import com.f2prateek.rx.preferences2.Preference;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.BundleKey;
import com.squareup.analytics.Analytics;
import com.squareup.checkout.util.ISO8601Dates;
import com.squareup.money.MoneyMath;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.cashmanagement.CashDrawerShiftClose;
import com.squareup.queue.cashmanagement.CashDrawerShiftCreate;
import com.squareup.queue.cashmanagement.CashDrawerShiftEmail;
import com.squareup.queue.cashmanagement.CashDrawerShiftEnd;
import com.squareup.queue.cashmanagement.CashDrawerShiftUpdate;
import com.squareup.server.cashmanagement.CashManagementService;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Optional;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import shadow.com.squareup.mortar.BundlerAdapter;
import shadow.mortar.bundler.Bundler;

/**
 * Keeps the current cash drawer shift: the store on the file thread holds every shift, the task
 * queue sends each change to the server, and callbacks come back on the main thread.
 */
public class RealCashDrawerShiftManager implements CashDrawerShiftManager {
  private final RealTaskQueuer queuer;
  private final Executor fileExecutor;
  private final MainThread mainThread;
  private final CashDrawerShiftStore store;
  private final Preference<Boolean> hasCashDrawerDataPreference;
  private final CashManagementService cashManagementService;
  /**
   * Prefix of every client shift id this manager creates, joined to a random UUID with a dash.
   */
  private final String deviceAndUserToken;
  private final CurrencyCode currencyCode;
  /**
   * Key under which the current shift goes into and comes out of saved instance state.
   */
  private final BundleKey<CashDrawerShift> cashDrawerShiftBundleKey;
  private final EmployeeManagement employeeManagement;
  private final CashManagementSettings cashManagementSettings;
  private final Analytics analytics;
  private final CashDrawerShiftReportPrintingDispatcher printingDispatcher;

  /**
   * Starts as an empty Optional, so subscribers get a value at once even before any shift is
   * loaded.
   */
  private final BehaviorRelay<Optional<CashDrawerShift>> currentShiftRelay =
      BehaviorRelay.createDefault(Optional.empty());
  /**
   * The shift that events and description changes apply to; null when none is open or it has been
   * ended.
   */
  private CashDrawerShift currentShift;
  /**
   * Set on the main thread once the store's open shift or a saved shift has been taken in; it is
   * never reset here.
   */
  private boolean loaded;

  public RealCashDrawerShiftManager(RealTaskQueuer queuer, Executor fileExecutor,
      MainThread mainThread, CashDrawerShiftStore store,
      Preference<Boolean> hasCashDrawerDataPreference,
      CashManagementService cashManagementService, String deviceAndUserToken,
      CurrencyCode currencyCode, BundleKey<CashDrawerShift> cashDrawerShiftBundleKey,
      EmployeeManagement employeeManagement, CashManagementSettings cashManagementSettings,
      Analytics analytics, CashDrawerShiftReportPrintingDispatcher printingDispatcher) {
    this.queuer = queuer;
    this.fileExecutor = fileExecutor;
    this.mainThread = mainThread;
    this.store = store;
    this.hasCashDrawerDataPreference = hasCashDrawerDataPreference;
    this.cashManagementService = cashManagementService;
    this.deviceAndUserToken = deviceAndUserToken;
    this.currencyCode = currencyCode;
    this.cashDrawerShiftBundleKey = cashDrawerShiftBundleKey;
    this.employeeManagement = employeeManagement;
    this.cashManagementSettings = cashManagementSettings;
    this.analytics = analytics;
    this.printingDispatcher = printingDispatcher;
  }

  @Override public Observable<Optional<CashDrawerShift>> currentCashDrawerShiftOrNull() {
    return currentShiftRelay;
  }

  /**
   * An unknown id gives a result whose value is whatever the store returns for it; exceptions from
   * the store become a failure result.
   */
  @Override public void getCashDrawerShift(final String shiftId,
      final CashDrawerShiftsCallback<CashDrawerShift> callback) {
    fileExecutor.execute(() -> {
      CashDrawerShiftsResult<CashDrawerShift> result;
      try {
        result = CashDrawerShiftsResults.of(store.getCashDrawerShift(shiftId));
      } catch (RuntimeException e) {
        result = CashDrawerShiftsResults.failure(e);
      }
      deliver(callback, result);
    });
  }

  @Override public void getCashDrawerShifts(final CashDrawerShift.State state,
      final CashDrawerShiftsCallback<CashDrawerShiftCursor> callback) {
    fileExecutor.execute(() -> {
      CashDrawerShiftsResult<CashDrawerShiftCursor> result;
      try {
        // The store's list is cast to the cursor type; a ClassCastException is a RuntimeException,
        // so it too reaches the callback as a failure.
        result = CashDrawerShiftsResults.of((CashDrawerShiftCursor) store.getCashDrawerShifts(state));
      } catch (RuntimeException e) {
        result = CashDrawerShiftsResults.failure(e);
      }
      deliver(callback, result);
    });
  }

  /** The new shift is kept and queued for creation at once; the call does not wait for the server. */
  @Override public CashDrawerShift createNewOpenCashDrawerShift(Money startingCash) {
    // Each running sum starts at zero in the manager's currency, and expected cash equals the
    // starting cash, since no cash has moved yet.
    Money zero = new Money(0L, currencyCode);
    CashDrawerShift shift = new CashDrawerShift.Builder()
        .client_cash_drawer_shift_id(deviceAndUserToken + "-" + UUID.randomUUID())
        .state(CashDrawerShift.State.OPEN)
        .opening_employee_id(employeeManagement.getCurrentEmployeeToken())
        .opened_at(ISO8601Dates.now())
        .starting_cash_money(startingCash)
        .cash_payment_money(zero)
        .cash_refunds_money(zero)
        .cash_paid_in_money(zero)
        .cash_paid_out_money(zero)
        .expected_cash_money(startingCash)
        .events(Collections.emptyList())
        .build();
    // The relay sees the new shift before the store write, which only runs later on the file
    // executor.
    setCurrentShift(shift);
    save(shift);
    hasCashDrawerDataPreference.set(true);
    queuer.queue(new CashDrawerShiftCreate(shift));
    return shift;
  }

  @Override public void closeCashDrawerShift(final String shiftId, final Money finalCashAmount) {
    // The employee token is read on the calling thread, before the hop to the file executor.
    final String employeeToken = employeeManagement.getCurrentEmployeeToken();
    fileExecutor.execute(() -> {
      CashDrawerShift shift = store.getCashDrawerShift(shiftId);
      // An id the store does not know leaves nothing saved and nothing queued.
      if (shift == null) return;
      // Closing reads the shift from the store and does not touch the current shift, which the end
      // step has already cleared.
      CashDrawerShift closed = shift.newBuilder()
          .state(CashDrawerShift.State.CLOSED)
          .closing_employee_id(employeeToken)
          .closed_at(ISO8601Dates.now())
          .closed_cash_money(finalCashAmount)
          .build();
      store.saveCashDrawerShift(closed);
      queuer.queue(new CashDrawerShiftClose(closed));
    });
  }

  @Override public void endCurrentCashDrawerShift() {
    endCurrentShift();
  }

  /** Ends the shift, then prints and emails its report where the settings ask for it. */
  @Override public void endCurrentCashDrawerShift(
      CashManagementExtraPermissionsHolder permissionsHolder) {
    CashDrawerShift ended = endCurrentShift();
    if (ended != null) reportEndedShift(ended, permissionsHolder);
  }

  @Override public void endAndCloseCurrentCashDrawerShift(Money endingCashAmount,
      CashManagementExtraPermissionsHolder permissionsHolder) {
    // With no current shift, nothing is reported or closed.
    CashDrawerShift ended = endCurrentShift();
    if (ended == null) return;
    reportEndedShift(ended, permissionsHolder);
    // The ended shift's save was posted to the file executor before this close task, which then
    // reads that shift from the store by its client id.
    closeCashDrawerShift(ended.client_cash_drawer_shift_id, endingCashAmount);
  }

  /**
   * Queues the report email for {@code shiftId} to the recipient in the settings; the request has
   * no subject field, so {@code emailSubject} only names the report here.
   */
  @Override public void emailCashDrawerShiftReport(final String shiftId, String emailSubject) {
    // With no recipient, or an empty one, nothing is queued.
    final String recipient = cashManagementSettings.getEmailRecipient();
    if (recipient == null || recipient.isEmpty()) return;
    fileExecutor.execute(() -> {
      CashDrawerShift shift = store.getCashDrawerShift(shiftId);
      // An unknown shift, or one without merchant_id, passes an empty merchant id to the email
      // task.
      String merchantId = shift == null || shift.merchant_id == null ? "" : shift.merchant_id;
      // Each email task gets its own random UUID as its id.
      queuer.queue(new CashDrawerShiftEmail(UUID.randomUUID().toString(), shiftId, merchantId,
          recipient));
    });
  }

  @Override public void loadCurrentCashDrawerShift(final CashDrawerShiftsCallback<Void> callback) {
    // Once loaded, the callback runs at once on the calling thread instead of being posted to the
    // main thread.
    if (loaded) {
      callback.call(CashDrawerShiftsResults.of(null));
      return;
    }
    fileExecutor.execute(() -> {
      try {
        final CashDrawerShift open = store.getOpenCashDrawerShift();
        // The flag and the current shift are set on the main thread, so they change together with
        // the callback; a null open shift leaves no current shift.
        mainThread.execute(() -> {
          loaded = true;
          setCurrentShift(open);
          callback.call(CashDrawerShiftsResults.of(null));
        });
      } catch (RuntimeException e) {
        // A failure leaves loaded false, so a later call reads the store again.
        deliver(callback, CashDrawerShiftsResults.failure(e));
      }
    });
  }

  @Override public void updateCurrentCashDrawerShiftDescription(String description) {
    // Unlike events, a description may be set on the current shift whatever its state.
    if (currentShift == null) return;
    CashDrawerShift shift = currentShift.newBuilder().description(description).build();
    setCurrentShift(shift);
    save(shift);
    queuer.queue(new CashDrawerShiftUpdate(shift));
  }

  @Override public boolean cashManagementEnabledAndNeedsLoading() {
    // True while cash management is on and neither a load nor a saved shift has set loaded.
    return cashManagementSettings.isCashManagementEnabled() && !loaded;
  }

  @Override public void enableCashManagement(boolean enableDevMode) {
    cashManagementSettings.setCashManagementEnabled(enableDevMode);
  }

  @Override public void addPaidInOutEvent(Money amount, CashDrawerShiftEvent.Type eventType,
      String description) {
    addEvent(amount, eventType, description, true);
  }

  /** The event proto has no tender field: the tender is counted through the event alone. */
  @Override public void addTenderWithId(Money eventAmount, CashDrawerShiftEvent.Type eventType,
      String tenderId) {
    addEvent(eventAmount, eventType, null, false);
  }

  @Override public CashDrawerShift getCurrentCashDrawerShift() {
    return currentShift;
  }

  @Override public boolean cashManagementEnabledAndIsOpenShift() {
    return cashManagementSettings.isCashManagementEnabled()
        && currentShift != null
        && currentShift.state == CashDrawerShift.State.OPEN;
  }

  @Override public String getCurrentCashDrawerShiftId() {
    return currentShift == null ? null : currentShift.client_cash_drawer_shift_id;
  }

  @Override public Bundler getBundler() {
    return new BundlerAdapter(getClass().getName()) {
      @Override public void onLoad(Bundle savedInstanceState) {
        // A shift already in memory wins over the saved one, and so does a missing bundle.
        if (savedInstanceState == null || currentShift != null) return;
        CashDrawerShift saved = cashDrawerShiftBundleKey.get(savedInstanceState);
        if (saved != null) {
          // Marking loaded keeps a later load from replacing the restored shift with the store's
          // open shift.
          loaded = true;
          setCurrentShift(saved);
        }
      }

      @Override public void onSave(Bundle outState) {
        // Nothing is written when there is no current shift, so a restore then finds no saved
        // shift.
        if (currentShift != null) cashDrawerShiftBundleKey.put(outState, currentShift);
      }
    };
  }

  /**
   * Appends the event to the open shift and moves its sums: refunds and paid out take cash from
   * the drawer, paid in adds to it; a paid in/out event of any other type counts as paid out (the
   * type list has no paid out of its own).
   */
  private void addEvent(Money amount, CashDrawerShiftEvent.Type type, String description,
      boolean paidInOut) {
    // Events are only taken on an open shift; otherwise the call does nothing.
    if (currentShift == null || currentShift.state != CashDrawerShift.State.OPEN) return;
    CashDrawerShiftEvent event = new CashDrawerShiftEvent.Builder()
        .event_type(type)
        .event_money(amount)
        .occurred_at(ISO8601Dates.now())
        .description(description)
        .build();
    // The event list is copied so that the current shift's own list is left as it is.
    List<CashDrawerShiftEvent> events = new ArrayList<>(currentShift.events);
    events.add(event);

    Money refunds = currentShift.cash_refunds_money;
    Money paidIn = currentShift.cash_paid_in_money;
    Money paidOut = currentShift.cash_paid_out_money;
    if (paidInOut) {
      if (type == CashDrawerShiftEvent.Type.PAID_IN) {
        paidIn = MoneyMath.sumNullSafe(paidIn, amount);
      } else {
        paidOut = MoneyMath.sumNullSafe(paidOut, amount);
      }
    } else if (type == CashDrawerShiftEvent.Type.CASH_TENDER_REFUND) {
      refunds = MoneyMath.sumNullSafe(refunds, amount);
    }
    // Expected cash is recomputed from the new sums; for example, starting 10000 with 5000 in
    // payments, 2000 paid in, 1000 refunded and 500 paid out gives 15500.
    CashDrawerShift shift = currentShift.newBuilder()
        .events(events)
        .cash_refunds_money(refunds)
        .cash_paid_in_money(paidIn)
        .cash_paid_out_money(paidOut)
        .expected_cash_money(expectedCash(currentShift.starting_cash_money,
            currentShift.cash_payment_money, refunds, paidIn, paidOut))
        .build();
    setCurrentShift(shift);
    save(shift);
    queuer.queue(new CashDrawerShiftUpdate(shift));
  }

  private Money expectedCash(Money starting, Money payments, Money refunds, Money paidIn,
      Money paidOut) {
    // Cash that comes into the drawer: the starting cash, payments and paid in.
    Money in = MoneyMath.sumNullSafe(MoneyMath.sumNullSafe(starting, payments), paidIn);
    // Cash that goes out of the drawer: refunds and paid out, subtracted from the money in.
    Money out = MoneyMath.sumNullSafe(refunds, paidOut);
    return MoneyMath.subtractNullSafe(in, out);
  }

  /** Marks the current shift ended, keeps and queues it, and leaves no current shift. */
  private CashDrawerShift endCurrentShift() {
    // Returns null when no shift is current, which tells the callers to skip the report and the
    // close.
    if (currentShift == null) return null;
    CashDrawerShift ended = currentShift.newBuilder()
        .state(CashDrawerShift.State.ENDED)
        .ending_employee_id(employeeManagement.getCurrentEmployeeToken())
        .ended_at(ISO8601Dates.now())
        .build();
    // The current shift is cleared before the ended copy is saved and queued, so observers see no
    // shift from then on.
    setCurrentShift(null);
    save(ended);
    queuer.queue(new CashDrawerShiftEnd(ended));
    return ended;
  }

  private void reportEndedShift(CashDrawerShift ended,
      CashManagementExtraPermissionsHolder permissionsHolder) {
    if (cashManagementSettings.isPrintReportEnabled()) {
      printingDispatcher.print(ended, ended.events, permissionsHolder);
    }
    if (cashManagementSettings.isEmailReportEnabled()) {
      // No subject is given; the email request carries none.
      emailCashDrawerShiftReport(ended.client_cash_drawer_shift_id, null);
    }
  }

  private void setCurrentShift(CashDrawerShift shift) {
    currentShift = shift;
    // Field and relay change together, so observers see each change, including null as an empty
    // Optional.
    currentShiftRelay.accept(Optional.ofNullable(shift));
  }

  private void save(final CashDrawerShift shift) {
    // Store writes run on the file executor, off the calling thread.
    fileExecutor.execute(() -> store.saveCashDrawerShift(shift));
  }

  private <T> void deliver(final CashDrawerShiftsCallback<T> callback,
      final CashDrawerShiftsResult<T> result) {
    // Posts the result to the main thread, whatever thread the store work ran on.
    mainThread.execute(() -> callback.call(result));
  }
}
