/*
 * Persists the most recent payment authorization in a synced value so that it can later be voided.
 * writeLastAuth and onFailedAuth store an AuthorizationInfo record, and readLastAuth turns that
 * record into a Voidable subclass chosen by payment type. voidLastAuth logs the void, lets that
 * subclass enqueue the cancel or remove-tenders task, and then clears the stored record. Storing a
 * record for a different bill client id first voids the previous one. The write, failure and void
 * paths must run on the Android main thread.
 */
package com.squareup.payment;

import com.squareup.PaymentType;
import com.squareup.account.ServerClock;
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.crash.Breadcrumb;
import com.squareup.logging.RemoteLog;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.persistent.AtomicSyncedValue;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Merchant;
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType;
import com.squareup.protos.client.bills.RemoveTendersRequest.RemoveTender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.Cancel;
import com.squareup.queue.bills.CancelBill;
import com.squareup.queue.bills.RemoveTendersTask;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Objects;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import static com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_OTHER;

/**
 * Keeps the last authorization on disk. A new authorization for a different bill voids the
 * previous one first.
 */
public class RealDanglingAuth implements DanglingAuth {
  private final ServerClock serverClock;
  /**
   * Holds at most one record. Null means there is no dangling authorization.
   */
  private final AtomicSyncedValue<AuthorizationInfo> lastAuthKey;
  private final CurrencyCode currencyCode;
  private final TransactionLedgerManager transactionLedgerManager;
  private final Provider<RetrofitQueue> tasksProvider;
  private final AccountStatusSettings settings;
  private final PaymentAccuracyLogger paymentAccuracyLogger;
  private final VoidMonitor voidMonitor;

  @Inject RealDanglingAuth(ServerClock serverClock,
      AtomicSyncedValue<AuthorizationInfo> lastAuthKey,
      CurrencyCode currencyCode,
      AccountStatusSettings settings,
      Provider<RetrofitQueue> tasksProvider,
      TransactionLedgerManager transactionLedgerManager,
      PaymentAccuracyLogger paymentAccuracyLogger,
      VoidMonitor voidMonitor) {
    this.serverClock = serverClock;
    this.lastAuthKey = lastAuthKey;
    this.currencyCode = currencyCode;
    this.tasksProvider = tasksProvider;
    this.transactionLedgerManager = transactionLedgerManager;
    this.settings = settings;
    this.paymentAccuracyLogger = paymentAccuracyLogger;
    this.voidMonitor = voidMonitor;
  }

  /**
   * Returns null, meaning nothing to void, when no record is stored, the bill client id is blank,
   * the type is BILL or unknown, or reading throws. A BILL record therefore counts as no dangling
   * auth even though it stays stored.
   */
  private Voidable readLastAuth() {
    try {
      AuthorizationInfo authorizationInfo = lastAuthKey.get();
      if (authorizationInfo == null) {
        return null;
      }

      IdPair billId = authorizationInfo.getBillId();
      if (billId == null || Strings.isBlank(billId.client_id)) {
        RemoteLog.w(new IllegalStateException("Unexpected empty billId"));
        return null;
      }

      // getType maps a stored null type to CARD, so records without a type are voided as card
      // payments.
      switch (authorizationInfo.getType()) {
        case BILL2:
          return new BillPaymentVoidable(authorizationInfo);
        case BILL:
          return null;
        case CARD:
          return new CardPaymentVoidable(authorizationInfo);
        default:
          RemoteLog.w(new IllegalArgumentException(
              "Unknown payment type: " + authorizationInfo.getType()));
          return null;
      }
    } catch (Exception e) {
      RemoteLog.w(e, "Error reading last authorization key.");
      return null;
    }
  }

  @Override public boolean hasDanglingAuth() {
    return readLastAuth() != null;
  }

  /**
   * Reads the raw record without readLastAuth's checks. It can return a bill id even when
   * hasDanglingAuth is false, for example for a BILL-type record.
   */
  @Override public IdPair getDanglingAuthBillId() {
    AuthorizationInfo info = lastAuthKey.get();
    return info == null ? null : info.getBillId();
  }

  @Override
  public void writeLastAuth(long amountToReportOnAutoVoid, IdPair billId, PaymentType type,
      List<CancelableTender> tenders, boolean isPartialPayment) {
    AndroidMainThreadEnforcer.checkMainThread();

    // Only the bill client ids are compared. Re-authorizing the same bill replaces the record
    // without voiding it.
    Voidable prevAuthorization = readLastAuth();
    if (prevAuthorization != null && !Objects.equal(billId.client_id, prevAuthorization.billId.client_id)) {
      voidLastAuth(CANCEL_BILL_OTHER, "Overwriting last auth");
    }

    lastAuthKey.set(
        new AuthorizationInfo(amountToReportOnAutoVoid, billId, type, tenders, isPartialPayment));
  }

  @Override public void onFailedAuth(IdPair billId) {
    AndroidMainThreadEnforcer.checkMainThread();

    Voidable prevAuthorization = readLastAuth();
    if (prevAuthorization != null && !Objects.equal(billId.client_id, prevAuthorization.billId.client_id)) {
      voidLastAuth(CANCEL_BILL_OTHER, "Overwriting last auth");
    }

    // prevAuthorization was read before any void, so the type, partial flag and tenders below are
    // taken from it. The type defaults to BILL2 when nothing was stored.
    PaymentType type =
        prevAuthorization == null ? PaymentType.BILL2 : prevAuthorization.authorizationInfo.type;

    boolean isPartialPayment =
        prevAuthorization != null && prevAuthorization.authorizationInfo.isPartialPayment;

    // With no previous record the list is empty. Otherwise the stored tenders are reused, or
    // legacy tenderIds are wrapped as tenders with a null type.
    List<CancelableTender> tenders;
    if (prevAuthorization == null) {
      tenders = Collections.emptyList();
    } else if (prevAuthorization.authorizationInfo.tenders != null) {
      tenders = prevAuthorization.authorizationInfo.tenders;
    } else {
      tenders = new ArrayList<>();
      for (IdPair id : prevAuthorization.authorizationInfo.tenderIds) {
        tenders.add(new DanglingAuth.CancelableTender(id, null));
      }
    }

    // An amount of -1 makes a later void report a null Money (see the Voidable constructor).
    lastAuthKey.set(
        new AuthorizationInfo(-1, billId, type, tenders, isPartialPayment));
  }

  @Override public void clearLastAuth() {
    lastAuthKey.set(null);
  }

  /**
   * Returns null when there is nothing to void, and otherwise the reported amount, which is itself
   * null if -1 was stored. Logging happens before the task is enqueued. Clearing happens after, so
   * if doVoidAuth throws, the record stays stored.
   */
  @Override public Money voidLastAuth(CancelBillType cancelBillType, String reason) {
    AndroidMainThreadEnforcer.checkMainThread();
    Voidable voidable = readLastAuth();

    if (voidable == null) {
      Breadcrumb.drop("AUTO_VOID - nothing to do");
      return null;
    }

    String description = String.format("voiding %s", voidable);
    Breadcrumb.drop("AUTO_VOID - " + description);

    paymentAccuracyLogger.logVoidLastAuth(cancelBillType, reason, voidable.billId, voidable.amountToReport,
        Objects.getHumanClassName(voidable));
    transactionLedgerManager.logVoidDanglingAuthorization(voidable.billId.client_id, reason);

    // Only CANCEL_BILL_OTHER, the type used when a record is overwritten, also raises a remote
    // warning.
    if (cancelBillType == CANCEL_BILL_OTHER) {
      RemoteLog.w(new RuntimeException(description));
    }

    voidable.voidAuth(cancelBillType);
    clearLastAuth();

    return voidable.getAmountToReport();
  }

  @Override public String toString() {
    Voidable voidable = readLastAuth();
    return new StringBuilder()
        .append(getClass().getSimpleName())
        .append("{")
        .append(voidable != null ? voidable.toString() : "")
        .append("}")
        .toString();
  }

  /**
   * Snapshots one stored record at read time. A stored amount of -1 becomes a null amountToReport.
   * Any other value, such as 1250, becomes Money built from 1250 in the account currency.
   */
  private abstract class Voidable {
    final Money amountToReport;
    final AuthorizationInfo authorizationInfo;
    final IdPair billId;

    Voidable(final AuthorizationInfo authorizationInfo) {
      long amount = authorizationInfo.amountToReportOnAutoVoid;
      this.amountToReport = amount == -1 ? null : MoneyBuilder.of(amount, currencyCode);
      this.authorizationInfo = authorizationInfo;
      this.billId = authorizationInfo.getBillId();
    }

    /**
     * The void monitor is told before the type-specific task is enqueued.
     */
    final void voidAuth(CancelBillType cancelBillType) {
      voidMonitor.onDanglingAuthVoided(billId, cancelBillType);
      doVoidAuth(authorizationInfo, cancelBillType);
    }

    abstract void doVoidAuth(AuthorizationInfo authorizationInfo, CancelBillType cancelBillType);

    @Override public String toString() {
      return Objects.getHumanClassName(this) + "{" + billId.client_id + "}";
    }

    public Money getAmountToReport() {
      return amountToReport;
    }
  }

  private class BillPaymentVoidable extends Voidable {
    BillPaymentVoidable(final AuthorizationInfo authorizationInfo) {
      super(authorizationInfo);
    }

    @Override public String toString() {
      return "BillPaymentVoidable: "+ billId.toString();
    }

    /**
     * A partial payment removes only its own tenders through a RemoveTendersTask, while any other
     * payment cancels the whole bill. Legacy tenderIds win whenever they are non-null. An empty
     * list throws, which escapes voidLastAuth before the record is cleared.
     */
    @Override
    void doVoidAuth(final AuthorizationInfo authorizationInfo, final CancelBillType cancelBillType) {
      String token = settings.getUserSettings().getToken();

      if (authorizationInfo.isPartialPayment) {
        List<RemoveTender> removeTenders = new ArrayList<>();
        List<IdPair> tenderIds = authorizationInfo.tenderIds;
        List<CancelableTender> tenders = authorizationInfo.tenders;

        if (tenderIds != null) {
          if (tenderIds.size() == 0) {
            throw new RuntimeException("Have a partial payment auth with no tenderIds");
          }

          for (IdPair tenderId : tenderIds) {
            removeTenders.add(new RemoveTender.Builder()
                .tender_id_pair(tenderId).build());
          }
        } else {
          if (tenders == null || tenders.size() == 0 ) {
            throw new RuntimeException("Have a partial payment auth with no tenderIds");
          }

          // Newer records carry the tender type as well as its id. Legacy ids go out with the id
          // alone.
          for (CancelableTender tender : tenders) {
            removeTenders.add(new RemoveTender.Builder()
                .tender_id_pair(tender.getIdPair())
                .tender_type(tender.getType())
                .build());
          }
        }

        tasksProvider.get()
            .add(new RemoveTendersTask(billId,
                new Merchant.Builder().merchant_token(token).build(), removeTenders));
      } else {
        tasksProvider.get()
            .add(new CancelBill(billId, cancelBillType, token));
      }
    }
  }

  private class CardPaymentVoidable extends Voidable {
    CardPaymentVoidable(final AuthorizationInfo authorizationInfo) {
      super(authorizationInfo);
    }

    @Override public String toString() {
      return  "CardPaymentVoidable: " + billId;
    }

    /**
     * Card voids queue a Cancel keyed only by the bill client id and record the enqueue in the
     * transaction ledger.
     */
    @Override
    void doVoidAuth(final AuthorizationInfo authorizationInfo, final CancelBillType cancelBillType) {
      Cancel cancel =
          new Cancel(authorizationInfo.getBillId().client_id, cancelBillType);
      tasksProvider.get().add(cancel);
      transactionLedgerManager.logCancelEnqueued(cancel);
    }
  }

  /**
   * The form stored by the synced value. Reads go through getType and getBillId, which fill the
   * gaps in records written by older code.
   */
  public static class AuthorizationInfo {
    public final long amountToReportOnAutoVoid;
    private final IdPair billId;
    private final PaymentType type; // (null implies PaymentType.CARD)
    private final List<CancelableTender> tenders;
    private final boolean isPartialPayment;

    // Legacy fields, only set by deserialization
    @Deprecated private final String value = null;
    private final List<IdPair> tenderIds = null;

    AuthorizationInfo(long amountToReportOnAutoVoid, IdPair billId, PaymentType type,
        List<CancelableTender> tenders, boolean isPartialPayment) {
      this.amountToReportOnAutoVoid = amountToReportOnAutoVoid;
      this.billId = billId;
      this.type = type;
      this.tenders = tenders;
      this.isPartialPayment = isPartialPayment;
    }

    public PaymentType getType() {
      return type == null ? PaymentType.CARD : type;
    }

    public IdPair getBillId() {
      // Convert the legacy "value" into an IdPair
      if (value != null) {
        return new IdPair.Builder().client_id(value).build();
      }
      return billId;
    }
  }
}
