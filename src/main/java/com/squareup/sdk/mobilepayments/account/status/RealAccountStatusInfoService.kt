/*
 * Fetches the seller's account status from the server and turns it into an AccountStatusInfo
 * wrapped in a ReceivedResponse. The Retrofit-created service makes the call, getAccountStatusInfo
 * sorts each kind of result, and successful bodies go through convertToAccountStatusInfo, which
 * flattens nested server fields into feature flags, merchant details, limits and store-and-forward
 * credentials. A body that reports success can still come back as Rejected, because acceptance
 * also needs the use_readersdk2 flag. The class is bound as the app-scoped
 * AccountStatusInfoService, and the nullable-Boolean helpers at the end supply the defaults used
 * throughout.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.api.RetrofitApiOAuth
import com.squareup.dagger.AppScope
import com.squareup.receiving.ReceivedResponse
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import com.squareup.settings.server.Features
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal class RealAccountStatusInfoService(
  private val reducedAccountStatusService: MobilePaymentsSdkAccountStatusService
) : AccountStatusInfoService {

  /**
   * Injected constructor that builds the service interface from the OAuth Retrofit instance, while
   * the primary constructor takes any implementation directly.
   */
  @Inject
  constructor(
    @RetrofitApiOAuth serviceCreator: Retrofit
  ) : this(
    serviceCreator.create(MobilePaymentsSdkAccountStatusService::class.java)
  )

  /**
   * The result never fails for server or network reasons alone, since each error case is rewrapped
   * with the target type, but a conversion that throws reaches subscribers as an error of the
   * Single.
   */
  override fun getAccountStatusInfo(): Single<ReceivedResponse<AccountStatusInfo>> {
    return reducedAccountStatusService.getAccountStatus()
      .receivedResponse()
      .map { reducedAccountStatusReceivedResponse ->
        when (reducedAccountStatusReceivedResponse) {
          is ReceivedResponse.Okay.Accepted -> {
            // Only a body whose success field is true is converted; otherwise the caller gets
            // Rejected with UNSET_ACCOUNT_STATUS.
            if (reducedAccountStatusReceivedResponse.response.success) {
              val accountStatusInfo = reducedAccountStatusReceivedResponse.response.convertToAccountStatusInfo()
              // A missing features or readersdk section yields false, so such an account lands in
              // the Rejected branch below but still carries its converted info.
              val useRsdk2 = reducedAccountStatusReceivedResponse.response.features?.readersdk?.use_readersdk2.orFalse()
              if (useRsdk2) {
                ReceivedResponse.Okay.Accepted(accountStatusInfo)
              } else {
                ReceivedResponse.Okay.Rejected(accountStatusInfo)
              }
            } else {
              ReceivedResponse.Okay.Rejected(UNSET_ACCOUNT_STATUS)
            }
          }
          is ReceivedResponse.Error.NetworkError -> {
            // NetworkError carries no payload, so the same object is reused and cast to the new
            // response type.
            ReceivedResponse.Error.NetworkError as ReceivedResponse<AccountStatusInfo>
          }
          is ReceivedResponse.Error.ClientError<*> -> {
            // The original error body cannot be kept under the new type, so only the status code
            // survives.
            ReceivedResponse.Error.ClientError(null, reducedAccountStatusReceivedResponse.statusCode)
          }
          is ReceivedResponse.Error.ServerError -> {
            ReceivedResponse.Error.ServerError(statusCode = reducedAccountStatusReceivedResponse.statusCode)
          }
          is ReceivedResponse.Error.SessionExpired -> {
            ReceivedResponse.Error.SessionExpired(null)
          }
          else -> {
            // Any other variant, such as a server Rejected response, is reported as Rejected with
            // UNSET_ACCOUNT_STATUS.
            ReceivedResponse.Okay.Rejected(UNSET_ACCOUNT_STATUS)
          }
        }
      }
  }
}

/**
 * Maps the server's account status response onto [AccountStatusInfo]. Missing feature flags default to false;
 * the user's MCC and the limits' currency code are required.
 */
internal fun MobilePaymentsSdkAccountStatusResponse.convertToAccountStatusInfo(): AccountStatusInfo {
    // Built even when the server omits the store-and-forward sections; each missing part becomes
    // null here.
    val key = QueueBertStoreAndForwardKey(
        store_and_forward_key?.bletchley_key_id,
        store_and_forward_key?.expiration,
        store_and_forward_key?.raw_certificate,
    )
    val credential = QueuebertStoreAndForwardUserCredential(
        store_and_forward_user_credential?.version,
        store_and_forward_user_credential?.signed_logged_in_user,
    )
    // Each flag follows a safe-call path, so a null at any level reads as false; for example, a
    // null cardreaders section turns every cardreaders flag off.
    val featureFlags = mapOf(
        Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING to features?.eligible_for_square_card_processing.orFalse(),
        Features.Feature.USE_R12 to features?.use_r12.orFalse(),
        Features.Feature.USE_R6 to features?.use_r6.orFalse(),
        Features.Feature.USE_GIFT_CARDS_V2 to features?.use_gift_cards_v2.orFalse(),
        Features.Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS to features?.accept_third_party_gift_cards.orFalse(),
        Features.Feature.ACCEPT_EBT_PAYMENTS_RSDK2 to features?.paymentflow?.accept_ebt_payments_rsdk2.orFalse(),
        Features.Feature.ACCEPT_QR_PAYMENTS_RSDK2 to features?.paymentflow?.accept_qr_payments_rsdk2.orFalse(),
        Features.Feature.ACCEPT_HOUSE_ACCOUNT_PAYMENTS_RSDK2 to features?.paymentflow?.accept_house_account_payments_rsdk2.orFalse(),
        Features.Feature.CAN_PLAY_MASTERCARD_EMV_TONES to features?.paymentflow?.can_play_mastercard_emv_tones.orFalse(),
        Features.Feature.ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2 to features?.paymentflow?.accept_tap_to_pay_payments_rsdk2.orFalse(),
        Features.Feature.READER_ORDER_HISTORY to features?.cardreaders?.show_order_reader_status_in_app.orFalse(),
        Features.Feature.CAN_DISCOVER_AND_CONNECT_TO_USB_R12 to features?.cardreaders?.can_discover_and_connect_to_usb_r12.orFalse(),
        Features.Feature.CAN_USE_RECORDS to features?.cardreaders?.can_use_records.orFalse(),
        Features.Feature.DISABLE_MAGSTRIPE_PROCESSING to features?.cardreaders?.disable_magstripe_processing.orFalse(),
        Features.Feature.DISABLE_RELINKER_LIBRARY_LOADING to features?.cardreaders?.disable_relinker_library_loader.orFalse(),
        Features.Feature.ENABLE_ECR to features?.cardreaders?.can_use_ecr.orFalse(),
        Features.Feature.ECR_ENABLE_INTERAC to features?.cardreaders?.ecr_enable_interac.orFalse(),
        Features.Feature.CAN_USE_EMV_STORE_AND_FORWARD_R12 to features?.cardreaders?.can_use_emv_store_and_forward_r12.orFalse(),
        Features.Feature.SEND_DISCONNECT_NOTIFICATION_TO_LCR to features?.cardreaders?.send_disconnect_notification_to_lcr.orFalse(),
        Features.Feature.VERBOSE_CARDREADER_LOGS to features?.cardreaders?.verbose_cardreader_logs.orFalse(),
        Features.Feature.CDP_USE_SQLITE to features?.cdp?.android_use_sqlite.orFalse(),
        Features.Feature.EVENTSTREAM_USE_SQLITE to features?.eventstream?.android_use_sqlite.orFalse(),
        Features.Feature.CHECK_EVENTSTREAM_QUEUE_INTEGRITY to features?.pos?.check_eventstream_queue_integrity.orFalse(),
        Features.Feature.READER_SDK2_LOAD_LD_FLAGS to features?.ldfeatures?.reader_sdk_load_flags.orFalse(),
        Features.Feature.CRASHREPORTING_SHOULD_REPORT_HANDLED_ERRORS to features?.crashreporting?.should_report_handled_errors.orFalse(),
        Features.Feature.ALLOW_RSDK2_REFRESH_FREQUENTLY to features?.readersdk?.allow_rsdk2_refresh_frequently.orFalse(),
        Features.Feature.EMV_STORE_AND_FORWARD to features?.paymentflow?.emv_store_and_forward.orFalse(),
    )
    // Missing gift card data becomes empty lists rather than null.
    val giftCardsInfo = GiftCardsStatusInfo(
        gift_cards?.bins ?: emptyList(),
        gift_cards?.track1_data ?: emptyList(),
    )
    // Throws if user or its MCC is missing; after this line user is smart-cast to non-null, which
    // the following plain accesses rely on.
    val mcc = user?.mcc!!
    val merchantInfo = MerchantLocationInfo(
        mcc,
        user.merchant_token,
        user.token,
        user.subunit_name,
        user.name,
        MerchantLocationInfo.MerchantKey(
            user.merchant_key.master_key_id,
            user.merchant_key.timestamp,
            user.merchant_key.key,
        ),
    )
    // Card processing eligibility comes from the user record, not the features map, and a missing
    // limits currency code throws.
    val transactionLimits = TransactionLimits(user.eligible_for_square_card_processing, limits?.currency_code!!)
    val accountPreferences = AccountPreferences(preferences.ebt_enabled_for_unit)
    // Reader firmware and libcardreader settings are passed through untouched and may be null.
    val readerFw = features?.readerfw
    val libCardReader = features?.libcardreader
    val merchantCountry = MerchantCountry(user.locale.country_code)
    return AccountStatusInfo(
        server_time,
        key,
        credential,
        featureFlags,
        readerFw,
        libCardReader,
        giftCardsInfo,
        transactionLimits,
        merchantInfo,
        accountPreferences,
        merchantCountry,
        user.person_token,
    )
}

/**
 * Treats null as false, the default for every feature flag above.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Treats null as true, for callers that enable something unless told otherwise.
 */
fun Boolean?.orTrue(): Boolean = this ?: true
