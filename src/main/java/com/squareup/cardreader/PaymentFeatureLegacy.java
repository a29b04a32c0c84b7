/*
 * Connects a native card-reader payment module to Java code. Commands such as starting an EMV, TMN
 * or VAS payment, cancelling, choosing an application or account type, and sending server or TMN
 * bytes go to paymentFeatureNative along with the native handle made in initializePayment. The
 * native side calls back into this object. Each callback is first passed unchanged to the
 * delegate, then its integer codes are turned into enums and sent to one PaymentFeatureListener.
 * featurePointer, apiListener and currencyCode are set by initializePayment and cleared by
 * resetEmvFeature, so initializePayment must come first. Payment events are logged by posting them
 * to the main thread.
 */
package com.squareup.cardreader;

import com.squareup.Pan;
import com.squareup.cardreader.ReaderEventLogger.PaymentFeatureEvent;
import com.squareup.cardreader.ReaderEventLogger.PaymentFeatureEvent.Event;
import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentCardAction;
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult;
import com.squareup.cardreader.lcr.CrPaymentPaymentResult;
import com.squareup.cardreader.lcr.CrPaymentResult;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.lcr.CrPaymentTransactionType;
import com.squareup.cardreader.lcr.CrPaymentVasProtocol;
import com.squareup.cardreader.lcr.CrsTmnAudio;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.cardreader.lcr.CrsTmnMessage;
import com.squareup.cardreader.lcr.CrsTmnRequestType;
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_payment_t;
import com.squareup.cardreader.lcr.TmnTransactionResult;
import com.squareup.cdx.payment.SwipeUtilsKt;
import com.squareup.protos.client.bills.CardTender.Card.ChipCardFallbackIndicator;
import com.squareup.squarewave.util.Base64;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;
import com.squareup.tmn.What;
import com.squareup.util.Preconditions;
import com.squareup.wavpool.swipe.SwipeEvents.FailedSwipe;
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Provider;

import shadow.com.squareup.Card;
import shadow.timber.log.Timber;

/**
 * Plays two roles: it receives commands from the app, and it is the callback target the native
 * payment code reports to, since initializePayment hands it over as this.
 */
public class PaymentFeatureLegacy implements PaymentFeature {
  /**
   * Receives the results of native callbacks after translation: integer codes become enums, and
   * raw card data is wrapped in swipe objects where needed; one method per outcome the reader can
   * report.
   */
  public interface PaymentFeatureListener {
    void onCardPresenceChange(boolean present);

    void onCardholderNameReceived(CardInfo info);

    void onCardError();

    void onUseChipCard();

    void onCardRemovedDuringPayment();

    void onListApplications(EmvApplication[] applications);

    void onAccountSelectionRequired(List<CrPaymentAccountType> accountTypes,
        List<String> languagePrefs, String cardholderName);

    void onSendAuthorization(byte[] data, boolean isAccepted, CardInfo cardInfo);

    void onSendContactlessAuthorization(byte[] data, CardInfo cardInfo);

    /**
     * Called both for a plain ICC approval and for approval with signature; in the second case
     * onSigRequested is called just before it.
     */
    void onICCApproved(CardReaderInfo cardReaderInfo, byte[] data, CrPaymentStandardMessage message,
        boolean approvedOffline, PaymentTimings timings);

    void onICCReversed(CardReaderInfo cardReaderInfo, byte[] data, CrPaymentStandardMessage message,
        PaymentTimings timings);

    void onICCDeclined(CardReaderInfo cardReaderInfo, byte[] data, CrPaymentStandardMessage message,
        PaymentTimings timings);

    /**
     * Called for a terminated payment unless the card action asks for a contactless retry, which
     * goes to onNfcTryAgain instead.
     */
    void onPaymentTerminated(CardReaderInfo cardReaderInfo, CrPaymentStandardMessage message,
        PaymentTimings paymentTimings);

    void onSigRequested();

    void onMagswipeSuccess(SuccessfulSwipe swipe);

    void onMagswipeFailure(FailedSwipe failedSwipe);

    void onMagswipeFallbackSuccess(ChipCardFallbackIndicator fallbackIndicator,
        SuccessfulSwipe swipe, CrPaymentStandardMessage message);

    void onSwipeForFallback(ChipCardFallbackIndicator fallbackIndicator);

    void onSendTmnAuthorization(byte[] data);

    void onMagSwipePassthrough(SuccessfulSwipe swipe);

    void onTmnTransactionComplete(TmnTransactionResult resultCode, PaymentTimings timings);

    void onTmnDataToTmn(String r6EncodingVersion, byte[] data);

    void onTmnWriteNotify(int struckCount, int totalCount, byte[] message);

    /**
     * Receives the TMN message already converted from its native integer code to CrsTmnMessage.
     */
    void onDisplayRequest(CrsTmnMessage message, String additionalInfo, String card_balance);

    void onAudioRequest(CrsTmnAudio audio);

    void onAudioVisualRequest(CrAudioVisualId audioVisual);

    void onPaymentNfcTimedOut(PaymentTimings paymentTimings);

    void onNfcInterfaceUnavailable();

    void onNfcTryAnotherCard();

    void onNfcTryAgain();

    void onNfcSeePaymentDeviceForInstructions();

    void onNfcUnlockPaymentDevice();

    void onNfcCollision();

    void onNfcLimitExceededTryAnotherCard();

    void onNfcLimitExceededInsertCard();

    void onRequestTapCard();

    /**
     * finished is passed through as reported by the native side, so several calls may arrive for
     * one VAS exchange.
     */
    void onVasResponse(byte[] merchantLoyaltyId, byte[] buyerLoyaltyData,
        CrPaymentVasProtocol vasProtocol, CrPaymentLoyaltyResult loyaltyResult, boolean finished);
  }

  /**
   * Native payment handle; null before initializePayment and after resetEmvFeature, and the
   * command methods pass it to native code without checking it.
   */
  private SWIGTYPE_p_cr_payment_t featurePointer;

  private final Provider<CardReaderPointer> sessionProvider;
  private final PaymentFeatureNativeInterface paymentFeatureNative;
  private final CardReaderInfo cardReaderInfo;
  private final MainThread mainThread;
  private final CardReaderListeners cardReaderListeners;
  private final TmnTimings tmnTimings;

  /**
   * Gets every native callback first, with the raw arguments, before this class translates them
   * for apiListener; it is called even when the legacy listener is skipped.
   */
  private final PaymentFeature delegate;

  /**
   * Set only by initializePayment, which rejects null; callbacks dereference it directly, so a
   * callback that arrives after resetEmvFeature would find it null.
   */
  private PaymentFeatureListener apiListener;
  // We need to hang on to the currency code so that we can pass it on the v2 VAS call.
  private int currencyCode;

  public PaymentFeatureLegacy(Provider<CardReaderPointer> sessionProvider,
      CardReaderInfo cardReaderInfo,
      CardReaderListeners cardReaderListeners, PaymentFeatureNativeInterface paymentFeatureNative,
      MainThread mainThread, TmnTimings tmnTimings, PaymentFeature delegate) {
    this.sessionProvider = sessionProvider;
    this.cardReaderInfo = cardReaderInfo;
    this.cardReaderListeners = cardReaderListeners;
    this.paymentFeatureNative = paymentFeatureNative;
    this.mainThread = mainThread;
    this.tmnTimings = tmnTimings;

    this.delegate = delegate;
  }

  /**
   * Must be called once before any other command; a second call without resetEmvFeature in between
   * throws IllegalStateException, and a null listener throws IllegalArgumentException before any
   * state changes.
   */
  public void initializePayment(PaymentFeatureListener apiListener, int flags,
      int currencyCode) {
    if (featurePointer != null) {
      throw new IllegalStateException("PaymentFeature is already initialized!");
    }

    if (apiListener == null) {
      throw new IllegalArgumentException("apiListener cannot be null");
    }

    this.apiListener = apiListener;
    this.currencyCode = currencyCode;

    // The session id comes from the provider at this moment, and this object is handed to native
    // code so that its on* methods receive the callbacks.
    featurePointer =
        paymentFeatureNative.payment_initialize(sessionProvider.get().getId(), this, flags,
            currencyCode);
  }

  /**
   * Picks the native start call by the runtime class of the interaction; any other class throws
   * IllegalArgumentException. A failed native start is only logged here and is not raised to the
   * caller.
   */
  public void startPaymentInteraction(final PaymentInteraction paymentInteraction) {
    CrPaymentResult crPaymentResult;
    if (paymentInteraction instanceof TmnPaymentInteraction) {
      Timber.d("TMN: startPaymentInteraction");
      TmnPaymentInteraction tmnPaymentInteraction = (TmnPaymentInteraction) paymentInteraction;
      crPaymentResult =
          startTmnPaymentInteraction(tmnPaymentInteraction.getRequestType(),
              tmnPaymentInteraction.getTransactionId(), tmnPaymentInteraction.getBrandId(),
              tmnPaymentInteraction.getAmountAuthorized());
    } else if (paymentInteraction instanceof EmvPaymentInteraction) {
      EmvPaymentInteraction emvPaymentInteraction = (EmvPaymentInteraction) paymentInteraction;
      // Only REFUND maps to the refund type; every other transaction type is started as a
      // purchase.
      crPaymentResult =
          startEmvPaymentInteraction(
              emvPaymentInteraction.getTransactionType()
                  == PaymentFeatureMessage.PaymentTransactionType.REFUND
                  ? CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_REFUND
                  : CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE,
              emvPaymentInteraction.getAmountAuthorized(),
              emvPaymentInteraction.getCurrentTimeMillis());
    } else if (paymentInteraction instanceof VasPaymentInteraction) {
      VasPaymentInteraction vasPaymentInteraction = (VasPaymentInteraction) paymentInteraction;
      crPaymentResult =
          startVasPaymentInteraction(vasPaymentInteraction.getAmountAuthorized(),
              vasPaymentInteraction.getCurrentTimeMillis(),
              vasPaymentInteraction.getMerchantLoyaltyId(), vasPaymentInteraction.getPassUrl());
    } else {
      throw new IllegalArgumentException(
          "Unsupported class type: " + paymentInteraction.getClass());
    }
    // Only a non-success result is logged; the outcome of the payment itself arrives later through
    // onPaymentComplete.
    if (crPaymentResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) {
      Timber.d("PaymentFeature.startPayment failed with %s", crPaymentResult);
    }
  }

  /**
   * privateInfo is the interaction's transaction id; it is sent to native code and also logged as
   * the transaction id.
   */
  private CrPaymentResult startTmnPaymentInteraction(CrsTmnRequestType tmnRequestType,
      String privateInfo,
      CrsTmnBrandId brandId, long amountAuthorized) {
    tmnTimings.event(What.PAYMENT_FEATURE_TMN_START);
    CrPaymentResult crPaymentResult =
        paymentFeatureNative.payment_tmn_start_transaction(featurePointer, tmnRequestType,
            privateInfo, brandId, amountAuthorized);
    logPaymentEvent(new PaymentFeatureEvent.Builder() //
        .event(Event.START_TMN_PAYMENT)
        .cardReaderInfo(cardReaderInfo)
        .requestType(tmnRequestType)
        .brandId(brandId)
        .transactionId(privateInfo)
        .amountAuthorized(amountAuthorized)
        .build());
    return crPaymentResult;
  }

  private CrPaymentResult startEmvPaymentInteraction(CrPaymentTransactionType transactionType,
      long amountAuthorized, long currentTimeMillis) {
    // The caller supplies the time instead of the clock being read here; it is split into fields
    // in the device's default time zone.
    Calendar paymentTime = Calendar.getInstance();
    paymentTime.setTimeInMillis(currentTimeMillis);

    // s/y2k//;
    int year = paymentTime.get(Calendar.YEAR) - 2000;
    int month = paymentTime.get(Calendar.MONTH) + 1; // zero based
    int day = paymentTime.get(Calendar.DATE);
    int hour = paymentTime.get(Calendar.HOUR_OF_DAY);
    int minute = paymentTime.get(Calendar.MINUTE);
    int second = paymentTime.get(Calendar.SECOND);

    // The account type is always DEFAULT at start; a different one is chosen later through
    // selectAccountType when onAccountSelectionRequired asks for it.
    CrPaymentResult crPaymentResult = paymentFeatureNative.payment_start_payment(featurePointer,
        amountAuthorized, CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT.swigValue(),
        transactionType.swigValue(), year, month, day, hour, minute, second);

    // The event is built and posted even when the start failed, so the log records the failing
    // result.
    logPaymentEvent(new PaymentFeatureEvent.Builder() //
        .event(Event.START_PAYMENT)
        .cardReaderInfo(cardReaderInfo)
        .transactionType(transactionType)
        .amountAuthorized(amountAuthorized)
        .startPaymentResult(crPaymentResult)
        .build());
    return crPaymentResult;
  }

  /**
   * Runs three native steps in order and stops at the first one that does not return success,
   * returning that result unlogged. Only when all three succeed is the START_VAS_PAYMENT event
   * logged.
   */
  private CrPaymentResult startVasPaymentInteraction(long amountAuthorized,
      long currentTimeMillis,
      byte[] vasInfo, String url) {

    // The date and time fields are worked out the same way as in startEmvPaymentInteraction: the
    // year counted from 2000 and the month raised from Calendar's zero-based value.
    Calendar paymentTime = Calendar.getInstance();
    paymentTime.setTimeInMillis(currentTimeMillis);

    // s/y2k//
    int year = paymentTime.get(Calendar.YEAR) - 2000;
    int month = paymentTime.get(Calendar.MONTH) + 1; // zero based
    int day = paymentTime.get(Calendar.DATE);
    int hour = paymentTime.get(Calendar.HOUR_OF_DAY);
    int minute = paymentTime.get(Calendar.MINUTE);
    int second = paymentTime.get(Calendar.SECOND);

    CrPaymentResult crPaymentVasResult =
        paymentFeatureNative.payment_set_loyalty_vas_info(featurePointer, vasInfo);
    // Do not proceed with the following steps if we didn't return success. No reason to
    // set the loyalty url or start a new payment when the VAS info isn't parseable.
    if (crPaymentVasResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) {
      return crPaymentVasResult;
    }

    // The same vasInfo bytes are passed again together with the pass URL.
    CrPaymentResult crPaymentUrlResult =
        paymentFeatureNative.payment_set_loyalty_url_info(featurePointer, vasInfo, url);
    // Do not start a new payment if setting the loyalty url failed.
    if (crPaymentUrlResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) {
      return crPaymentUrlResult;
    }

    // The v2 call takes the currency code kept from initializePayment, so a VAS start after
    // resetEmvFeature would send 0. The transaction type is always purchase.
    CrPaymentResult crPaymentResult =
        paymentFeatureNative.payment_start_payment_v2(featurePointer, amountAuthorized,
            currencyCode, CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE.swigValue(),
            year, month, day, hour, minute, second);

    logPaymentEvent(new PaymentFeatureEvent.Builder() //
        .event(Event.START_VAS_PAYMENT)
        .cardReaderInfo(cardReaderInfo)
        .merchantLoyaltyId(vasInfo)
        .loyaltyPassUrl(url)
        .amountAuthorized(amountAuthorized)
        .startPaymentResult(crPaymentResult)
        .build());
    return crPaymentResult;
  }

  /**
   * The cancel event is queued for logging before the native call. The outcome of the cancel is
   * expected to arrive through the usual callbacks, since nothing is returned here.
   */
  public void cancelPayment() {
    logPaymentEvent(new PaymentFeatureEvent.Builder() //
        .event(Event.CANCEL_PAYMENT)
        .cardReaderInfo(cardReaderInfo)
        .build());
    Timber.d("PaymentFeature: Calling cr_payment_cancel_payment");
    paymentFeatureNative.cr_payment_cancel_payment(featurePointer);
  }

  /**
   * The application is identified to native code by its ADF name; its label is used only in the
   * log.
   */
  public void selectApplication(EmvApplication application) {
    Timber.d("Selected Application: %s", application.getLabel());
    paymentFeatureNative.payment_select_application(featurePointer, application.getAdfName());
  }

  /**
   * Passes the server's response bytes for the current payment to native code as-is.
   */
  public void processARPC(byte[] data) {
    paymentFeatureNative.payment_process_server_response(featurePointer, data);
  }

  public void checkCardPresence() {
    paymentFeatureNative.cr_payment_request_card_presence(featurePointer);
  }

  /**
   * The log line joins "En" or "Dis" with "abled" to read Enabled or Disabled.
   */
  public void enableSwipePassthrough(boolean enablePassthrough) {
    Timber.d("Swipe Passthrough: %sabled", enablePassthrough ? "En" : "Dis");
    paymentFeatureNative.cr_payment_enable_swipe_passthrough(featurePointer, enablePassthrough);
  }

  public void sendReaderPowerupHint(int reason) {
    paymentFeatureNative.payment_send_powerup_hint(featurePointer, reason);
  }

  /**
   * Does nothing if never initialized. Otherwise it terminates, then frees the native handle, in
   * that order, and clears all per-payment state so initializePayment may be called again.
   */
  public void resetEmvFeature() {
    if (featurePointer != null) {
      paymentFeatureNative.cr_payment_term(featurePointer);
      paymentFeatureNative.cr_payment_free(featurePointer);
      featurePointer = null;
      apiListener = null;
      currencyCode = 0;
    }
  }

  /**
   * Answers an onAccountSelectionRequired callback; the type should be one of those offered there.
   */
  public void selectAccountType(CrPaymentAccountType accountType) {
    Timber.d("Selected account type: " + accountType);
    paymentFeatureNative.payment_select_account_type(featurePointer, accountType);
  }

  /**
   * Each TMN command records a timing event before the native call, so the timings mark when the
   * request left Java.
   */
  public void sendTmnBytesToReader(byte[] bytes) {
    tmnTimings.event(What.PAYMENT_FEATURE_TMN_BYTES_TO_READER);
    paymentFeatureNative.payment_tmn_send_bytes_to_reader(featurePointer, bytes);
  }

  public void ackTmnWriteNotify() {
    tmnTimings.event(What.PAYMENT_FEATURE_TMN_ACK_WRITE_NOTIFY);
    paymentFeatureNative.payment_tmn_write_notify_ack(featurePointer);
  }

  public void cancelTmnRequest() {
    paymentFeatureNative.payment_tmn_cancel_request(featurePointer);
  }

  public void startTmnMiryo(byte[] vasData, String vasProtocolVersion) {
    tmnTimings.event(What.PAYMENT_FEATURE_TMN_START_MIRYO);
    paymentFeatureNative.payment_tmn_start_miryo(featurePointer, vasData, vasProtocolVersion);
  }

  /**
   * Sets the VAS info and then asks native code for VAS data, without starting a payment; results
   * come back through onVasResponse.
   */
  public void startVasOnly(byte[] vasInfo) {
    paymentFeatureNative.payment_set_loyalty_vas_info(featurePointer, vasInfo);
    paymentFeatureNative.payment_get_vas_data(featurePointer);
  }

  /**
   * The delegate always hears the change. A removal reported while NFC is being replaced is then
   * dropped before logging, so the legacy listener never sees it.
   */
  @Override public void onCardPresenceChanged(boolean present, boolean replacingContact,
      boolean replacingNfc) {
    delegate.onCardPresenceChanged(present, replacingContact, replacingNfc);
    if (replacingNfc && !present) {
      // Ignore card removal reported while the NFC interface is being replaced.
      return;
    }
    Timber.d("Card Present: %s", present);
    // replacingContact is recorded as willContinuePayment in the logged event.
    logPaymentEvent(new PaymentFeatureEvent.Builder() //
        .event(Event.ON_CARD_PRESENCE_CHANGED)
        .cardReaderInfo(cardReaderInfo)
        .present(present)
        .willContinuePayment(replacingContact)

        .build());
    apiListener.onCardPresenceChange(present);
  }

  /**
   * Both codes are turned into enums and logged first, and then only the card action chooses the
   * listener call. The one exception is INSERT, where the standard message decides.
   */
  @Override public void onCardActionRequired(int cardAction, int standardMessage) {
    delegate.onCardActionRequired(cardAction, standardMessage);
    CrPaymentCardAction cardActionEnum = CrPaymentCardAction.swigToEnum(cardAction);
    CrPaymentStandardMessage crPaymentStandardMessage =
        CrPaymentStandardMessage.swigToEnum(standardMessage);
    logPaymentEvent(new PaymentFeatureEvent.Builder() //
        .event(Event.ON_CARD_ACTION_REQUIRED)
        .cardReaderInfo(cardReaderInfo)
        .standardMessage(crPaymentStandardMessage)
        .cardAction(cardActionEnum)
        .build());
    Timber.d("Card Action Code:   %s", cardActionEnum);
    Timber.d("Card Action StdMsg: %s", crPaymentStandardMessage);

    switch (cardActionEnum) {
      case CR_PAYMENT_CARD_ACTION_INSERT:
        // Under INSERT, only the two messages listed reach the listener; any other message for
        // INSERT is logged and then ignored.
        switch (crPaymentStandardMessage) {
          case CR_PAYMENT_STD_MSG_INSERT_CARD:
            apiListener.onCardRemovedDuringPayment();
            break;
          case CR_PAYMENT_STD_MSG_USE_CHIP_READER:
            apiListener.onUseChipCard();
        }
        break;
      case CR_PAYMENT_CARD_ACTION_INSERT_AGAIN:
        apiListener.onCardError();
        break;
      case CR_PAYMENT_CARD_ACTION_SWIPE_TECHNICAL:
        apiListener.onSwipeForFallback(ChipCardFallbackIndicator.TECHNICAL);
        break;
      case CR_PAYMENT_CARD_ACTION_SWIPE_SCHEME:
        apiListener.onSwipeForFallback(ChipCardFallbackIndicator.SCHEME);
        break;
      case CR_PAYMENT_CARD_ACTION_SWIPE_AGAIN:
        // Whether the failed swipe is marked as swipe-straight depends on the reader's own
        // setting.
        apiListener.onMagswipeFailure(FailedSwipe.fromSwipeStraight(cardReaderInfo.failedSwipesDefaultToSwipeStraight()));
        break;

      case CR_PAYMENT_CARD_ACTION_INSERT_FROM_CONTACTLESS:
        apiListener.onNfcInterfaceUnavailable();
        break;

      case CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_ANOTHER_CARD:
        apiListener.onNfcTryAnotherCard();
        break;

      case CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_AGAIN:
        // Nothing to do here; a terminated payment with this action is reported from
        // onPaymentComplete via onNfcTryAgain.
        break;

      case CR_PAYMENT_CARD_ACTION_CONTACTLESS_SEE_PHONE_FOR_INSTRUCTION:
        apiListener.onNfcSeePaymentDeviceForInstructions();
        break;

      case CR_PAYMENT_CARD_ACTION_CONTACTLESS_UNLOCK_PHONE_TO_PAY:
        apiListener.onNfcUnlockPaymentDevice();
        break;

      case CR_PAYMENT_CARD_ACTION_CONTACTLESS_PRESENT_ONLY_ONE:
        apiListener.onNfcCollision();
        break;

      case CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_ERROR_TRY_ANOTHER_CARD:
        apiListener.onNfcLimitExceededTryAnotherCard();
        break;

      case CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_INSERT_CARD:
        apiListener.onNfcLimitExceededInsertCard();
        break;

      case CR_PAYMENT_CARD_ACTION_REQUEST_TAP:
        apiListener.onRequestTapCard();
        break;

      // Any card action not listed throws, and the exception goes back to the native caller.
      default:
        throw new IllegalArgumentException("Unknown action: " + cardActionEnum);
    }
  }

  /**
   * The array is passed straight to the listener. A null array fails here because its length is
   * logged.
   */
  @Override public void onListApplications(EmvApplication[] apps) {
    delegate.onListApplications(apps);
    Timber.d("Listing %d Applications", apps.length);
    apiListener.onListApplications(apps);
  }

  /**
   * Converts the native int codes and raw language bytes into lists before passing them on;
   * cardholderName is forwarded unchanged.
   */
  @Override
  public void onAccountSelectionRequired(int[] accountTypes, byte[] languagePrefs,
      String cardholderName) {
    delegate.onAccountSelectionRequired(accountTypes, languagePrefs, cardholderName);
    List<CrPaymentAccountType> accountTypesList = accountTypesFromInt(accountTypes);
    List<String> languagesList = languagePrefsFromBytes(languagePrefs);

    Timber.d("Account selection required: " + accountTypesList + " languages: " + languagesList);
    apiListener.onAccountSelectionRequired(accountTypesList, languagesList, cardholderName);
  }

  /**
   * Keeps the native order and any duplicates. A code that swigToEnum cannot map makes that call
   * fail rather than being skipped.
   */
  static List<CrPaymentAccountType> accountTypesFromInt(int[] accountTypes) {
    List<CrPaymentAccountType> accountTypesList = new ArrayList<>();
    for (int i = 0; i < accountTypes.length; i++) {
      accountTypesList.add(CrPaymentAccountType.swigToEnum(accountTypes[i]));
    }
    return accountTypesList;
  }

  // Language preferences come as two-byte codes; all-zero pairs are skipped.
  static List<String> languagePrefsFromBytes(byte[] languagePrefs) {
    List<String> locales = new ArrayList<>();
    if (languagePrefs == null) {
      return locales;
    }
    // The loop reads complete pairs only, so a trailing odd byte is dropped; for example the bytes
    // e, n, 0, 0, f, r give ["en", "fr"]. A null array gives an empty list.
    for (int x = 0; x < languagePrefs.length - 1; x += 2) {
      if (languagePrefs[x] == 0 && languagePrefs[x + 1] == 0) {
        continue;
      }
      byte[] lang = new byte[2];
      lang[0] = languagePrefs[x];
      lang[1] = languagePrefs[x + 1];
      try {
        locales.add(new String(lang, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
        Timber.w("Couldn't decode " + Arrays.toString(lang));
      }
    }
    return locales;
  }

  /**
   * Logs all three decoded codes and every timing, then picks exactly one listener path by payment
   * result. A result not listed in the switch is logged but reaches no listener method.
   */
  @Override
  public void onPaymentComplete(byte[] cardDataProto, int paymentResult, boolean approvedOffline,
      CardInfo info, int standardMessage, PaymentTiming[] timings, int crPaymentCardAction) {
    delegate.onPaymentComplete(cardDataProto, paymentResult, approvedOffline, info, standardMessage,
        timings, crPaymentCardAction);
    CrPaymentPaymentResult crPaymentPaymentResult = CrPaymentPaymentResult.swigToEnum(paymentResult);
    CrPaymentStandardMessage crPaymentStandardMessage = CrPaymentStandardMessage.swigToEnum(standardMessage);
    CrPaymentCardAction crPaymentCardAction1 = CrPaymentCardAction.swigToEnum(crPaymentCardAction);
    logPaymentEvent(new PaymentFeatureEvent.Builder() //
        .event(Event.ON_PAYMENT_COMPLETE)
        .cardReaderInfo(cardReaderInfo)
        .paymentResult(crPaymentPaymentResult)
        .standardMessage(crPaymentStandardMessage)
        .cardAction(crPaymentCardAction1)
        .approvedOffline(approvedOffline)
        .cardInfo(info)
        .build());
    Timber.d("Payment Complete, Status: %s", crPaymentPaymentResult);
    Timber.d("Payment Complete, StdMsg: %s", crPaymentStandardMessage);
    Timber.d("Payment Complete, Action: %s", crPaymentCardAction1);

    // The timings are wrapped once, and the same object goes to whichever listener call is made
    // below.
    PaymentTimings paymentTimings = new PaymentTimings(timings);
    for (PaymentTiming t : paymentTimings) {
      Timber.d("Payment Timing: %s %d", t.getLabel(), t.getDeltaMS());
    }

    switch (crPaymentPaymentResult) {
      case CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE:
        apiListener.onICCApproved(cardReaderInfo, cardDataProto, crPaymentStandardMessage,
            approvedOffline, paymentTimings);
        break;

      case CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE_WITH_SIGNATURE:
        // The signature request is sent before the approval, so the listener knows a signature is
        // needed when the approval arrives.
        apiListener.onSigRequested();
        apiListener.onICCApproved(cardReaderInfo, cardDataProto, crPaymentStandardMessage,
            approvedOffline, paymentTimings);
        break;

      case CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_REVERSE:
        apiListener.onICCReversed(cardReaderInfo, cardDataProto, crPaymentStandardMessage,
            paymentTimings);
        break;

      case CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_DECLINE:
        apiListener.onICCDeclined(cardReaderInfo, cardDataProto, crPaymentStandardMessage,
            paymentTimings);
        break;

      case CR_PAYMENT_PAYMENT_RESULT_TERMINATED:
        // Only TERMINATED looks at the card action; every other result ignores it.
        if (crPaymentCardAction1
            == CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_AGAIN) {
          // A contactless read that should be retried maps to onNfcTryAgain.
          apiListener.onNfcTryAgain();
        } else {
          apiListener.onPaymentTerminated(cardReaderInfo, crPaymentStandardMessage, paymentTimings);
        }
        break;

      // The three magswipe results all build the swipe from cardDataProto and info; the two
      // fallback cases also tag it with the fallback kind and pass the standard message.
      case CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE:
        apiListener.onMagswipeSuccess(createSuccessfulSwipe(cardDataProto, info));
        break;

      case CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_TECHNICAL_FALLBACK:
        apiListener.onMagswipeFallbackSuccess(ChipCardFallbackIndicator.TECHNICAL,
            createSuccessfulSwipe(cardDataProto, info), crPaymentStandardMessage);
        break;

      case CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_SCHEME_FALLBACK:
        apiListener.onMagswipeFallbackSuccess(ChipCardFallbackIndicator.SCHEME,
            createSuccessfulSwipe(cardDataProto, info), crPaymentStandardMessage);
        break;

      // The timeout is reported with its timings only; the card data and messages are not
      // forwarded.
      case CR_PAYMENT_PAYMENT_RESULT_TIMED_OUT:
        apiListener.onPaymentNfcTimedOut(paymentTimings);
        break;
    }
  }

  /**
   * isAccepted and cardInfo are forwarded unchanged, and the bytes are what the listener is
   * expected to send for authorization.
   */
  @Override public void onEmvAuthRequest(byte[] data, boolean isAccepted, CardInfo cardInfo) {
    delegate.onEmvAuthRequest(data, isAccepted, cardInfo);
    apiListener.onSendAuthorization(data, isAccepted, cardInfo);
  }

  @Override
  public void onContactlessEmvAuthRequest(byte[] cardDataProto, boolean overlapDetected,
      CardInfo cardInfo) {
    // The delegate is told before the overlap check, so it hears the request even when the check
    // throws.
    delegate.onContactlessEmvAuthRequest(cardDataProto, overlapDetected, cardInfo);
    // The check passes only when overlapDetected is false, so this callback is expected only when
    // the contactless read did not overlap; otherwise IllegalStateException escapes to the native
    // caller.
    Preconditions.checkState(!overlapDetected, "NFC should not overlap with quick chip");
    apiListener.onSendContactlessAuthorization(cardDataProto, cardInfo);
  }

  // The legacy listener has no callbacks for these; only the delegate hears them.
  @Override public void onEmvPaymentStarted(
      PaymentFeatureMessage.PaymentTransactionType transactionType, long amountAuthorized,
      CrPaymentResult startPaymentResult) {
    delegate.onEmvPaymentStarted(transactionType, amountAuthorized, startPaymentResult);
  }

  @Override public void onRecordRequestComplete(int recordApplicationTypeCode, byte[] merchantId,
      byte[] uid, int recordIndex, int totalRecords, RecordData record, int recordResultCode) {
    delegate.onRecordRequestComplete(recordApplicationTypeCode, merchantId, uid, recordIndex,
        totalRecords, record, recordResultCode);
  }

  @Override public void onReadNdefComplete(int ndefApplicationTypeCode, byte[] merchantIdData,
      byte[] cardIdData, int cardType, int ndefResultCode) {
    delegate.onReadNdefComplete(ndefApplicationTypeCode, merchantIdData, cardIdData, cardType,
        ndefResultCode);
  }

  @Override public void onWriteNdefComplete(int ndefResultCode) {
    delegate.onWriteNdefComplete(ndefResultCode);
  }

  @Override public void onMidRequest(byte[] uid, int uidLength) {
    delegate.onMidRequest(uid, uidLength);
  }

  /**
   * tapped() is recorded before the auth-request event, so the tap time comes first in the TMN
   * timings.
   */
  @Override public void onTmnAuthRequest(byte[] data) {
    delegate.onTmnAuthRequest(data);
    tmnTimings.tapped();
    tmnTimings.event(What.PAYMENT_FEATURE_ON_TMN_AUTH_REQUEST);
    apiListener.onSendTmnAuthorization(data);
  }

  @Override public void onSwipePassthrough(byte[] data, CardInfo cardInfo) {
    delegate.onSwipePassthrough(data, cardInfo);
    apiListener.onMagSwipePassthrough(createSuccessfulSwipe(data, cardInfo));
  }

  @Override public void onCardholderNameReceived(CardInfo cardInfo) {
    delegate.onCardholderNameReceived(cardInfo);
    apiListener.onCardholderNameReceived(cardInfo);
  }

  /**
   * The substring below needs transactionId to have at least 32 characters; a shorter id throws
   * StringIndexOutOfBoundsException, and the listener is not called.
   */
  @Override public void onTmnDataToTmn(String transactionId, byte[] data) {
    delegate.onTmnDataToTmn(transactionId, data);
    tmnTimings.event(What.PAYMENT_FEATURE_ON_TMN_DATA_TO_TMN);
    // Only the first 32 characters are passed on.
    String sid = transactionId.substring(0, 32);
    apiListener.onTmnDataToTmn(sid, data);
  }

  @Override public void onTmnWriteNotify(int struckCount, int totalCount, byte[] message) {
    delegate.onTmnWriteNotify(struckCount, totalCount, message);
    Timber.d("TMN ontmnwritenotify");
    tmnTimings.event(What.PAYMENT_FEATURE_ON_TMN_WRITE_NOTIFY);
    apiListener.onTmnWriteNotify(struckCount, totalCount, message);
  }

  /**
   * The timing event is recorded before any conversion or logging, so it marks when the callback
   * arrived.
   */
  @Override public void onTmnTransactionComplete(int resultCode, PaymentTiming[] timings) {
    delegate.onTmnTransactionComplete(resultCode, timings);
    tmnTimings.event(What.PAYMENT_FEATURE_ON_TMN_TRANSACTION_COMPLETE);
    TmnTransactionResult result = TmnTransactionResult.swigToEnum(resultCode);
    PaymentTimings paymentTimings = new PaymentTimings(timings);
    Timber.d("TMN: onTmnTransactionComplete %s", result);
    for (PaymentTiming t : paymentTimings) {
      Timber.d("TMN: Payment Timing %s %d", t.getLabel(), t.getDeltaMS());
    }
    logPaymentEvent(new PaymentFeatureEvent.Builder() //
        .event(Event.ON_TMN_PAYMENT_COMPLETE)
        .tmnTransactionResult(result)
        .cardReaderInfo(cardReaderInfo)
        .build());
    apiListener.onTmnTransactionComplete(result, paymentTimings);
  }

  /**
   * The string is formatted even when debug logging is off, because String.format runs before
   * Timber gets the text.
   */
  @Override public void onDisplayRequest(int message, String additionalInfo, String cardBalance) {
    delegate.onDisplayRequest(message, additionalInfo, cardBalance);
    CrsTmnMessage crsTmnMessage = CrsTmnMessage.swigToEnum(message);
    Timber.d(String.format("onDisplayRequest - message: %s amount: %s balance: %s", crsTmnMessage,
        additionalInfo, cardBalance));
    apiListener.onDisplayRequest(crsTmnMessage, additionalInfo, cardBalance);
  }

  @Override public void onAudioRequest(int audioRequest) {
    delegate.onAudioRequest(audioRequest);
    CrsTmnAudio audioRequestEnum = CrsTmnAudio.swigToEnum(audioRequest);
    Timber.d("onAudioRequest: " + audioRequestEnum);
    apiListener.onAudioRequest(audioRequestEnum);
  }

  @Override public void onAudioVisualRequest(int audioVisualRequest) {
    delegate.onAudioVisualRequest(audioVisualRequest);
    CrAudioVisualId crAudioVisualId = CrAudioVisualId.swigToEnum(audioVisualRequest);
    Timber.d("onAudioVisualRequest: %s", crAudioVisualId);
    apiListener.onAudioVisualRequest(crAudioVisualId);
  }

  /**
   * Both byte arrays must be non-null, because their lengths are logged before the listener is
   * called.
   */
  @Override public void onVasResponse(int vasProtocolCode, int loyaltyResultCode, boolean finished,
      byte[] merchantLoyaltyId, byte[] buyerLoyaltyData) {
    delegate.onVasResponse(vasProtocolCode, loyaltyResultCode, finished, merchantLoyaltyId,
        buyerLoyaltyData);

    CrPaymentVasProtocol vasProtocol = CrPaymentVasProtocol.swigToEnum(vasProtocolCode);
    CrPaymentLoyaltyResult loyaltyResult = CrPaymentLoyaltyResult.swigToEnum(loyaltyResultCode);

    Timber.d(
        "onVasResponse - vasProtocol: %s, "
            + "loyaltyResult: %s, "
            + "finished: %b, "
            + "merchant loyalty id size: %d, "
            + "buyer loyalty data size: %d",
        vasProtocol.name(), loyaltyResult.name(), finished, merchantLoyaltyId.length,
        buyerLoyaltyData.length);
    apiListener.onVasResponse(merchantLoyaltyId, buyerLoyaltyData, vasProtocol, loyaltyResult,
        finished);
  }

  /**
   * The track data is the Base64 text of the card data bytes, and the PAN is built only from the
   * last four digits in cardInfo. The reader type decides the input type, which in turn sets the
   * reader type stored in the swipe.
   */
  private SuccessfulSwipe createSuccessfulSwipe(byte[] cardDataProto, CardInfo cardInfo) {
    String trackData = String.valueOf(Base64.encode(cardDataProto));
    Card swipeCard = new Card.Builder() //
        .inputType(inputTypeFromReaderInfo(cardReaderInfo))
        .trackData(trackData)
        .pan(Pan.fromUnmaskedDigits(cardInfo.getLast4()))
        .name(cardInfo.getName())
        .brand(cardInfo.getBrand())
        .build();
    return new SuccessfulSwipe(cardReaderInfo.getCardReaderId(), swipeCard,
        cardInfo.hasTrack1Data(), cardInfo.hasTrack2Data(),
        SwipeUtilsKt.toCardReaderType(swipeCard.getInputType()));
  }

  /**
   * The event is built on the calling thread but handed to the listeners on the main thread, so
   * its order against other main-thread work is set by the executor.
   */
  private void logPaymentEvent(final PaymentFeatureEvent event) {
    mainThread.execute(new Runnable() {
      @Override public void run() {
        cardReaderListeners.logPaymentFeatureEvent(event);
      }
    });
  }

  /**
   * Only X2, T2 and R6 readers map to an encrypted-track input type; any other reader type throws
   * IllegalStateException, which fails a swipe on such readers.
   */
  private Card.InputType inputTypeFromReaderInfo(CardReaderInfo cardReaderInfo) {
    switch (cardReaderInfo.getReaderType()) {
      case X2:
        return Card.InputType.X2_ENCRYPTED_TRACK;
      case T2:
        return Card.InputType.T2_ENCRYPTED_TRACK;
      case R6:
        return Card.InputType.R6_ENCRYPTED_TRACK;
    }
    throw new IllegalStateException("Reader not supported" + cardReaderInfo.getReaderType());
  }
}
