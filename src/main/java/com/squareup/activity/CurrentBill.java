package com.squareup.activity;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.badbus.BadBus;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;

/**
 * Holds onto the current bill, keeping track of the current tenderId.
 */
public class CurrentBill {

  /**
   * This is null until the first set(). Every accessor below treats null as "no bill" rather than
   * failing.
   */
  private BillHistory bill;

  private final PublishRelay<Unit> onChanged = PublishRelay.create();

  @Inject public CurrentBill() {
  }

  public Observable<Unit> onChanged() {
    return onChanged;
  }

  /**
   * Replaces the current bill only when its id differs, so setting the same id twice fires no
   * change event.
   */
  public void set(BillHistory bill) {
    Preconditions.nonNull(bill, "bill");
    Preconditions.nonNull(bill.id, "billId");

    // An identical id returns early. The stored object is kept even if the new bill's other fields
    // differ.
    if (equalIds(bill)) {
      return;
    }
    this.bill = bill;
    onChanged.accept(Unit.INSTANCE);
  }

  /**
   * Differs from {@link #set(BillHistory)} in that the given bill is only set if the
   * bill IDs match. The current tenderId, if any, is kept on the replacement bill.
   */
  public void safelyReplace(BillHistory bill) {
    Preconditions.nonNull(bill, "bill");
    Preconditions.nonNull(bill.id, "billId");

    if (!equalIds(bill)) {
      return;
    }

    // The tender id is read before the bill is overwritten. Otherwise it would be lost, because
    // the replacement carries its own id.
    String tenderId = getId().getTenderId();
    this.bill = bill;
    if (tenderId != null) {
      setTenderId(tenderId);
    }
  }

  public BillHistory get() {
    return bill;
  }

  /**
   * Returns the {@link BillHistoryId} for the current bill or null.
   */
  public BillHistoryId getId() {
    return bill != null ? bill.id : null;
  }

  public boolean isSet() {
    return bill != null;
  }

  /**
   * Does nothing when no bill is set. The id is rebuilt with the tender, and no change event is
   * fired.
   */
  public void setTenderId(String tenderId) {
    Preconditions.nonNull(tenderId, "tenderId");
    if (bill == null) {
      return;
    }
    // The bill is copied through its builder and the copy replaces the current bill, so the tender
    // id lives only in the id of the stored bill.
    bill = new BillHistory.Builder(bill).setId(bill.id.forTenderId(tenderId)).build();
  }

  public boolean hasTenderId() {
    return bill != null && bill.id.getTenderId() != null;
  }

  public void clearTenderId() {
    if (bill == null) {
      return;
    }
    bill = new BillHistory.Builder(bill).setId(bill.id.withoutTender()).build();
  }

  /**
   * {@code true} if both {@code this.bill} and {@code bill} are non-null and their IDs match
   * according to {@link Bills#idsMatch}, {@code false} otherwise.
   *
   * <p>
   * Will never return {@code true} if you pass a {@code null} bill, or if you do not currently
   * have any bill set.
   * </p>
   */
  public boolean isEqualTo(BillHistory bill) {
    return this.bill != null
        && bill != null
        && Bills.idsMatch(this.bill.id, bill.id);
  }

  /**
   * Registers the current bill history for bill id change events until the scope exits.
   */
  public void registerOnBadBus(MortarScope scope,
      BadBus badBus) {
    MortarScopes.disposeOnExit(
        scope,
        badBus.events(Bills.BillIdChanged.class).subscribe(this::onBillIdUpdated)
    );
  }

  /**
   * Only a bill whose id matches the event's old id is moved to the new id. Events for other bills
   * are ignored, and no change event is fired.
   */
  void onBillIdUpdated(Bills.BillIdChanged event) {
    if (bill == null) {
      return;
    }
    if (Bills.idsMatch(bill.id, event.oldBillId)) {
      bill = new BillHistory.Builder(bill)
          .setId(event.newBillId)
          .build();
    }
  }

  private boolean equalIds(BillHistory newBill) {
    // This uses exact equality of ids, which is stricter than Bills.idsMatch used by isEqualTo.
    return bill != null && Objects.equal(bill.id, newBill.id);
  }
}
