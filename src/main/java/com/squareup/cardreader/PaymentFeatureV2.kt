/*
 * Connects the POS side and the native payment feature of the card reader library in both
 * directions. handleMessage turns each PaymentFeatureMessage into a native call on the feature
 * pointer that InitializePaymentFeature creates. It reduces the native result to Success or
 * CallUnexpected, and both returns and sends that PaymentFeatureResult. The native library calls
 * the PaymentFeature callbacks on this same object, since it was registered there at
 * initialization. Each callback hands the raw values to the legacy delegate when one exists, then
 * sends a mapped PaymentFeatureOutput. InitializePaymentFeature must come before any other
 * message, and resetIfInitialized tears the native feature down. The private helpers at the end
 * turn native integer codes and card info into POS types.
 */
package com.squareup.cardreader

import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete
import com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete
import com.squareup.cardreader.RecordPaymentFeatureOutput.OnMidRequest
import com.squareup.cardreader.RecordPaymentFeatureOutput.OnRecordRequestComplete
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreader.lcr.CrAudioVisualId
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrPaymentCardAction
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_AGAIN
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_ANOTHER_CARD
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_ERROR_TRY_ANOTHER_CARD
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_INSERT_CARD
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_CONTACTLESS_PRESENT_ONLY_ONE
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_CONTACTLESS_SEE_PHONE_FOR_INSTRUCTION
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_CONTACTLESS_UNLOCK_PHONE_TO_PAY
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_INSERT
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_INSERT_AGAIN
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_INSERT_FROM_CONTACTLESS
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_REQUEST_TAP
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_SWIPE_AGAIN
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_SWIPE_SCHEME
import com.squareup.cardreader.lcr.CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_SWIPE_TECHNICAL
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult
import com.squareup.cardreader.lcr.CrPaymentPaymentResult
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_DECLINE
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_REVERSE
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE_WITH_SIGNATURE
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_SCHEME_FALLBACK
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_TECHNICAL_FALLBACK
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_TERMINATED
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_TIMED_OUT
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrPaymentStandardMessage
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_CALL_YOUR_BANK
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_DECLINED
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_INSERT_CARD
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_INSERT_SWIPE_OR_TRY_ANOTHER_CARD
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_NONE
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_NOT_ACCEPTED
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_PROCESSING_ERROR
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_SEE_PHONE_FOR_INSTRUCTIONS
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_TOO_MANY_TAP
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_TRY_AGAIN
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_UNLOCK_PHONE_TO_PAY
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_USE_CHIP_READER
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_USE_MAG_STRIP
import com.squareup.cardreader.lcr.CrPaymentVasProtocol
import com.squareup.cardreader.lcr.CrsTmnAudio
import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence
import com.squareup.cardreader.PaymentFeatureMessage.EnableSwipePassthrough
import com.squareup.cardreader.PaymentFeatureMessage.GetCardInfo
import com.squareup.cardreader.PaymentFeatureMessage.InitializePaymentFeature
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureMessage.ProcessARPC
import com.squareup.cardreader.PaymentFeatureMessage.SelectAccountType
import com.squareup.cardreader.PaymentFeatureMessage.SelectApplication
import com.squareup.cardreader.PaymentFeatureMessage.SendReaderPowerupHint
import com.squareup.cardreader.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartReadNdef
import com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartVasOnly
import com.squareup.cardreader.PaymentFeatureMessage.StartVasPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartWriteNdef
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.TmnInteraction.AckTmnWriteNotify
import com.squareup.cardreader.TmnInteraction.CancelTmnRequest
import com.squareup.cardreader.TmnInteraction.StartTmnMiryo
import com.squareup.cardreader.TmnInteraction.StartTmnPaymentInteraction
import com.squareup.cardreader.TmnInteraction.TmnSendBytesToReader
import com.squareup.cardreader.lcr.CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrPaymentTransactionType
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnRequestType
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.PaymentFeatureNativePassthrough
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_payment_t
import com.squareup.tmn.NoopTmnTimings
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import java.util.Calendar
import logcat.LogPriority.WARN
import logcat.logcat
import com.squareup.cardreader.lcr.TmnTransactionResult as CrTmnTransactionResult

/**
 * Hands the POS's [PaymentFeatureMessage]s to the native payment feature, answering each with its
 * [PaymentFeatureResult], and turns the native payment callbacks into [PaymentFeatureOutput]
 * messages for the POS, sent through [posSender]; each callback is first handed to the legacy
 * delegate, when there is one. The native codes arrive as plain integers and are mapped to the POS
 * enums here. [cardreaderProvider] is the reader whose native payment feature calls back here.
 */
class PaymentFeatureV2(
  private val posSender: SendsToPos<PaymentFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val legacyDelegate: () -> PaymentFeature?,
  private val paymentFeatureNative: PaymentFeatureNativeInterface,
  private val tmnTimings: TmnTimings
) : PaymentFeature, ReaderMessageHandler<PaymentFeatureMessage, Unit, ReaderOutput>, CanReset {

  /**
   * LcrModule's delegate form: the legacy feature makes the native calls, so no message comes here
   * (its pointer provider throws).
   */
  constructor(
    posSender: SendsToPos<PaymentFeatureOutput>,
    cardreaderProvider: CardreaderPointerProvider,
    legacyDelegate: () -> PaymentFeature?
  ) : this(posSender, cardreaderProvider, legacyDelegate, PaymentFeatureNativePassthrough(),
      NoopTmnTimings())

  /**
   * This is set only by InitializePaymentFeature. Every native call takes this pointer, so any
   * other message handled before initialization throws UninitializedPropertyAccessException.
   */
  private lateinit var featurePointer: SWIGTYPE_p_cr_payment_t

  /**
   * This flag lets resetIfInitialized skip the native term and free when no feature was created,
   * or when the feature has already been reset.
   */
  private var featureInitialized = false

  /** Kept from initialization: the VAS payment starts with it, as the legacy feature does. */
  private var currencyCode = 0

  /**
   * Each branch yields the native CrPaymentResult of its call, which is then reduced to the two
   * POS values below. The branches that return early are neither mapped nor sent to the POS, and
   * their caller gets a Failure carrying the message.
   */
  override fun handleMessage(message: PaymentFeatureMessage, context: Unit): ReaderOutput {
    val result = when (message) {
      is InitializePaymentFeature -> {
        // The currency code is stored first so that startPayment can pass it for a VAS payment
        // later.
        currencyCode = message.currencyCode
        // Passing this makes the object the target of the native payment callbacks below. The
        // merchant category and currency codes reach the native feature only here.
        featurePointer = paymentFeatureNative.payment_initialize(
            cardreaderProvider.cardreaderPointer(), this, message.mcc, message.currencyCode)
        // The answer is fixed to CR_PAYMENT_RESULT_SUCCESS because payment_initialize yields a
        // pointer, not a result code.
        featureInitialized = true
        CR_PAYMENT_RESULT_SUCCESS
      }
      is StartEmvPaymentInteraction ->
        startPayment(message.amountAuthorized, message.transactionType, message.timeMillis)
      is StartStoreAndForwardEmvPaymentInteraction ->
        startPayment(message.amountAuthorized, message.transactionType, message.timeMillis)
      // The loyalty info and URL must both be taken before the payment starts; a failure of either
      // is the answer.
      is StartVasPaymentInteraction ->
        paymentFeatureNative.payment_set_loyalty_vas_info(featurePointer, message.merchantLoyaltyId)
            .takeIf { it != CR_PAYMENT_RESULT_SUCCESS }
            ?: paymentFeatureNative.payment_set_loyalty_url_info(featurePointer,
                message.merchantLoyaltyId, message.passUrl).takeIf { it != CR_PAYMENT_RESULT_SUCCESS }
            ?: startPayment(message.amountAuthorized, PaymentTransactionType.PURCHASE,
                message.currentTimeMillis, vas = true)
      is StartVasOnly -> {
        // The loyalty id is set first and then the VAS data is read. Only the result of the read
        // answers the message.
        paymentFeatureNative.payment_set_loyalty_vas_info(featurePointer, message.merchantLoyaltyId)
        paymentFeatureNative.payment_get_vas_data(featurePointer)
      }
      is SelectAccountType -> paymentFeatureNative.payment_select_account_type(featurePointer,
          CrPaymentAccountType.valueOf("CR_" + message.accountType.name))
      is SelectApplication ->
        paymentFeatureNative.payment_select_application(featurePointer, message.application.adfName)
      is ProcessARPC ->
        paymentFeatureNative.payment_process_server_response(featurePointer, message.arpcData.toByteArray())
      // CheckCardPresence and CancelPayment are objects, so they are matched by equality without
      // is.
      CheckCardPresence -> paymentFeatureNative.cr_payment_request_card_presence(featurePointer)
      CancelPayment -> paymentFeatureNative.cr_payment_cancel_payment(featurePointer)
      is EnableSwipePassthrough ->
        paymentFeatureNative.cr_payment_enable_swipe_passthrough(featurePointer, message.enable)
      is SendReaderPowerupHint ->
        paymentFeatureNative.payment_send_powerup_hint(featurePointer, message.timeoutSeconds)
      is StartTmnPaymentInteraction -> {
        // Each TMN message except CancelTmnRequest records its timing event just before the native
        // call.
        tmnTimings.event(What.PAYMENT_FEATURE_TMN_START)
        // The request type and brand go into the native enums by constant name. The POS and native
        // names must match exactly, or valueOf throws IllegalArgumentException before any native
        // call is made.
        paymentFeatureNative.payment_tmn_start_transaction(featurePointer,
            CrsTmnRequestType.valueOf(message.requestType.name), message.transactionId,
            CrsTmnBrandId.valueOf(message.brandId.name), message.amountAuthorized)
      }
      is TmnSendBytesToReader -> {
        tmnTimings.event(What.PAYMENT_FEATURE_TMN_BYTES_TO_READER)
        paymentFeatureNative.payment_tmn_send_bytes_to_reader(featurePointer, message.tmnBytes)
      }
      is StartTmnMiryo -> {
        tmnTimings.event(What.PAYMENT_FEATURE_TMN_START_MIRYO)
        paymentFeatureNative.payment_tmn_start_miryo(featurePointer, message.miryoData,
            message.miryoTransactionId)
      }
      AckTmnWriteNotify -> {
        tmnTimings.event(What.PAYMENT_FEATURE_TMN_ACK_WRITE_NOTIFY)
        paymentFeatureNative.payment_tmn_write_notify_ack(featurePointer)
      }
      CancelTmnRequest -> paymentFeatureNative.payment_tmn_cancel_request(featurePointer)
      // The native payment feature takes no card info, NDEF or record request.
      is GetCardInfo, is StartReadNdef, is StartWriteNdef, is RecordInteraction ->
        return ReaderOutput.Failure(message)
    }
    // Any native result other than success becomes CallUnexpected, so the POS learns only whether
    // the native call accepted the request.
    val paymentResult =
      if (result == CR_PAYMENT_RESULT_SUCCESS) PaymentResult.Success else PaymentResult.CallUnexpected
    // The same result object is sent to the POS and returned to the caller of handleMessage.
    return PaymentFeatureResult(paymentResult, message).also { posSender.sendResponseToPos(it) }
  }

  /** The reader takes the local time of the payment, its year counted from 2000. */
  private fun startPayment(
    amountAuthorized: Long,
    transactionType: PaymentTransactionType,
    timeMillis: Long,
    vas: Boolean = false
  ): CrPaymentResult {
    // Calendar.getInstance uses the device's default time zone, so the millis become local fields.
    // Calendar counts months from 0, so March, held as 2, is sent as 3. The year minus 2000 leaves
    // its last two digits for years in the 2000s.
    val time = Calendar.getInstance().apply { timeInMillis = timeMillis }
    // Any transaction type other than REFUND starts as a purchase.
    val type = if (transactionType == PaymentTransactionType.REFUND) {
      CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_REFUND
    } else {
      CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE
    }
    // The VAS payment starts with the v2 call and the currency code in the account type's place.
    val start = if (vas) paymentFeatureNative::payment_start_payment_v2 else paymentFeatureNative::payment_start_payment
    // For a non-VAS payment, the default account type goes as its native number, because the
    // native start calls take plain integers.
    val accountType =
      if (vas) currencyCode else CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT.swigValue()
    // start is a function reference, so one argument list serves both native start calls. The
    // transaction type is passed as its native number.
    return start(featurePointer, amountAuthorized, accountType, type.swigValue(),
        time.get(Calendar.YEAR) - 2000, time.get(Calendar.MONTH) + 1, time.get(Calendar.DATE),
        time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND))
  }

  /**
   * The native feature is terminated before its memory is freed, in that order. The flag is then
   * cleared, so a second reset does nothing until a new InitializePaymentFeature creates a fresh
   * feature.
   */
  override fun resetIfInitialized() {
    if (featureInitialized) {
      paymentFeatureNative.cr_payment_term(featurePointer)
      paymentFeatureNative.cr_payment_free(featurePointer)
      featureInitialized = false
    }
  }

  override fun onEmvPaymentStarted(
    transactionType: PaymentFeatureMessage.PaymentTransactionType,
    amountAuthorized: Long,
    startPaymentResult: CrPaymentResult
  ) {
    // The start result is answered to the message that started the payment; only the legacy
    // delegate hears of it here.
    legacyDelegate()?.onEmvPaymentStarted(transactionType, amountAuthorized, startPaymentResult)
  }

  override fun onPaymentComplete(
    data: ByteArray?,
    paymentResultCode: Int,
    approvedOffline: Boolean,
    cardInfo: CardInfo,
    stdMsgCode: Int,
    paymentTimingsArray: Array<PaymentTiming>?,
    cardActionCode: Int
  ) {
    // The delegate gets the raw callback before the POS message is built, so an exception while
    // mapping below cannot keep it from the legacy feature.
    legacyDelegate()?.onPaymentComplete(data, paymentResultCode, approvedOffline, cardInfo,
        stdMsgCode, paymentTimingsArray, cardActionCode)
    // Null data and a null timing array become empty lists. The payment result goes through
    // swigToEnum, while the standard message and card action use the lenient lookups at the end of
    // the file.
    posSender.sendResponseToPos(
        OnPaymentComplete(
            paymentData = data.toByteList(),
            onPaymentCompleteResult = CrPaymentPaymentResult.swigToEnum(paymentResultCode)
                .toPosEnum(),
            approvedOffline = approvedOffline,
            cardDescription = cardInfo.toCardDescription(),
            stdMsg = stdMsgCode.toStandardPaymentMessage(),
            paymentTimings = paymentTimingsArray.orEmpty().asList(),
            cardAction = cardActionCode.toCardAction()
        )
    )
  }

  /**
   * Both codes go through the lenient lookups, so an unknown card action or message reaches the
   * POS as None rather than failing.
   */
  override fun onCardActionRequired(cardActionCode: Int, stdMsgCode: Int) {
    legacyDelegate()?.onCardActionRequired(cardActionCode, stdMsgCode)
    posSender.sendResponseToPos(
        OnCardActionRequired(cardActionCode.toCardAction(), stdMsgCode.toStandardPaymentMessage())
    )
  }

  override fun onDisplayRequest(displayMessageCode: Int, amount: String, balance: String) {
    legacyDelegate()?.onDisplayRequest(displayMessageCode, amount, balance)
    // The native TMN message is mapped to TmnMessage by constant name, so both enums must share
    // every name that can arrive here.
    val message = TmnMessage.valueOf(CrsTmnMessage.swigToEnum(displayMessageCode).name)
    posSender.sendResponseToPos(OnDisplayRequest(message, amount, balance))
  }

  override fun onAudioVisualRequest(audioVisualId: Int) {
    legacyDelegate()?.onAudioVisualRequest(audioVisualId)
    // The POS AudioVisualId names no value yet, so there is nothing to send.
    logcat(WARN) { "Audio visual request not sent: ${CrAudioVisualId.swigToEnum(audioVisualId)}" }
  }

  override fun onAudioRequest(audioMessageCode: Int) {
    legacyDelegate()?.onAudioRequest(audioMessageCode)
    // As with display requests, the audio code is mapped by constant name from the native TMN
    // audio enum to TmnAudio.
    val audio = TmnAudio.valueOf(CrsTmnAudio.swigToEnum(audioMessageCode).name)
    posSender.sendResponseToPos(OnAudioRequest(audio))
  }

  override fun onAccountSelectionRequired(
    accounts: IntArray?,
    languageBytes: ByteArray?,
    applicationId: String?
  ) {
    legacyDelegate()?.onAccountSelectionRequired(accounts, languageBytes, applicationId)
    // A null account list becomes empty, so the POS still gets a selection request, just with no
    // accounts. Each code goes through swigToEnum and then by name through LcrEnumUtilities, which
    // strips the CR_ prefix.
    val accountTypes = (accounts ?: IntArray(0))
        .map { LcrEnumUtilities.toPosEnum(CrPaymentAccountType.swigToEnum(it)) }
    // Two ASCII letters per language, sent on as one string.
    val languagePrefs = languageBytes?.let { String(it, Charsets.US_ASCII) }
    posSender.sendResponseToPos(OnAccountSelectionRequired(accountTypes, languagePrefs, applicationId))
  }

  override fun onListApplications(applications: Array<EmvApplication>?) {
    legacyDelegate()?.onListApplications(applications)
    // A null application array reaches the POS as an empty list.
    posSender.sendResponseToPos(OnApplicationSelectionRequired(applications.orEmpty().asList()))
  }

  override fun onEmvAuthRequest(data: ByteArray?, cardPresenceRequired: Boolean, cardInfo: CardInfo) {
    legacyDelegate()?.onEmvAuthRequest(data, cardPresenceRequired, cardInfo)
    posSender.sendResponseToPos(
        OnEmvAuthRequest(data.toByteList(), cardPresenceRequired, cardInfo.toCardDescription())
    )
  }

  /**
   * This carries the same fields as onEmvAuthRequest but is sent as its own type, so the POS
   * receives contact and contactless auth requests as distinct messages.
   */
  override fun onContactlessEmvAuthRequest(
    data: ByteArray?,
    cardPresenceRequired: Boolean,
    cardInfo: CardInfo
  ) {
    legacyDelegate()?.onContactlessEmvAuthRequest(data, cardPresenceRequired, cardInfo)
    posSender.sendResponseToPos(
        OnContactlessEmvAuthRequest(data.toByteList(), cardPresenceRequired,
            cardInfo.toCardDescription())
    )
  }

  override fun onSwipePassthrough(data: ByteArray?, cardInfo: CardInfo) {
    legacyDelegate()?.onSwipePassthrough(data, cardInfo)
    posSender.sendResponseToPos(OnSwipePassthrough(data.toByteList(), cardInfo.toCardDescription()))
  }

  override fun onCardholderNameReceived(cardInfo: CardInfo) {
    legacyDelegate()?.onCardholderNameReceived(cardInfo)
    posSender.sendResponseToPos(OnCardholderNameReceived(cardInfo.toCardDescription()))
  }

  override fun onVasResponse(
    vasProtocolCode: Int,
    loyaltyResultCode: Int,
    finished: Boolean,
    merchantLoyaltyData: ByteArray?,
    buyerLoyaltyData: ByteArray?
  ) {
    legacyDelegate()?.onVasResponse(vasProtocolCode, loyaltyResultCode, finished,
        merchantLoyaltyData, buyerLoyaltyData)
    // The when names both native protocols with no else branch, so a new native protocol constant
    // stops compilation here.
    val protocol = when (CrPaymentVasProtocol.swigToEnum(vasProtocolCode)) {
      CrPaymentVasProtocol.CR_PAYMENT_VAS_PROTOCOL_FULL -> VasProtocol.VasProtocolFull
      CrPaymentVasProtocol.CR_PAYMENT_VAS_PROTOCOL_URL -> VasProtocol.VasProtocolUrl
    }
    // Only the native success code counts as success. Every other loyalty code, whatever it means
    // natively, is reported as VasDataNotFound.
    val loyaltyResult =
      if (loyaltyResultCode == CrPaymentLoyaltyResult.CR_PAYMENT_LOYALTY_RESULT_SUCCESS.swigValue()) {
        VasLoyaltyResult.VasSuccess
      } else {
        VasLoyaltyResult.VasDataNotFound
      }
    // Missing loyalty data is sent as empty arrays because the OnVasResponse fields are not
    // nullable.
    posSender.sendResponseToPos(
        OnVasResponse(protocol, loyaltyResult, finished, merchantLoyaltyData ?: ByteArray(0),
            buyerLoyaltyData ?: ByteArray(0))
    )
  }

  override fun onCardPresenceChanged(
    present: Boolean,
    willContinuePayment: Boolean,
    presenceWasPreviouslyUnknown: Boolean
  ) {
    legacyDelegate()?.onCardPresenceChanged(present, willContinuePayment,
        presenceWasPreviouslyUnknown)
    posSender.sendResponseToPos(
        OnCardPresenceChanged(present, willContinuePayment, presenceWasPreviouslyUnknown)
    )
  }

  override fun onTmnTransactionComplete(
    tmnTransactionResultCode: Int,
    paymentTimingsArray: Array<PaymentTiming>?
  ) {
    legacyDelegate()?.onTmnTransactionComplete(tmnTransactionResultCode, paymentTimingsArray)
    // The native TMN result is mapped by constant name, so TmnTransactionResult must hold every
    // native name that can arrive, or valueOf throws.
    val result =
      TmnTransactionResult.valueOf(CrTmnTransactionResult.swigToEnum(tmnTransactionResultCode).name)
    posSender.sendResponseToPos(
        OnTmnTransactionComplete(result, paymentTimingsArray.orEmpty().asList())
    )
  }

  override fun onTmnDataToTmn(transactionId: String, data: ByteArray?) {
    legacyDelegate()?.onTmnDataToTmn(transactionId, data)
    // A null payload becomes an empty array, as in the other TMN callbacks.
    posSender.sendResponseToPos(OnTmnDataToTmn(transactionId, data ?: ByteArray(0)))
  }

  override fun onTmnWriteNotify(balanceBefore: Int, amount: Int, miryoData: ByteArray?) {
    legacyDelegate()?.onTmnWriteNotify(balanceBefore, amount, miryoData)
    posSender.sendResponseToPos(OnTmnWriteNotify(balanceBefore, amount, miryoData ?: ByteArray(0)))
  }

  override fun onTmnAuthRequest(data: ByteArray?) {
    legacyDelegate()?.onTmnAuthRequest(data)
    posSender.sendResponseToPos(OnTmnAuthRequest(data ?: ByteArray(0)))
  }

  override fun onRecordRequestComplete(
    recordApplicationTypeCode: Int,
    merchantId: ByteArray,
    uid: ByteArray,
    recordIndex: Int,
    totalRecords: Int,
    record: RecordData?,
    recordResultCode: Int
  ) {
    legacyDelegate()?.onRecordRequestComplete(recordApplicationTypeCode, merchantId, uid,
        recordIndex, totalRecords, record, recordResultCode)
    // The code is read as an ordinal of NdefApplicationType, so 0 gives its first constant. A
    // negative or too large code gives null.
    val applicationType = NdefApplicationType.values().getOrNull(recordApplicationTypeCode)
    // A result without a known application type or without a record is logged and dropped. The
    // delegate has already seen it, but the POS gets nothing.
    if (applicationType == null || record == null) {
      logcat(WARN) {
        "Record request result not sent: application type $recordApplicationTypeCode, record $record"
      }
      return
    }
    posSender.sendResponseToPos(
        OnRecordRequestComplete(applicationType, merchantId, uid, recordIndex, totalRecords, record,
            recordResultCode)
    )
  }

  override fun onReadNdefComplete(
    ndefApplicationTypeCode: Int,
    merchantIdData: ByteArray?,
    cardIdData: ByteArray,
    cardType: Int,
    ndefResultCode: Int
  ) {
    legacyDelegate()?.onReadNdefComplete(ndefApplicationTypeCode, merchantIdData, cardIdData,
        cardType, ndefResultCode)
    // Only the fact of completion reaches the POS. The application type, ids, card type and result
    // code go to the legacy delegate alone.
    posSender.sendResponseToPos(OnReadNdefComplete)
  }

  override fun onWriteNdefComplete(ndefResultCode: Int) {
    legacyDelegate()?.onWriteNdefComplete(ndefResultCode)
    // The write result code is not carried in the POS message.
    posSender.sendResponseToPos(OnWriteNdefComplete)
  }

  override fun onMidRequest(uid: ByteArray?, uidLength: Int) {
    legacyDelegate()?.onMidRequest(uid, uidLength)
    // A null uid is sent as an empty array, with uidLength passed on unchanged.
    posSender.sendResponseToPos(OnMidRequest(uid ?: ByteArray(0), uidLength))
  }
}

/**
 * Null native data becomes an empty list, so the POS messages never carry null byte data.
 */
private fun ByteArray?.toByteList(): List<Byte> = this?.asList() ?: emptyList()

/**
 * The application's ADF name and label are null when the card info has no application.
 */
private fun CardInfo.toCardDescription() = CardDescription(
    brand.toCardBrand(), last4, name, issuerBank.toCardIssuerBank(), issuerIdNumber,
    expirationMonth, expirationYear, application?.adfName, application?.label
)

/** A code the native enum here does not hold gives None. */
private fun Int.toCardAction(): CardAction {
  // The code is matched against each native constant's number instead of going through swigToEnum,
  // so an unmatched number returns None early instead of failing.
  val action = CrPaymentCardAction.values().firstOrNull { it.swigValue() == this }
      ?: return CardAction.None
  // This when must cover the whole native enum. IssuerRequestedPresentCardAgain is never produced
  // by this mapping, and None comes only from an unmatched number.
  return when (action) {
    CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_AGAIN -> CardAction.ContactlessErrorTryAgain
    CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_ANOTHER_CARD ->
      CardAction.ContactlessErrorTryAnotherCard
    CR_PAYMENT_CARD_ACTION_INSERT -> CardAction.InsertCard
    CR_PAYMENT_CARD_ACTION_INSERT_AGAIN -> CardAction.ReinsertCard
    CR_PAYMENT_CARD_ACTION_SWIPE_TECHNICAL -> CardAction.RequestSwipeTechnical
    CR_PAYMENT_CARD_ACTION_SWIPE_SCHEME -> CardAction.RequestSwipeScheme
    CR_PAYMENT_CARD_ACTION_SWIPE_AGAIN -> CardAction.SwipeAgain
    CR_PAYMENT_CARD_ACTION_INSERT_FROM_CONTACTLESS -> CardAction.InsertFromContactless
    CR_PAYMENT_CARD_ACTION_CONTACTLESS_SEE_PHONE_FOR_INSTRUCTION -> CardAction.ContactlessSeePhone
    CR_PAYMENT_CARD_ACTION_CONTACTLESS_UNLOCK_PHONE_TO_PAY -> CardAction.ContactlessUnlockPhoneToPay
    CR_PAYMENT_CARD_ACTION_CONTACTLESS_PRESENT_ONLY_ONE -> CardAction.ContactlessPresentOnlyOne
    CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_ERROR_TRY_ANOTHER_CARD ->
      CardAction.ContactlessCardLimitExceededTryAnotherCard
    CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_INSERT_CARD ->
      CardAction.ContactlessLimitExceededInsertCard
    CR_PAYMENT_CARD_ACTION_REQUEST_TAP -> CardAction.RequestTap
  }
}

/** A code the native enum here does not hold gives None. */
private fun Int.toStandardPaymentMessage(): StandardPaymentMessage {
  // The code is looked up by native number in the same lenient way as card actions, so an
  // unmatched number returns None.
  val message = CrPaymentStandardMessage.values().firstOrNull { it.swigValue() == this }
      ?: return StandardPaymentMessage.None
  return when (message) {
    // A native NONE and an unmatched number both give None, so the POS cannot tell them apart.
    // CardError, IncorrectPin, PlsInsertCard, PlsInsertOrSwipeCard, PlsPresentOneCard,
    // PresentCardAgain, LoyaltyPassManuallySelected and CardReadOkPlsRemoveCard are never produced
    // here.
    CR_PAYMENT_STD_MSG_NONE -> StandardPaymentMessage.None
    CR_PAYMENT_STD_MSG_CALL_YOUR_BANK -> StandardPaymentMessage.CallYourBank
    CR_PAYMENT_STD_MSG_DECLINED -> StandardPaymentMessage.Declined
    CR_PAYMENT_STD_MSG_PROCESSING_ERROR -> StandardPaymentMessage.ProcessingError
    CR_PAYMENT_STD_MSG_NOT_ACCEPTED -> StandardPaymentMessage.NotAccepted
    CR_PAYMENT_STD_MSG_SEE_PHONE_FOR_INSTRUCTIONS -> StandardPaymentMessage.SeePhoneForInstructions
    CR_PAYMENT_STD_MSG_UNLOCK_PHONE_TO_PAY -> StandardPaymentMessage.UnlockPhoneToPay
    CR_PAYMENT_STD_MSG_TRY_AGAIN -> StandardPaymentMessage.TryAgain
    CR_PAYMENT_STD_MSG_TOO_MANY_TAP -> StandardPaymentMessage.TooManyTap
    CR_PAYMENT_STD_MSG_INSERT_SWIPE_OR_TRY_ANOTHER_CARD ->
      StandardPaymentMessage.InsertSwipeOrTryAnotherCard
    CR_PAYMENT_STD_MSG_USE_MAG_STRIP -> StandardPaymentMessage.UseMagStrip
    CR_PAYMENT_STD_MSG_INSERT_CARD -> StandardPaymentMessage.InsertCard
    CR_PAYMENT_STD_MSG_USE_CHIP_READER -> StandardPaymentMessage.UseChipReader
  }
}

/**
 * This covers all nine native payment results one to one, with no else branch. The native MAGSWIPE
 * names become the POS Magstripe names, for example SUCCESS_MAGSWIPE_SCHEME_FALLBACK gives
 * SuccessMagstripeSchemeFallback.
 */
private fun CrPaymentPaymentResult.toPosEnum(): OnPaymentCompleteResult = when (this) {
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE -> OnPaymentCompleteResult.SuccessIccApprove
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE_WITH_SIGNATURE ->
    OnPaymentCompleteResult.SuccessIccApproveWithSignature
  CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_REVERSE -> OnPaymentCompleteResult.FailureIccReverse
  CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_DECLINE -> OnPaymentCompleteResult.FailureIccDecline
  CR_PAYMENT_PAYMENT_RESULT_TERMINATED -> OnPaymentCompleteResult.Terminated
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE -> OnPaymentCompleteResult.SuccessMagstripe
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_TECHNICAL_FALLBACK ->
    OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_SCHEME_FALLBACK ->
    OnPaymentCompleteResult.SuccessMagstripeSchemeFallback
  CR_PAYMENT_PAYMENT_RESULT_TIMED_OUT -> OnPaymentCompleteResult.TimedOut
}
