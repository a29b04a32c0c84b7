/*
 * Supplies in-process implementations of every Environment service so the SDK can run without
 * reaching any backend. The authorization, login and account-status services hand back RxJava
 * Singles that already hold fixed accepted responses. The connectivity monitor reports constant
 * states, and the upload coordinator and offline storage answer each query with a failure result.
 * A mock card reader is loaded by reflection once, at construction, and the reader and swipe-bus
 * providers delegate to it or return null. Apart from that loaded provider and the two URLs, no
 * state is kept, and the service providers build a new anonymous object on every call.
 */
package com.squareup.sdk.mobilepayments.environment

import android.app.Application
import com.squareup.cardreaders.Cardreaders
import com.squareup.protos.oauth.v1.CreateMobileAuthorizationCodeRequest
import com.squareup.protos.oauth.v1.CreateMobileAuthorizationCodeResponse
import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeRequest
import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.mobilepayments.account.status.AccountPreferences
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.account.status.GiftCardsStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.TransactionLimits
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.offline.LocalPaymentUpdate
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService.AuthorizationStandardResponse
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat.Companion.millisAsIso8601
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import com.squareup.settings.server.Features
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import com.squareup.wavpool.swipe.SwipeBus
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime

/**
 * Open so that subclasses can override mockReaderProvider; the base initializer still runs in this
 * constructor, so the reflective load is attempted even when a subclass supplies its own provider.
 */
internal open class SandboxEnvironment(
  override val applicationId: String,
  application: Application,
) : Environment {
  /**
   * Both URLs are read from JVM system properties once, when the object is built, and fall back to
   * the literal default; a property has to be set before construction to take effect.
   */
  override val connectUrl: String = System.getProperty("payments.connect.url", "https://connect.squareupsandbox.com/")
  override val apiUrl: String = System.getProperty("payments.api.url", "https://api-global.squareup.com/")

  // on sandbox environment, try to load RealMockReaderProvider so that a mock reader can be provided
  protected open val mockReaderProvider: MockReaderProvider? =
    maybeLoadMockReaderProvider(application)

  /**
   * Returns null whenever the mock reader class could not be loaded, so callers must treat null as
   * "no reader available".
   */
  override fun provideCardreaders(): Cardreaders? {
    return mockReaderProvider?.provideCardreaders()
  }

  /**
   * Comes from the same provider instance as provideCardreaders, so the reader and the swipe bus
   * are either both present or both null.
   */
  override fun provideSwipeBus(): SwipeBus? {
    return mockReaderProvider?.provideSwipeBus()
  }

  /**
   * The returned service wraps a StandardResponse factory, and its receivedResponse method is
   * where the response value is produced.
   */
  override fun provideMobileAuthorizationCodeService() = object : MobileAuthorizationCodeService {

    // The request is not read, so every call yields the same authorization code and expiry
    // whatever the caller sends.
    override fun getMobileAuthorizationCode(
      request: CreateMobileAuthorizationCodeRequest
    ): AuthorizationStandardResponse {
      val auth = AuthorizationStandardResponse(
        object : StandardResponse.Factory<CreateMobileAuthorizationCodeResponse> {
          override fun successOrFailure(successOrFailure: (value: CreateMobileAuthorizationCodeResponse) -> Boolean): Single<SuccessOrFailure<CreateMobileAuthorizationCodeResponse>> {
            TODO()
          }

          override fun receivedResponse(successOrFailure: (value: CreateMobileAuthorizationCodeResponse) -> Boolean): Single<ReceivedResponse<CreateMobileAuthorizationCodeResponse>> {
            // The expiry is a fixed ISO-8601 UTC literal rather than a value taken from the clock,
            // so repeated calls return identical responses; Single.just emits it as soon as a
            // subscriber arrives.
            val receivedResponse = Single.just(
              ReceivedResponse.Okay.Accepted(
                CreateMobileAuthorizationCodeResponse.Builder()
                  .authorization_code("dummy-code")
                  .expires_at("3030-01-10T23:00:00.000Z")
                  .build()
              )
            )
            // Single is invariant in its type parameter, so the typed Accepted response has to be
            // widened to ReceivedResponse<CreateMobileAuthorizationCodeResponse> to match the factory signature.
            return receivedResponse as Single<ReceivedResponse<CreateMobileAuthorizationCodeResponse>>
          }

          override suspend fun awaitSuccessOrFailure(successOrFailure: (value: CreateMobileAuthorizationCodeResponse) -> Boolean): SuccessOrFailure<CreateMobileAuthorizationCodeResponse> {
            TODO()
          }

          override suspend fun awaitReceivedResponse(successOrFailure: (value: CreateMobileAuthorizationCodeResponse) -> Boolean): ReceivedResponse<CreateMobileAuthorizationCodeResponse> {
            TODO()
          }

          override fun blockingSuccessOrFailure(successOrFailure: (value: CreateMobileAuthorizationCodeResponse) -> Boolean): SuccessOrFailure<CreateMobileAuthorizationCodeResponse> {
            TODO()
          }

          override fun blocking(successOrFailure: (value: CreateMobileAuthorizationCodeResponse) -> Boolean): ReceivedResponse<CreateMobileAuthorizationCodeResponse> {
            TODO()
          }
        }
      )
      return auth
    }
  }

  /**
   * Login ignores both appId and the redeem request and always produces an accepted response
   * carrying the same session token.
   */
  override fun provideMobilePaymentsSdkAuthService() = object : MobilePaymentsSdkAuthorizationService {
    override fun login(
      appId: String,
      request: RedeemMobileAuthorizationCodeRequest
    ): AcceptedResponse<RedeemMobileAuthorizationCodeResponse> {
      return AcceptedResponse(
        object : StandardResponse.Factory<RedeemMobileAuthorizationCodeResponse> {
          override fun successOrFailure(successOrFailure: (value: RedeemMobileAuthorizationCodeResponse) -> Boolean): Single<SuccessOrFailure<RedeemMobileAuthorizationCodeResponse>> {
            TODO()
          }

          override fun receivedResponse(successOrFailure: (value: RedeemMobileAuthorizationCodeResponse) -> Boolean): Single<ReceivedResponse<RedeemMobileAuthorizationCodeResponse>> {
            // Returning Single.just directly lets Kotlin infer its type argument from the declared
            // return type, so no widening cast is needed here, unlike in the authorization-code
            // factory above.
            return Single.just(
              ReceivedResponse.Okay.Accepted(
                RedeemMobileAuthorizationCodeResponse.Builder()
                  .session_token("1234").build()
              )
            )
          }

          override suspend fun awaitSuccessOrFailure(successOrFailure: (value: RedeemMobileAuthorizationCodeResponse) -> Boolean): SuccessOrFailure<RedeemMobileAuthorizationCodeResponse> {
            TODO()
          }

          override suspend fun awaitReceivedResponse(successOrFailure: (value: RedeemMobileAuthorizationCodeResponse) -> Boolean): ReceivedResponse<RedeemMobileAuthorizationCodeResponse> {
            TODO()
          }

          override fun blockingSuccessOrFailure(successOrFailure: (value: RedeemMobileAuthorizationCodeResponse) -> Boolean): SuccessOrFailure<RedeemMobileAuthorizationCodeResponse> {
            TODO()
          }

          override fun blocking(successOrFailure: (value: RedeemMobileAuthorizationCodeResponse) -> Boolean): ReceivedResponse<RedeemMobileAuthorizationCodeResponse> {
            TODO()
          }
        }
      )
    }
  }

  /**
   * Every value is computed eagerly when getAccountStatusInfo is called, not when the Single is
   * subscribed, so the timestamps reflect call time even if subscription happens later.
   */
  override fun provideAccountStatusInfoService() = object : AccountStatusInfoService {
    override fun getAccountStatusInfo(): Single<ReceivedResponse<AccountStatusInfo>> {

      val lastUpdatedAt = System.currentTimeMillis().millisAsIso8601()
      // Five days is 432,000,000 ms; with a clock of 1,700,000,000,000 the key expires at
      // 1,700,432,000,000. The clock is read separately for lastUpdatedAt, so the two instants can
      // differ by a few milliseconds.
      val fiveDaysInMillis = TimeUnit.DAYS.toMillis(5)
      val expiresInMillis = System.currentTimeMillis() + fiveDaysInMillis

      // The computed expiry is the only part of the key that changes between calls; the id and
      // certificate come from the companion constants.
      val queueBertStoreAndForwardKey = QueueBertStoreAndForwardKey(
        SANDBOX_BLETCHLEY_ID,
        expiresInMillis.millisAsIso8601(),
        SANDBOX_BLETCHLEY_CERT,
      )

      // Pairs the store-and-forward key with a credential built from the constant signed-user
      // string.
      val queueBertStoreAndForwardUserCredential = QueuebertStoreAndForwardUserCredential(
        1,
        SANDBOX_SIGNED_LOGGED_IN_USER,
      )

      // Every value in this map is true, so the map amounts to the list of feature flags the
      // sandbox account reports as enabled.
      val sandboxFeatures = mapOf(
        Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING to true,
        Features.Feature.USE_R12 to true,
        Features.Feature.USE_R6 to true,
        Features.Feature.CAN_PLAY_MASTERCARD_EMV_TONES to true,
        Features.Feature.ACCEPT_EBT_PAYMENTS_RSDK2 to true,
        Features.Feature.ACCEPT_QR_PAYMENTS_RSDK2 to true,
        Features.Feature.ACCEPT_HOUSE_ACCOUNT_PAYMENTS_RSDK2 to true,
        Features.Feature.DISABLE_MAGSTRIPE_PROCESSING to true,
        Features.Feature.USE_GIFT_CARDS_V2 to true,
        Features.Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS to true,
        Features.Feature.ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2 to true,
        Features.Feature.CRASHREPORTING_SHOULD_REPORT_HANDLED_ERRORS to true,
      )

      // Both gift card lists are empty.
      val giftCardsStatusInfo = GiftCardsStatusInfo(
        emptyList(),
        emptyList(),
      )

      // The currency is USD, which matches the US country code passed to MerchantCountry below.
      val transactionLimits = TransactionLimits(true, "USD")
      val merchantKey = MerchantLocationInfo.MerchantKey(100,1000L,"key")

      val merchantLocationInfo = MerchantLocationInfo(
        5691,
        "sandbox",
        "",
        "sandbox",
        "sandbox",
        merchantKey,
      )

      val accountPreferences = AccountPreferences(true)

      // Org-level and location-level preferences are both empty maps of the same type.
      val sandboxOrgPreferences: Map<String, Boolean> = emptyMap()
      val sandboxLocationPreferences: Map<String, Boolean> = emptyMap()
      val merchantCountry = MerchantCountry("US")

      // The AccountStatusInfo arguments are positional, so their order must follow the
      // constructor; the two preference maps share a type, and swapping them would still compile.
      return Single.just(
        ReceivedResponse.Okay.Accepted(
          AccountStatusInfo(
          lastUpdatedAt,
          queueBertStoreAndForwardKey,
          queueBertStoreAndForwardUserCredential,
          sandboxFeatures,
          sandboxOrgPreferences,
          sandboxLocationPreferences,
          giftCardsStatusInfo,
          transactionLimits,
          merchantLocationInfo,
          accountPreferences,
          merchantCountry,
          "person-token",
        )
      ))
    }
  }

  /**
   * The queue connectivity state is always NOT_CONNECTED while the payment connectivity state is
   * always CONNECTED; the two notification methods do nothing, so neither state ever changes.
   */
  override fun provideNetworkAndSystemHealthMonitor() = object : NetworkAndSystemHealthMonitor {
    override fun observedOnlineSuccess() {

    }

    override suspend fun currentQueuebertConnectivityState(): NetworkAndSystemHealthMonitor.ConnectivityState {
      return NetworkAndSystemHealthMonitor.ConnectivityState.NOT_CONNECTED
    }

    override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?) {

    }

    override fun currentPaymentConnectivityState(): NetworkAndSystemHealthMonitor.ConnectivityState {
      return NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
    }
  }

  /**
   * Both query methods return a Failure carrying the same message, and the cancel and delete
   * methods return without acting on the ids.
   */
  override fun provideUploadCoordinator() = object : UploadCoordinator {
    override fun getCurrentLocationStoredAmount(): UploadCoordinator.UploadCoordinatorResult<Money> {
      return UploadCoordinator.UploadCoordinatorResult.Failure("Offline mode is not supported in sandbox")
    }

    override suspend fun getAllPayments(locationId: String): UploadCoordinator.UploadCoordinatorResult<List<Payment.OfflinePayment>> {
      return UploadCoordinator.UploadCoordinatorResult.Failure("Offline mode is not supported in sandbox")
    }

    override fun cancelPaymentsWithIds(ids: List<String>) {
    }

    override fun deletePaymentsWithIds(ids: List<String>) {
    }

  }

  /**
   * Every operation returns StorageError: StoringFailed for storePayment, UpdatingFailed for
   * updatePayments and deletePaymentsWithDifferentAppId, and NotFound for all the rest, each with
   * the same message.
   */
  override fun provideOfflineStorage(): OfflineStorage {
    return object : OfflineStorage {
      override suspend fun storePayment(offlineStorageInput: OfflineStorage.OfflineStorageInput): OfflineStorage.OfflineStorageResult<Unit> {
        return OfflineStorage.OfflineStorageResult.StorageError(OfflineStorage.Cause.StoringFailed,
          "Offline mode is not supported in sandbox")
      }

      /**
       * The status, sort flag, location and fetch limit are not consulted; the result is the same
       * error for any input.
       */
      override suspend fun getPayments(
        status: Payment.OfflineStatus,
        shouldSortByCreatedDate: Boolean,
        locationId: String,
        fetchLimit: Int
      ): OfflineStorage.OfflineStorageResult<List<OfflineStorage.OfflineStorageOutput>> {
        return OfflineStorage.OfflineStorageResult.StorageError(OfflineStorage.Cause.NotFound, "Offline mode is not supported in sandbox")
      }

      override fun getCurrentLocationStoredAmount(): OfflineStorage.OfflineStorageResult<Money> {
        return OfflineStorage.OfflineStorageResult.StorageError(OfflineStorage.Cause.NotFound, "Offline mode is not supported in sandbox")
      }

      override suspend fun getAllPayments(locationId: String): OfflineStorage.OfflineStorageResult<List<Payment.OfflinePayment>> {
        return OfflineStorage.OfflineStorageResult.StorageError(OfflineStorage.Cause.NotFound, "Offline mode is not supported in sandbox")
      }

      override suspend fun updatePayments(updatesToApply: List<LocalPaymentUpdate>): OfflineStorage.OfflineStorageResult<Unit> {
        return OfflineStorage.OfflineStorageResult.StorageError(OfflineStorage.Cause.UpdatingFailed, "Offline mode is not supported in sandbox")
      }

      override suspend fun deleteUploadedPaymentsOlderThan(uploadedAt: LocalDateTime): OfflineStorage.OfflineStorageResult<Unit> {
        return OfflineStorage.OfflineStorageResult.StorageError(OfflineStorage.Cause.NotFound, "Offline mode is not supported in sandbox")
      }

      override suspend fun deletePaymentsWithDifferentAppId(currentApplicationId: String): OfflineStorage.OfflineStorageResult<Unit> {
        return OfflineStorage.OfflineStorageResult.StorageError(OfflineStorage.Cause.UpdatingFailed, "Offline mode is not supported in sandbox")
      }

      override suspend fun deletePayment(paymentId: String): OfflineStorage.OfflineStorageResult<Unit> {
        return OfflineStorage.OfflineStorageResult.StorageError(OfflineStorage.Cause.NotFound, "Offline mode is not supported in sandbox")
      }

      }
    }

  /**
   * Looks the class up through the application's class loader and constructs it through its
   * (Application, String) constructor, casting the new instance to MockReaderProvider.
   */
  private fun maybeLoadMockReaderProvider(application: Application): MockReaderProvider? {
    return try {
      // A missing constructor raises NoSuchMethodException and a class that does not implement
      // MockReaderProvider raises ClassCastException; neither has a cause, so the catch below
      // rethrows it as is.
      application.classLoader.loadClass(MOCKREADER_CLASS_NAME).getConstructor(
        Application::class.java, String::class.java
      ).newInstance(application, "2.2.0") as MockReaderProvider
    } catch (ex: ClassNotFoundException) {
      // An absent class is the one failure treated as normal: the provider stays null and the
      // reader and swipe-bus providers return null. This catch must come before the general one,
      // or it would never be reached.
      null
    } catch (exception: Exception) {
      // Always prefer the "real" cause
      throw exception.cause ?: exception
    }
  }

  companion object {

    /**
     * This must equal the fully qualified name of the mock reader class; if that class is renamed
     * or moved, loadClass fails and the sandbox quietly runs with no mock reader.
     */
    const val MOCKREADER_CLASS_NAME =
      "com.squareup.sdk.mobilepayments.mockreader.RealMockReaderProvider"

    /**
     * Used as the first argument of the store-and-forward key built in getAccountStatusInfo.
     */
    const val SANDBOX_BLETCHLEY_ID =
      "ODYyYzU5YTI3NjJlMzQ5YTU3MTM1ZmU1OWY2ZmM0ZGUwNmRkMDU5Y3xxdWV1ZWJlcnR8cGFuaGFuZGxlcnx2eHlSTVN4OHRRSkZ6LXJlRktRNC1GS1dyd1FILTNVQVdkSjgwdGNFdVNR"
    /**
     * Passed as the second argument of the store-and-forward user credential.
     */
    const val SANDBOX_SIGNED_LOGGED_IN_USER = "signed_logged_in_user"
    /**
     * Supplied as the third argument of the store-and-forward key, alongside the id above and the
     * computed expiry.
     */
    const val SANDBOX_BLETCHLEY_CERT =
      "MIICcDCCAdmgAwIBAgIRALGC/q1rg3sFv8iMih7Gi6EwDQYJKoZIhvcNAQENBQAwMzExMC8GA1UEAwwoODYyYzU5YTI3NjJlMzQ5YTU3MTM1ZmU1OWY2ZmM0ZGUwNmRkMDU5YzAeFw0yMDExMjIxNzQxMDJaFw0yMTA1MjIxNzQxMDJaMDMxMTAvBgNVBAMMKDg2MmM1OWEyNzYyZTM0OWE1NzEzNWZlNTlmNmZjNGRlMDZkZDA1OWMwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAJrEURJwmu7FKKj1ktwFtyi6Y8XtVb/jjLvqTv3EZ82SoJsYDX1CF6zHw+ycXsEVB5q+oqelDhESK99EhdtU3/cX3Zgpbzp85TOh/3pWnXjaxYy57nkrDtvp78ixFCFH5Ofdnb9i+Bgod7sjfW7+QBdmu2EDvtY+gwvMhv1C5PLnAgMBAAGjgYMwgYAwHQYDVR0OBBYEFOotcckj355ytWaNn042byPuMLEEMA4GA1UdDwEB/wQEAwID+DAdBgNVHSUEFjAUBggrBgEFBQcDAgYIKwYBBQUHAwEwDwYDVR0TAQH/BAUwAwEB/zAfBgNVHSMEGDAWgBTqLXHJI9+ecrVmjZ9ONm8j7jCxBDANBgkqhkiG9w0BAQ0FAAOBgQAef9DeMLY+x6DBpvv5EKjRGRRNhwYP0kqypKGW/uiZ0ay/5452GzOcM8Rodrrf60VdIKc37504ycJouaSJABn/18KUbF8WmqB9actKJjDwoA67Sf3N9JWg5uc5nOP2XkhQz3FZFLXsBdyzXetZrzVp6sIalxMmQ5bi/XjlKGibog=="
  }
}
