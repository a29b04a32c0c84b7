/*
 * Accepts tenders while offline and stores the finished bill for later sending. addTenders screens
 * every tender against offline rules (keyed entry, card brand, device location, transaction
 * limit), records the client ids of accepted ones and answers with a local response carrying one
 * status per tender. doCapture then completes the bill, wraps it in a BillInFlight kept in a field
 * and enqueues it with the store-and-forward service; enqueueLastReceipt re-enqueues that same
 * BillInFlight with the last receipt, so it must follow doCapture. The set of accepted client ids
 * decides whether the caller may leave the strategy.
 */
package com.squareup.payment;

import android.location.Location;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.card.CardBrands;
import com.squareup.country.CountryChecker;
import com.squareup.location.LocationProvider;
import com.squareup.money.MoneyBuilder;
import com.squareup.payment.offline.BillInFlight;
import com.squareup.payment.offline.StoreAndForwardPaymentService;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.client.Status;
import com.squareup.protos.client.bills.AddTender;
import com.squareup.protos.client.bills.AddTendersRequest;
import com.squareup.protos.client.bills.AddTendersResponse;
import com.squareup.protos.client.bills.AddedTender;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;
import com.squareup.util.Res;

import dagger.Lazy;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.Card;

class BillPaymentOfflineStrategy implements BillPayment.BillPaymentStrategy {
  /**
   * Carries the injected dependencies to the private constructor; the Transaction stays behind a
   * Lazy until create() builds a strategy.
   */
  static class Factory {
    private final AccountStatusSettings settings;
    private final Res res;
    private final Lazy<Transaction> transactionLazy;
    private final LocationProvider locationProvider;
    private final StoreAndForwardAnalytics storeAndForwardAnalytics;
    private final PaymentAccuracyLogger paymentAccuracyLogger;
    private final StoreAndForwardPaymentService storeAndForwardPaymentService;
    private final BackgroundCaptor backgroundCaptor;
    private final SkipReceiptScreenSettings skipReceiptScreenSettings;

    @Inject Factory(AccountStatusSettings settings, Res res, Lazy<Transaction> transactionLazy,
        LocationProvider locationProvider, StoreAndForwardAnalytics storeAndForwardAnalytics,
        PaymentAccuracyLogger paymentAccuracyLogger,
        StoreAndForwardPaymentService storeAndForwardPaymentService,
        BackgroundCaptor backgroundCaptor, SkipReceiptScreenSettings skipReceiptScreenSettings) {
      this.settings = settings;
      this.res = res;
      this.transactionLazy = transactionLazy;
      this.locationProvider = locationProvider;
      this.storeAndForwardAnalytics = storeAndForwardAnalytics;
      this.paymentAccuracyLogger = paymentAccuracyLogger;
      this.storeAndForwardPaymentService = storeAndForwardPaymentService;
      this.backgroundCaptor = backgroundCaptor;
      this.skipReceiptScreenSettings = skipReceiptScreenSettings;
    }

    BillPaymentOfflineStrategy create() {
      return new BillPaymentOfflineStrategy(this);
    }
  }

  /**
   * Upper bound, in meters, on the location accuracy handed to the country check, so even a very
   * coarse fix is checked with a bounded uncertainty.
   */
  private static final double MAX_GPS_UNCERTAINTY_METERS = 10000;
  /**
   * Shared success status: addTenders starts from it, replaces it with the first failure, and
   * reads only its success flag.
   */
  private static final Status STATUS_SUCCESS = new Status.Builder().success(true).build();
  private final AccountStatusSettings settings;
  private final Res res;
  private final Transaction transaction;
  private final LocationProvider locationProvider;
  private final StoreAndForwardAnalytics storeAndForwardAnalytics;
  private final PaymentAccuracyLogger paymentAccuracyLogger;
  private final StoreAndForwardPaymentService storeAndForwardPaymentService;
  private final BackgroundCaptor backgroundCaptor;
  private final SkipReceiptScreenSettings skipReceiptScreenSettings;
  /**
   * Client ids of the tenders accepted offline; removed again when a tender is dropped.
   */
  private final Set<String> offlineTenderClientIds = new LinkedHashSet<>();

  /**
   * Set by doCapture and replaced by enqueueLastReceipt, which calls withLastOfflineReceipt on it
   * and so cannot run first.
   */
  private BillInFlight billInFlight;

  private BillPaymentOfflineStrategy(Factory factory) {
    settings = factory.settings;
    res = factory.res;
    // Resolves the Lazy here, so the Transaction is obtained when the strategy is built, not when
    // the factory is.
    transaction = factory.transactionLazy.get();
    locationProvider = factory.locationProvider;
    storeAndForwardAnalytics = factory.storeAndForwardAnalytics;
    paymentAccuracyLogger = factory.paymentAccuracyLogger;
    storeAndForwardPaymentService = factory.storeAndForwardPaymentService;
    backgroundCaptor = factory.backgroundCaptor;
    skipReceiptScreenSettings = factory.skipReceiptScreenSettings;
  }

  @Override public boolean canExitStrategy() {
    return !hasOfflineTenders();
  }

  /**
   * Guarded by the set's own monitor, the same lock addTenders and onDropTender take when changing
   * it.
   */
  @Override public boolean hasOfflineTenders() {
    synchronized (offlineTenderClientIds) {
      return !offlineTenderClientIds.isEmpty();
    }
  }

  int getOfflineTendersCount() {
    return offlineTenderClientIds.size();
  }

  /**
   * Removing an id that was never added, or dropping the same tender twice, leaves the set
   * unchanged.
   */
  @Override public void onDropTender(BaseTender tender) {
    synchronized (offlineTenderClientIds) {
      offlineTenderClientIds.remove(tender.getClientId());
    }
  }

  /**
   * Every tender is screened and returned, even after one fails, each with its own status, while
   * the overall status is the first failure. Example: tenders A passes, B is declined for its
   * brand, C passes; the overall status is B's, A and C are recorded as offline, and the
   * authorize-failed event is logged.
   */
  @Override public AddTendersResponse addTenders(AddTendersRequest request) {
    Status status = STATUS_SUCCESS;
    final List<AddedTender> addedTenders = new ArrayList<>();
    for (AddTender addTender : request.add_tender) {
      // Create a separate status object so we can have a different value from the 'status'
      // variable.

      // Regardless of whether we've found a failing tender yet, still get the response so that it
      // can be returned in the addTenders response object.
      Status tenderStatus = getOfflineAddTenderStatus(addTender);
      // The LinkedHashSet keeps one entry per client id, so a tender added twice counts once.
      if (tenderStatus.success) {
        synchronized (offlineTenderClientIds) {
          offlineTenderClientIds.add(addTender.tender.tender_id_pair.client_id);
        }
      } else if (status.success) {
        // Only set the global status the first time we see a failing tender.
        status = tenderStatus;
      }

      Tender storedAndForward = addTender.tender;
      // Card tenders get a local authorization, declined ones included: a 12.00 USD tender with a
      // skip-signature max of 2500 cents gets authorized_money 12.00 USD and
      // signature_optional_max_money of 2500 cents, both in the tender's currency.
      if (addTender.tender.method.card_tender != null) {
        Money tenderAmount = addTender.tender.amounts.total_money;
        Money skipMax = MoneyBuilder.of(
            settings.getPaymentSettings().getSkipSignatureMaxCents(), tenderAmount.currency_code);
        storedAndForward = addTender.tender.newBuilder()
            .method(addTender.tender.method.newBuilder()
                .card_tender(addTender.tender.method.card_tender.newBuilder()
                    .read_only_authorization(new CardTender.Authorization.Builder()
                        .authorized_money(tenderAmount)
                        .signature_optional_max_money(skipMax)
                        .build())
                    .build())
                .build())
            .build();
      }
      addedTenders.add(
          new AddedTender.Builder().status(tenderStatus).tender(storedAndForward).receipt_details(
              // No receipt details for offline tenders.
              null)
              // No remaining balance is known offline.
              .remaining_balance_money(null)
              .build());
    }
    // Analytics follow the overall status only; the stored transaction is logged from the
    // transaction's current bill payment.
    if (status.success) {
      storeAndForwardAnalytics.logAuthorized();
      paymentAccuracyLogger.logStoredTransaction(transaction.requireBillPayment());
    } else {
      storeAndForwardAnalytics.logAuthorizeFailed();
    }
    return new AddTendersResponse.Builder().bill_id_pair(request.bill_id_pair)
        .status(status)
        .tender(addedTenders)
        .build();
  }

  /**
   * The skip-receipt setting reaches the enqueue call unchanged: skipping the receipt screen
   * passes true, showing it passes false. Auto-capture is stopped last, after the payment is
   * enqueued and logged.
   */
  @Override public void doCapture(BillPayment billPayment, boolean canUseFinalTenderReceipt)
      throws InvalidKeyException {
    // Stores the bill and tenders for later sending.
    if (!hasOfflineTenders()) {
      throw new IllegalStateException(
          "Cannot perform enqueueStoreAndForwardTask with no offline tenders");
    }
    billPayment.createCompleteBillWithKeyException(true);
    billInFlight = new BillInFlight(billPayment);
    boolean showReceiptScreen = !skipReceiptScreenSettings.skipReceiptScreenForFastCheckout();
    storeAndForwardPaymentService.enqueuePayment(billInFlight, !showReceiptScreen);
    storeAndForwardAnalytics.logPaymentEnqueued();
    paymentAccuracyLogger.logStoredTransaction(billPayment);
    // Stop background auto-capture once the payment is stored.
    backgroundCaptor.stopAutoCapture();
  }

  /**
   * Depends on doCapture having set billInFlight; the enqueue flag here is always true, unlike the
   * setting-driven flag in doCapture.
   */
  @Override public void enqueueLastReceipt(BillPayment billPayment, BaseTender finalTender) {
    if (!hasOfflineTenders()) {
      throw new IllegalStateException("Cannot enqueue last offline receipt with no offline tenders");
    }
    billInFlight = billInFlight.withLastOfflineReceipt(billPayment);
    try {
      storeAndForwardPaymentService.enqueuePayment(billInFlight, true);
    } catch (InvalidKeyException e) {
      // Not expected; the payment was already serialized in doCapture.
    }
  }

  @Override public void enqueueAttachContactTask(BaseTender finalTender) {
    // Contacts are not attached to offline payments.
  }

  /**
   * Checks run in a fixed order and the first match picks the decline message. A keyed card of a
   * non-whitelisted brand is reported as card-not-present. The location check, which may log an
   * out-of-country event, runs only for card tenders that passed the first two. A tender with no
   * card_tender skips all four checks and succeeds.
   */
  private Status getOfflineAddTenderStatus(AddTender addTender) {
    if (hasCardNotPresentCard(addTender)) {
      return declined(R.string.offline_mode_cnp_card_not_accepted);
    }
    if (hasNonWhitelistedOfflineCardBrand(addTender)) {
      return declined(R.string.offline_mode_non_whitelisted_brand);
    }
    if (hasCreditCard(addTender) && !inCorrectMerchantCountry()) {
      return declined(R.string.offline_mode_invalid_location);
    }
    if (hasCreditCard(addTender) && transaction.isOfflineTransactionLimitExceeded()) {
      return declined(R.string.offline_mode_transaction_limit_message);
    }
    return STATUS_SUCCESS;
  }

  /**
   * A card counts as not present when its entry method is KEYED; the null checks make non-card
   * tenders return false.
   */
  private boolean hasCardNotPresentCard(AddTender addTender) {
    return addTender.tender != null
        && addTender.tender.method != null
        && addTender.tender.method.card_tender != null
        && addTender.tender.method.card_tender.card != null
        && addTender.tender.method.card_tender.card.entry_method
            == CardTender.Card.EntryMethod.KEYED;
  }

  private boolean hasNonWhitelistedOfflineCardBrand(AddTender addTender) {
    return addTender.tender != null
        && addTender.tender.method != null
        && addTender.tender.method.card_tender != null
        && addTender.tender.method.card_tender.card != null
        && !isSupportedCardBrandOffline(CardBrands.toCardBrand(addTender.tender.method.card_tender.card.brand));
  }

  private boolean isSupportedCardBrandOffline(Card.Brand cardBrand) {
    // Brand support is looked up in payment settings by the brand's JSON representation.
    return settings.getPaymentSettings().isSupportedCardBrandOffline(cardBrand.getJsonRepresentation());
  }

  /**
   * True for any tender with a card_tender, whatever the card type.
   */
  private boolean hasCreditCard(AddTender addTender) {
    return addTender.tender != null
        && addTender.tender.method != null
        && addTender.tender.method.card_tender != null;
  }

  private Status declined(int localizedDescriptionResId) {
    return new Status.Builder().success(false)
        .localized_title(res.getString(R.string.offline_mode_declined))
        .localized_description(res.getString(localizedDescriptionResId))
        .build();
  }

  /**
   * Returns false only if a location is available and it is not within
   * {@link #MAX_GPS_UNCERTAINTY_METERS} of the {@linkplain #getMerchantCountryCode() merchant's}
   * country; true otherwise.
   */
  private boolean inCorrectMerchantCountry() {
    String countryCode = getMerchantCountryCode();
    Location location = locationProvider.getLocation();

    if (location != null && !inMerchantCountry(countryCode, location)) {
      storeAndForwardAnalytics.logOutOfCountry(countryCode,
          String.format("latitude=%f,longitude=%f,accuracy=%f]", location.getLatitude(),
              location.getLongitude(), location.getAccuracy()));
      return false;
    }

    return true;
  }

  private String getMerchantCountryCode() {
    // The enum constant's name is the country code used both for the check and for analytics.
    return settings.getUserSettings().getCountryCodeOrNull().name();
  }

  private boolean inMerchantCountry(String countryCode, Location location) {
    // Clamps only from above: an accuracy of 25000 m becomes 10000 m, while 50 m passes unchanged.
    double accuracy = Math.min(location.getAccuracy(), MAX_GPS_UNCERTAINTY_METERS);
    return CountryChecker.inCountry(countryCode, location.getLatitude(), location.getLongitude(),
        accuracy);
  }
}
