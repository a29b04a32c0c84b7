/*
 * Signs a Mobile Payments SDK client in and keeps its account status current. Login is a chain of
 * Single extension steps that pass one mutable CredentialsBundle along: validate the token, get a
 * mobile authorization code, redeem it for a multipass session, then fetch account status info and
 * feature flags together and save the result to authHolder. The authenticator state relay, the
 * analytics user and the login and logout events all follow authHolder's logged-in status stream,
 * which is subscribed in init. A timer and authHolder's force-refresh events refresh account
 * status in the background, with at most one refresh in flight. The two temporary PII fields and
 * the login location on the holder are set during a login and cleared whenever the chain ends.
 */
package com.squareup.sdk.mobilepayments.authorization

import android.content.res.Resources
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.ReaderSdkApplicationId
import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsLoadResult.FailedToLoadFlagsForSession
import com.squareup.featureflags.FeatureFlagsLoadResult.LoadComplete
import com.squareup.featureflags.FeatureFlagsLoginFlowIntegration
import com.squareup.featureflags.SessionToken
import com.squareup.ms.Minesweeper
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.multipass.external.AppLogoutRequest
import com.squareup.protos.oauth.v1.CreateMobileAuthorizationCodeRequest
import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeRequest
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.AuthorizeFailureResult.LoginNoNetwork
import com.squareup.sdk.mobilepayments.authorization.AuthorizeFailureResult.UnsupportedCountry
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder.AuthenticatorHolderEvent
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState.AUTHORIZATION_IN_PROGRESS
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason.APP_STARTED
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason.FORCE_REFRESH
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason.PERIODIC_BACKGROUND_REFRESH
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshStarted
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusRequestFailed
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusRequestSuccess
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkFeatureFlagsRequestFailed
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginAccountStatusRequestStarted
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginAttempt
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginFailure
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginSuccess
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLogout
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkMobileCodeRequestFailed
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import com.squareup.sdk.mobilepayments.services.auth.MultipassAppService
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.settings.server.Features
import com.squareup.thread.Computation
import com.squareup.thread.Main
import com.squareup.util.Clock
import com.squareup.util.Times
import com.squareup.util.Unique
import com.squareup.util.redacted
import com.squareup.util.rx2.zipWith
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.rx2.rxSingle
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Single instance per app scope, bound as MobilePaymentsSdkAuthenticator. The three services
 * marked BasedOnEnvironment are injected by that qualifier.
 */
@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class)
class RealMobilePaymentsSdkAuthenticator @Inject internal constructor(
  private val res: Resources,
  private val unique: Unique,
  private val clock: Clock,
  @ReaderSdkApplicationId
  private val clientId: String,
  @BasedOnEnvironment
  private val mobileAuthorizationCodeService: MobileAuthorizationCodeService,
  @BasedOnEnvironment
  private val mobilePaymentsSdkAuthorizationService: MobilePaymentsSdkAuthorizationService,
  @BasedOnEnvironment
  private val accountStatusInfoService: AccountStatusInfoService,
  private val multipassAppService: MultipassAppService,
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val analyticsUpdater: AnalyticsEnvironment,
  private val minesweeperProvider: Provider<Minesweeper>,
  private val featureFlagsLoginFlowIntegration: FeatureFlagsLoginFlowIntegration,
  @Main
  private val mainContext: CoroutineContext,
  @Computation
  private val computationScheduler: Scheduler,
  private val clockSkewDetector: ClockSkewDetector
) : MobilePaymentsSdkAuthenticator {

  /**
   * Assigned only in onSuccess, after a login chain has produced a location.
   */
  override var authorizedLocation: AuthorizedLocation? = null
  /**
   * Raw OAuth token, stored by populateMobileAuthCode. For OAuth logins,
   * populateAccountStatusInfoAndSave reads it to build the feature-flag session token. It is empty
   * outside a login.
   */
  var temporaryOAuthTokenPII: String = ""
    private set
  /**
   * Multipass session token from the redeem step, stored by populateAccountStatusInfoAndSave.
   * clearTemporaryTokens resets it to empty.
   */
  var temporarySessionIdPII: String = ""
    private set

  /**
   * A BehaviorRelay, so state() subscribers get the current value at once. login also reads it
   * synchronously to reject a second concurrent attempt.
   */
  private val authenticatorStateRelay = BehaviorRelay.createDefault(
    MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT
  )

  /**
   * Uptime-clock time at which the latest login began. sequenceUuid is regenerated on each login
   * attempt.
   */
  private var requestStartTime = 0L
  private var sequenceUuid: String? = null
  /**
   * Wall-clock time at which the last background refresh started. Its starting value of 0 means
   * the first hourly check in init passes as soon as account status exists.
   */
  private var lastAsiRefreshTime: Long = 0L

  /**
   * A refresh counts as in flight while this is non-null and not disposed. The result callback
   * sets it back to null.
   */
  private var backgroundAccountStatusRefreshDisposable: Disposable? = null

  init {
    // Keeps the relay and analytics in step with the holder. Currency.fromValue(...)!! requires
    // the stored currency value to map to a known Currency.
    authHolder.loggedInStatus()
      .subscribe { loggedInStatus ->
        if (loggedInStatus is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn) {
          // LOGGED_IN is only ever set here, so a successful login changes state only once the
          // holder reports LoggedIn after save.
          authenticatorStateRelay.accept(MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_IN)
          analyticsUpdater.setUser(
              loggedInStatus.accountInfo.locationId,
              loggedInStatus.accountInfo.merchantId,
              Currency.fromValue(loggedInStatus.accountInfo.currency)!!.name
          )
          analytics.logEvent(
              MobilePaymentsSdkLoginSuccess(
                  loggedInStatus.accountInfo.locationId,
                  loggedInStatus.accountInfo.merchantId,
                  Currency.fromValue(loggedInStatus.accountInfo.currency)!!.name
              )
          )
        } else if (loggedInStatus is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut) {
          // LOGGED_OUT from the holder overrides any state, including AUTHORIZATION_IN_PROGRESS.
          authenticatorStateRelay.accept(MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT)
          analyticsUpdater.clearUser()
          analytics.logEvent(MobilePaymentsSdkLogout)
        }
      }

    // Reacts only to ForceRefreshEvent, and only once some account status info has been saved.
    authHolder.events.subscribe { forceRefreshEvent ->
      if (forceRefreshEvent == AuthenticatorHolderEvent.ForceRefreshEvent &&
          authHolder.lastAccountStatusInfo() != null) {
        // The authenticationHolder has asked us to do a background refresh.
        refreshAccountStatusInBackground(FORCE_REFRESH)
      }
    }

    // Every five minutes, do an ASI if the features indicate allow refresh frequently,
    // otherwise if it's been at least an hour since the last ASI refresh.
    Observable.interval(0, PERIODIC_REFRESH_FREQUENCY_MINUTES, TimeUnit.MINUTES, computationScheduler)
        .subscribe {
          // With no saved account status there is no session to refresh, so the tick does nothing.
          if (authHolder.lastAccountStatusInfo() == null) {
            return@subscribe
          }

          // With the flag on, every 5-minute tick triggers a refresh.
          // refreshAccountStatusInBackground still skips it if a refresh is already running.
          if (authHolder.featuresDelegate.isEnabled(Features.Feature.ALLOW_RSDK2_REFRESH_FREQUENTLY)) {
              // interval(0, ...) emits tick 0 immediately and then 1, 2, and so on every 5
              // minutes. Only the first tick counts as APP_STARTED.
              val refreshReason = if (it == null || it != 0L) {
                  PERIODIC_BACKGROUND_REFRESH
              } else {
                  APP_STARTED
              }

              refreshAccountStatusInBackground(refreshReason)
          } else {
              val refreshReason = if (it == null || it != 0L) {
                  PERIODIC_BACKGROUND_REFRESH
              } else {
                  APP_STARTED
              }
              // Example: a refresh started at 10:00:00 sets lastAsiRefreshTime. The 10:55 tick
              // gives 55 minutes, below 3,600,000 ms, so it is skipped, while the 11:00:05 tick
              // passes. Forced refreshes also reset this timestamp.
              if (clock.currentTimeMillis - lastAsiRefreshTime > INFREQUENT_REFRESH_THRESHOLD_MS) {
                  refreshAccountStatusInBackground(refreshReason)
              }
          }
        }
  }

  /**
   * Runs the whole login asynchronously and reports through callback exactly once, either with the
   * location or with a mapped error code.
   */
  override fun login(
    oAuthToken: String,
    locationId: String?,
    callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit
  ) {
    // The check and the state change below are separate steps on the relay. onLoginError here also
    // logs the failure and clears authHolder.
    if (authenticatorStateRelay.value == AUTHORIZATION_IN_PROGRESS) {
      onLoginError(callback, AuthorizeFailureResult.UsageError.AlreadyInProgress)
      return
    }

    // Set before any network work, so a login started meanwhile is rejected.
    authenticatorStateRelay.accept(AUTHORIZATION_IN_PROGRESS)

    sequenceUuid = unique.generate()
    requestStartTime = clock.getUptimeMillis()
    analytics.logEvent(MobilePaymentsSdkLoginAttempt)

    // firstOrError takes one status value, so the validation in wrapToBundle runs against the
    // status at subscription time. If the source completes without a value, the Single errors.
    val currentLoggedInState = authHolder.loggedInStatus().firstOrError()
    // Steps run strictly in this order, and each one mutates and passes on the same bundle. An
    // exception thrown in any step skips the rest and lands in the callback below.
    currentLoggedInState.wrapToBundle(oAuthToken, locationId)
        .populateMobileAuthCode()
        .populateMultipassSession()
        .populateAccountStatusInfoAndSave(locationId)
        .subscribe(
            { credentialsBundle, throwable ->
          clearTemporaryTokens()
          // Temporary tokens are already cleared on every path. On success, location was set by
          // populateAccountStatusInfoAndSave, so the !! holds.
          if (credentialsBundle != null) {
            onSuccess(credentialsBundle.location!!, callback)
          } else if (throwable is AuthorizationException) {
            // Only AuthorizationException is mapped to an error code for the caller.
            authenticatorStateRelay.accept(MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT)
            onLoginError(callback, throwable.failureResult)
          } else {
            // Any other throwable is rethrown from the subscribe callback. It goes to RxJava's
            // error handling, and the caller's callback is never invoked.
            authenticatorStateRelay.accept(MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT)
            throw Exceptions.propagate(throwable!!)
          }
        }

        )
  }

  override fun state(): Observable<MobilePaymentsSdkAuthenticator.AuthenticatorState> {
    return authenticatorStateRelay
  }

  /**
   * authHolder.clear runs whether the response is an error or a success. The holder keeps its
   * session until the call returns.
   */
  override fun logout() {
    // We commit to clearing user session data, even if the network call fails.
    val request = AppLogoutRequest.Builder().build()
    multipassAppService.appLogout(request)
        .receivedResponse()
        .subscribe { _, _ -> authHolder.clear() }
  }

  /**
   * Validates the input and picks the credential type. Exceptions thrown inside map become the
   * Single's error. An empty token is rejected before the already-authorized check.
   */
  private fun Single<LoggedInStatus>.wrapToBundle(
    token: String,
    locationId: String?
  ): Single<CredentialsBundle> {
    return this
        .map { loggedInStatus ->
          // Fail fast if token is empty.
          if (token.isEmpty()) throw toException(AuthorizeFailureResult.UsageError.EmptyToken)

          // Infer token type based on value.
          val isJustRegistered = token.startsWith("sq0acp-") || token.startsWith("sq0acs-")

          // Check to see if we're already authorized
          if (loggedInStatus is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn) {
            // A second login is refused while the holder still reports LoggedIn. The caller must
            // log out first.
            throw toException(AuthorizeFailureResult.UsageError.DeviceAlreadyAuthorized)
          }

          // Only tokens without one of the two prefixes need a location. Example: a non-prefixed
          // token with locationId "" fails here with EmptyLocation.
          if (!isJustRegistered && locationId.isNullOrEmpty()) {
            throw toException(AuthorizeFailureResult.UsageError.EmptyLocation)
          }

          // A prefixed token is used directly as the mobile authorization code, so MacCredentials
          // skips the code request. The !! on locationId is covered by the check above.
          if (isJustRegistered) {
            CredentialsBundle.MacCredentials(token)
          } else {
            CredentialsBundle.OAuthCredentials(token, locationId!!)
          }
        }
  }

  /**
   * Gets a mobile authorization code for OAuth credentials. MacCredentials already carry a
   * non-empty code and pass through unchanged.
   */
  private fun Single<CredentialsBundle>.populateMobileAuthCode(): Single<CredentialsBundle> {
    return flatMap { credentials ->
      // If we've got a auth code, we can proceed
      if (!credentials.mobileAuthorizationCode.isNullOrEmpty()) {
        return@flatMap Single.just(credentials)
      }

      // Only OAuthCredentials get this far, and both oAuthToken and locationId are non-null in
      // that type.
      temporaryOAuthTokenPII = credentials.oAuthToken!!
      mobileAuthorizationCodeService.getMobileAuthorizationCode(
          CreateMobileAuthorizationCodeRequest(
              credentials.locationId!!
          )
      )
          .receivedResponse()
          .map { receivedResponse ->
            when (receivedResponse) {
              is ReceivedResponse.Okay.Accepted -> {
                credentials.also {
                  // Mutates the bundle in place and passes the same instance on.
                  it.mobileAuthorizationCode = receivedResponse.response.authorization_code
                }
              }
              is ReceivedResponse.Error.NetworkError -> {
                throw toException(LoginNoNetwork)
              }

              // A client error naming 'location_id' means the location was rejected.
              is ReceivedResponse.Error.ClientError -> {
                val errorMessage =
                  receivedResponse.response?.error?.message ?: "no error from server"
                analytics.logEvent(MobilePaymentsSdkMobileCodeRequestFailed(errorMessage))
                // Example: a 4xx body whose message names 'location_id' gives BadLocation. A 4xx
                // with no error body gets the message "no error from server" and yields
                // MobileAuthCodeUnexpectedHttpError.
                if (errorMessage.contains("'location_id'")) {
                  throw toException(AuthorizeFailureResult.UsageError.BadLocation)
                } else {
                  throw toException(AuthorizeFailureResult.UsageError.MobileAuthCodeUnexpectedHttpError)
                }
              }
              else -> {
                // Server errors, rejections and expired sessions all collapse into the same
                // unexpected-HTTP error, without the status-code mapping of toException.
                throw toException(AuthorizeFailureResult.UsageError.MobileAuthCodeUnexpectedHttpError)
              }
            }
          }
    }
  }

  /**
   * Redeems the authorization code with the SDK application id for a multipass session token. The
   * code is non-null here for both credential types.
   */
  private fun Single<CredentialsBundle>.populateMultipassSession(): Single<CredentialsBundle> {
    return flatMap { credentials ->
      mobilePaymentsSdkAuthorizationService.login(
          clientId,
          RedeemMobileAuthorizationCodeRequest(credentials.mobileAuthorizationCode!!)
      )
          .receivedResponse()
          .map { receivedResponse ->
            if (receivedResponse !is ReceivedResponse.Okay.Accepted) {
              // Non-accepted responses go through the status-code mapping. Example: 404 gives
              // InvalidCode, 409 CodeAlreadyUsed, 410 ExpiredCode.
              throw toException(receivedResponse)
            }
            credentials.also {
              it.multipassSession = receivedResponse.response.session_token
            }
          }
    }
  }

  /**
   * The final step. It loads feature flags and account status together, checks clock skew, builds
   * the AuthorizedLocation and saves the account to authHolder.
   */
  private fun Single<CredentialsBundle>.populateAccountStatusInfoAndSave(locationId: String?): Single<CredentialsBundle> {
    return flatMap { credentials ->
      analytics.logEvent(MobilePaymentsSdkLoginAccountStatusRequestStarted)
      // The previous step set multipassSession, so the !! holds on this path.
      temporarySessionIdPII = credentials.multipassSession!!

      // Keep the requested location on the holder while the login is running.
      locationId?.let { authHolder.setLocationForLogin(it) }

      // Feature flags load under the multipass session for MacCredentials and under the original
      // OAuth token for OAuthCredentials. Both are passed in redacted form.
      val sessionToken = when (credentials) {
        is CredentialsBundle.MacCredentials -> SessionToken.Multipass(temporarySessionIdPII.redacted())
        is CredentialsBundle.OAuthCredentials -> SessionToken.OAuth(temporaryOAuthTokenPII.redacted())
      }

      // rxSingle runs the suspend flag load on the main context. zipWith waits for both this
      // result and the account status response before map runs.
      val featureFlagsLoadStatus = rxSingle(mainContext) {
        featureFlagsLoginFlowIntegration.loadLatestFlags(sessionToken)
      }

      accountStatusInfoService.getAccountStatusInfo().zipWith(featureFlagsLoadStatus)
          .map { (asiResult, featureFlagsLoadResult) ->
            if (featureFlagsLoadResult == FailedToLoadFlagsForSession) {
                analytics.logEvent(MobilePaymentsSdkFeatureFlagsRequestFailed)
                throw toException(LoginNoNetwork)
            }
            val isLoadComplete: Boolean =  featureFlagsLoadResult == LoadComplete
            when (asiResult) {
              is ReceivedResponse.Okay.Accepted -> {
                // The server time is recorded before the skew check. A skewed device clock fails
                // the login before anything is saved.
                clockSkewDetector.setServerTime(asiResult.response.serverTime)

                if (clockSkewDetector.isDeviceClockSkewed) {
                  val clockSkewException = toException(
                      AuthorizeFailureResult.UsageError.DeviceTimeDoesNotMatchServerTime
                  )
                  analytics.logEvent(
                      MobilePaymentsSdkAccountStatusRequestFailed(
                          clockSkewException.failureResult
                      )
                  )
                  throw clockSkewException
                }

                val accountStatusInfo = asiResult.response
                credentials.also {
                  // require throws IllegalArgumentException, not AuthorizationException, so a
                  // blank session takes the rethrow path in login rather than the error callback.
                  require(credentials.multipassSession!!.isNotBlank())
                  analytics.logEvent(MobilePaymentsSdkAccountStatusRequestSuccess(accountStatusInfo.expirationMillis))
                  val currencyCode = CurrencyCode.valueOf(accountStatusInfo.transactionLimits.currencyCode)
                  val location = accountStatusInfo.merchantLocationInfo.locationToken
                  val locationName = accountStatusInfo.merchantLocationInfo.locationName
                  val merchant = accountStatusInfo.merchantLocationInfo.merchantToken
                  // OAuth logins keep the location they requested. MacCredentials have a null
                  // locationId, so they fall back to the location token from account status.
                  val bundledLocationId = it.locationId ?: location
                  val merchantName = accountStatusInfo.merchantLocationInfo.merchantName
                  val countryCode = accountStatusInfo.transactionLimits.cardProcessing

                  // Setting location is what later lets login's success branch use location!!.
                  it.location = AuthorizedLocation(
                      merchant,
                      bundledLocationId,
                      currencyCode,
                      locationName,
                      merchantName,
                      countryCode
                  )

                  // This save is what drives the holder to LoggedIn, which the init subscription
                  // turns into LOGGED_IN. merchantCountry must be present, and oAuthToken is null
                  // for MacCredentials.
                  authHolder.save(
                      accountStatusInfo,
                      AccountInfo(
                          it.multipassSession!!,
                          it.oAuthToken,
                          location,
                          locationName,
                          merchant,
                          accountStatusInfo.merchantLocationInfo.mcc,
                          currencyCode.code,
                          accountStatusInfo.merchantLocationInfo.merchantKey,
                          accountStatusInfo.merchantCountry!!.country,
                          accountStatusInfo.maybePersonToken
                      )
                  )
                }
              }
              else -> {
                // Any non-accepted response is mapped, logged and rethrown, so the login fails
                // with that result.
                val requestErrorException = toException(asiResult)
                analytics.logEvent(MobilePaymentsSdkAccountStatusRequestFailed(requestErrorException.failureResult))
                throw requestErrorException
              }
            }
          }
    }
  }

  /**
   * Called first in login's result callback on every outcome, so the PII fields never outlive a
   * login chain.
   */
  private fun clearTemporaryTokens() {
    temporaryOAuthTokenPII = ""
    temporarySessionIdPII = ""
    authHolder.setLocationForLogin(null)
  }

  /**
   * State stays unchanged here, because LOGGED_IN arrives through the holder subscription. A
   * Minesweeper ticket update is started only if the provider returns an instance.
   */
  private fun onSuccess(
    location: AuthorizedLocation,
    callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit
  ) {
    minesweeperProvider.get()?.updateTicketAsync()
    authorizedLocation = location

    try {
      callback(Result.Success(location))
    } catch (e: Exception) {
      // A callback exception is rethrown wrapped, with a message naming the success path, so it
      // surfaces as an unhandled RxJava error instead of passing silently.
      throw OnErrorNotImplementedException(
          "Exception caught when handling Mobile Payments SDK login success.",
          e
      )
    }
  }

  private fun onLoginError(
    callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit,
    detailedResult: AuthorizeFailureResult
  ) {
    // Every login failure, including AlreadyInProgress, is logged, clears authHolder and is
    // converted with app resources into the public error result.
    analytics.logEvent(MobilePaymentsSdkLoginFailure(detailedResult))
    authHolder.clear()
    val loginFailureResult = createLoginFailureResult(detailedResult)
    try {
      callback(loginFailureResult)
    } catch (e: Exception) {
      throw OnErrorNotImplementedException(
          "Exception caught when handling Mobile Payments SDK login error.",
          e
      )
    }
  }

  /**
   * Logs the request with the saved expiration, or 0 if none. A new fetch starts only when no
   * refresh is in flight.
   */
  private fun refreshAccountStatusInBackground(refreshReason: RefreshReason) {
    val lastAccountStatusInfo = authHolder.lastAccountStatusInfo()
    analytics.logEvent(
        MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
            refreshReason,
            lastAccountStatusInfo?.expirationMillis ?: 0L
        )
    )

    if (backgroundAccountStatusRefreshDisposable == null ||
        backgroundAccountStatusRefreshDisposable!!.isDisposed) {
      analytics.logEvent(MobilePaymentsSdkAccountStatusBackgroundRefreshStarted)
      // Stamped when the refresh starts, not when it ends, so the hourly gate counts from the
      // start time.
      lastAsiRefreshTime = clock.currentTimeMillis
      backgroundAccountStatusRefreshDisposable = accountStatusInfoService.getAccountStatusInfo()
          .subscribe { result, throwable ->
            if (result is ReceivedResponse.Okay.Accepted) {
              val accountStatusInfo = result.response
              clockSkewDetector.setServerTime(accountStatusInfo.serverTime)
              analytics.logEvent(
                  MobilePaymentsSdkAccountStatusRequestSuccess(accountStatusInfo.expirationMillis)
              )
              // Only account status is replaced. The account info saved at login is left as it
              // was.
              authHolder.save(accountStatusInfo)
            } else if (result is ReceivedResponse.Error.ClientError) {
              // A 4xx response clears the saved login. The failure is logged, then thrown out of
              // the subscribe callback.
              authHolder.clear()
              val requestErrorException = toException(result)
              analytics.logEvent(MobilePaymentsSdkAccountStatusRequestFailed(requestErrorException.failureResult))
              throw requestErrorException
            } else {
              // Network, server and other failures are only logged, and the saved account status
              // is kept.
              val failureResult = toException(result!!).failureResult
              analytics.logEvent(MobilePaymentsSdkAccountStatusRequestFailed(failureResult))
            }

            backgroundAccountStatusRefreshDisposable = null
          }
    } else {
      analytics.logEvent(MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning)
    }
  }

  /**
   * Maps an error response to an AuthorizationException. Example: 500 or 503 gives LoginNoServer,
   * 502 gives LoginUnexpectedHttpError(502), and Rejected gives UnsupportedCountry.
   */
  private fun <T> toException(result: ReceivedResponse<T>): AuthorizationException {
    return when (result) {
      is ReceivedResponse.Okay.Accepted -> {
        // An accepted response has no failure to map, so passing one here is a usage error.
        throw IllegalStateException("Not an error response: $result")
      }
      is ReceivedResponse.Okay.Rejected -> {
        toException(UnsupportedCountry)
      }
      is ReceivedResponse.Error.NetworkError -> toException(LoginNoNetwork)
      is ReceivedResponse.Error.ServerError -> {
        when (result.statusCode) {
          503, 500 -> toException(AuthorizeFailureResult.UsageError.LoginNoServer)
          else -> {
            toException(
                AuthorizeFailureResult.UsageError.LoginUnexpectedHttpError(
                    result.statusCode
                )
            )
          }
        }
      }
      is ReceivedResponse.Error.SessionExpired -> {
        // Expired sessions carry no status code into the error.
        toException(AuthorizeFailureResult.UsageError.LoginUnexpectedHttpError())
      }
      is ReceivedResponse.Error.ClientError -> {
        when (result.statusCode) {
          404 -> toException(AuthorizeFailureResult.UsageError.InvalidCode)
          409 -> toException(AuthorizeFailureResult.UsageError.CodeAlreadyUsed)
          410 -> toException(AuthorizeFailureResult.UsageError.ExpiredCode)
          else -> {
            toException(
                AuthorizeFailureResult.UsageError.LoginUnexpectedHttpError(
                    result.statusCode
                )
            )
          }
        }
      }
    }
  }

  companion object {
    /**
     * 60 × 60 × 1000 ms. This gate applies only when ALLOW_RSDK2_REFRESH_FREQUENTLY is off.
     */
    const val INFREQUENT_REFRESH_THRESHOLD_MS = 3_600_000L // 1 hour
    /**
     * Period of the interval timer set up in init.
     */
    const val PERIODIC_REFRESH_FREQUENCY_MINUTES = 5L // 5 minutes

    /**
     * Expiration of the store-and-forward key, parsed from ISO 8601 into epoch millis. It is 0
     * when the key or its expiration is missing.
     */
    val AccountStatusInfo.expirationMillis: Long
      get() = this.storeAndForwardKey?.expiration?.let(Times::parseIso8601Date)?.time ?: 0L
  }

  private fun createLoginFailureResult(
    failureResult: AuthorizeFailureResult
  ): Result<AuthorizedLocation, AuthorizeErrorCode> {
    return failureResult.toApiFailure(res)
  }

  /**
   * login's result callback maps only this exception type to a caller-facing error.
   */
  private fun toException(failureResult: AuthorizeFailureResult): AuthorizationException {
    return AuthorizationException(failureResult)
  }

  /**
   * Internal to prevent using it elsewhere other than in this authorizer.
   */
  internal class AuthorizationException(val failureResult: AuthorizeFailureResult) :
      RuntimeException()

  /**
   * Cache for various credentials we receive along the way.
   */
  private sealed class CredentialsBundle(
    val oAuthToken: String?,
    var mobileAuthorizationCode: String?,
    val locationId: String?
  ) {
    /**
     * Filled by populateMultipassSession. It stays null until then.
     */
    var multipassSession: String? = null
    /**
     * Filled only by populateAccountStatusInfoAndSave once account status is accepted.
     */
    var location: AuthorizedLocation? = null

    /**
     * The code starts null, which makes populateMobileAuthCode request one for this location.
     */
    class OAuthCredentials(oAuthToken: String, locationId: String) :
        CredentialsBundle(oAuthToken, null, locationId)

    /**
     * The token is used as the code, with no OAuth token or location, so the location comes from
     * account status.
     */
    class MacCredentials(mobileAuthorizationCode: String) :
        CredentialsBundle(null, mobileAuthorizationCode, null)
  }
}
