package com.squareup.cashmanagement;

import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent;
import com.squareup.protos.common.Money;
import com.squareup.util.Optional;

import io.reactivex.Observable;

public interface CashDrawerShiftManager extends CashDrawerShiftManagerForPayments {

  /**
   * Emits the current cash drawer shift if there is an open one, or empty otherwise.
   */
  Observable<Optional<CashDrawerShift>> currentCashDrawerShiftOrNull();

  /** Fetches the shift with {@code shiftId} from the local store. */
  void getCashDrawerShift(String shiftId, CashDrawerShiftsCallback<CashDrawerShift> callback);

  /**
   * Fetches shifts from the local store with the given {@code state}, delivered as a cursor.
   */
  void getCashDrawerShifts(CashDrawerShift.State state,
      CashDrawerShiftsCallback<CashDrawerShiftCursor> callback);

  /** Sets the current cash drawer shift to be open, without syncing it to a server. */
  CashDrawerShift createNewOpenCashDrawerShift(Money startingCash);

  /**
   * This will close the specified shift on the server and locally update records
   * to reflect that.
   */
  void closeCashDrawerShift(String shiftId, Money finalCashAmount);

  /**
   * Cancels (deletes) the current cash drawer shift.
   */
  void endCurrentCashDrawerShift();

  /**
   * Cancels (deletes) the current cash drawer shift after adding a shift ended event.
   */
  void endCurrentCashDrawerShift(CashManagementExtraPermissionsHolder permissionsHolder);

  /**
   * Ends the current cash drawer shift with a closed event, and closes the shift.
   */
  void endAndCloseCurrentCashDrawerShift(Money endingCashAmount,
      CashManagementExtraPermissionsHolder permissionsHolder);

  /**
   * Sends the cash drawer shift identified by the shiftId to the server for emailing, with the
   * given subject line.
   */
  void emailCashDrawerShiftReport(String shiftId, String emailSubject);

  /** Loads the current cash drawer shift from disk if not already loaded */
  void loadCurrentCashDrawerShift(CashDrawerShiftsCallback<Void> callback);

  /**
   * Update the current cash drawer shifts description.
   */
  void updateCurrentCashDrawerShiftDescription(String description);

  /**
   * Whether cash management is enabled and the current shift still needs to be loaded.
   */
  boolean cashManagementEnabledAndNeedsLoading();

  /**
   * Turns cash management on or off.
   */
  void enableCashManagement(boolean enableDevMode);

  /**
   * Add a paid_out or paid_in event
   * @param amount the money amount to pay in / pay out
   * @param eventType the paid in or paid out event type
   */
  void addPaidInOutEvent(Money amount, CashDrawerShiftEvent.Type eventType,
      String description);
}
