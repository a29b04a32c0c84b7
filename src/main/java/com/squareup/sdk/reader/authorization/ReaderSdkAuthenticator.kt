/*
 * Logs a Reader SDK device in by redeeming an authorization code for a session token, then
 * fetching account status with that token and requiring the paysdk feature before recording the
 * session with the authenticator. One volatile in-progress flag turns away a second login while
 * one is running, and each exit path clears it again. Failures inside the Rx chain are thrown as
 * AuthorizationException carrying an AuthorizeErrorResult, which the subscriber turns into a
 * failure analytics event and an error result on the callback. On success a Location is built from
 * AccountStatusSettings and handed to the callback.
 */
package com.squareup.sdk.reader.authorization

import com.squareup.account.LegacyAuthenticator
import com.squareup.analytics.Analytics
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.AuthorizationHeaders.authorizationHeaderValueFrom
import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeRequest
import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Error
import com.squareup.receiving.ReceivedResponse.Okay
import com.squareup.receiving.ReceivedResponse.Okay.Accepted
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.Companion.rejectIfNot
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.reader.ClientIdProvider
import com.squareup.sdk.reader.from
import com.squareup.sdk.reader.authorization.AuthorizeErrorResult.*
import com.squareup.sdk.reader.checkout.Money
import com.squareup.sdk.reader.core.Result
import com.squareup.sdk.reader.core.ResultError
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.accountstatus.AccountStatusService
import com.squareup.server.accountstatus.getAccountStatusWithDefaults
import com.squareup.server.sdk.ReaderSdkAuthorizationService
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.util.Clock
import com.squareup.util.Res
import com.squareup.util.Strings.nullToEmpty
import com.squareup.util.Unique
import dagger.internal.Preconditions
import io.reactivex.exceptions.Exceptions
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.BiConsumer
import javax.inject.Inject

/**
 * Facilitates user login for the Reader SDK with the given login code and notifies the callback
 * of success or failure.
 */
@SingleIn(AppScope::class)
class ReaderSdkAuthenticator @Inject constructor(
        private val authenticator: LegacyAuthenticator,
        private val res: Res,
        private val accountStatusService: AccountStatusService,
        private val unique: Unique,
        private val clock: Clock,
        private val analytics: Analytics,
        private val clientIdProvider: ClientIdProvider,
        private val readerSdkAuthorizationService: ReaderSdkAuthorizationService,
        private val accountStatusSettings: AccountStatusSettings
) {
    /**
     * Reports whether there's an ongoing authentication request.
     */
    @Volatile
    var isAuthenticationInProgress: Boolean = false
        private set
    /**
     * Uptime millis at the start of the current login, used as the default start time for its
     * success and failure events.
     */
    private var requestStartTime: Long = 0
    /**
     * Ties the start, success and failure events of one login together; it stays null until the
     * first login that gets past the in-progress check.
     */
    private var sequenceUuid: String? = null

    /**
     * Attempts to authenticate the Reader SDK with Square servers using the given authorization code.
     *
     * @param code the authorization code redeemed for a session token.
     * @param callback receives the [Location] on success, or
     * [AuthorizeErrorResult] failures.
     */
    fun login(
            code: String?,
            callback: AuthorizeCallback
    ) {
        // Read once here and reused for every analytics event this call logs.
        val clientId = clientIdProvider.clientId
        // Rejected attempts get a new sequence id and start time of their own, so the running
        // login's sequenceUuid and requestStartTime stay untouched. The failure event for the
        // rejected attempt carries its own sequence id and start time as well.
        if (isAuthenticationInProgress) {
            val rejectedSequenceUuid = unique.generate()
            val rejectedStartTime = clock.getUptimeMillis()
            analytics.logEvent(ReaderSdkLoginEvent(clock, rejectedSequenceUuid, clientId, rejectedStartTime))
            // The flag is left set, because the running login still owns it and will clear it
            // itself.
            onLoginError(clientId, callback, ALREADY_IN_PROGRESS, rejectedSequenceUuid, rejectedStartTime)
            return
        }
        // Set before any validation, so every early return below must clear it before reporting
        // its error.
        isAuthenticationInProgress = true
        sequenceUuid = unique.generate()
        requestStartTime = clock.getUptimeMillis()
        analytics.logEvent(ReaderSdkLoginEvent(clock, sequenceUuid, clientId, requestStartTime))

        // if we are already logged in, we cannot take a new login code.
        if (authenticator.isLoggedIn()) {
            // Cleared before the error reaches the callback, so the callback can start another
            // login right away.
            isAuthenticationInProgress = false
            onLoginError(clientId, callback, DEVICE_ALREADY_AUTHORIZED)
            return
        }
        // Null and empty codes report distinct results, NULL_CODE and EMPTY_CODE.
        if (code == null) {
            isAuthenticationInProgress = false
            onLoginError(clientId, callback, NULL_CODE)
            return
        }
        if (code.isEmpty()) {
            isAuthenticationInProgress = false
            onLoginError(clientId, callback, EMPTY_CODE)
            return
        }

        val request = RedeemMobileAuthorizationCodeRequest(code)
        val redeemClientId = clientIdProvider.clientId
        val loginRequest = readerSdkAuthorizationService.login(redeemClientId, request)

        // The lambda throws instead of returning a value, so any error raised by the request
        // stream reaches the subscriber as an AuthorizationException with
        // LOGIN_NOT_A_NETWORK_ERROR.
        loginRequest.receivedResponse().onErrorReturn { throwable ->
            throw AuthorizationException(
                    LOGIN_NOT_A_NETWORK_ERROR
            )
        }
                .flatMap { redeemMobileAuthorizationCodeResponseReceivedResponse ->
                    // Handle token response.
                    if (redeemMobileAuthorizationCodeResponseReceivedResponse !is Accepted) {
                        // This overload returns Nothing and always throws, which fails the
                        // flatMap; that is why the lines below only run for Accepted and can read
                        // the response directly.
                        onLoginError(
                                redeemMobileAuthorizationCodeResponseReceivedResponse
                        )
                    }

                    // A missing token throws NullPointerException, which is not an
                    // AuthorizationException and so takes the subscriber's rethrow branch.
                    val sessionToken = redeemMobileAuthorizationCodeResponseReceivedResponse.response.session_token!!
                    accountStatusService.getAccountStatusWithDefaults(
                            authorizationHeaderValueFrom(sessionToken)
                    ).map {
                        // A status that fails this predicate is treated as a failure, which
                        // onAccountStatusError maps to ACCOUNT_NOT_SUPPORTED when it arrives as
                        // Okay.Rejected.
                        it.rejectIfNot {
                            val devPlatMobile =
                                    it.features?.devplatmobile
                            // Comparing to true makes a null features, devplatmobile or use_paysdk
                            // count as unsupported.
                            devPlatMobile?.use_paysdk == true
                        }
                    }.map {
                        when (val result = it) {
                            is HandleSuccess -> {
                                // The session is handed to the authenticator only after the
                                // feature check passes, so an unsupported account is never
                                // recorded as logged in.
                                authenticator.loggedIn(sessionToken, result.response)
                                result.response
                            }

                            is ShowFailure -> {
                                // Always throws, turning the failure into an error of the Single.
                                onAccountStatusError(result.received)
                            }
                        }
                    }
                }.subscribe(BiConsumer { response, e ->
                    if (response != null) {
                        // Reads the fields at callback time; no other login can replace them while
                        // the flag is still set.
                        analytics.logEvent(ReaderSdkLoginSuccessEvent(
                                clock,
                                sequenceUuid,
                                clientId,
                                requestStartTime
                        ))
                        val location = buildLocation()
                        // Cleared after the location is built and before the callback runs, so the
                        // callback may begin another login.
                        isAuthenticationInProgress = false
                        callback.onResult(Result.newSuccess(location))
                    } else if (e != null) {
                        // Only AuthorizationException is reported to the callback; any other error
                        // is rethrown through Exceptions.propagate and no result is delivered.
                        if (e is AuthorizationException) {
                            try {
                                isAuthenticationInProgress = false
                                onLoginError(clientId, callback, e.errorResult)
                            } catch (exception: Exception) {
                                // Wraps anything thrown by analytics or the callback while it
                                // handles the error, with a message naming this login path.
                                throw OnErrorNotImplementedException(
                                        "Exception caught when handling Reader SDK login error.",
                                        exception
                                )
                            }

                        } else {
                            throw Exceptions.propagate(e)
                        }
                    }
                })
    }

    /**
     * Maps a failed redeem response to an error result, for example ClientError 404 gives
     * INVALID_CODE, 409 gives CODE_ALREADY_USED, and 400 or an unlisted 403 gives
     * LOGIN_UNEXPECTED_HTTP_ERROR; an Okay response throws NotImplementedError rather than an
     * AuthorizationException.
     */
    @Throws(AuthorizationException::class)
    private fun onLoginError(receivedResponse: ReceivedResponse<RedeemMobileAuthorizationCodeResponse>): Nothing = when (receivedResponse) {
        is Error.NetworkError -> {
            throw
            AuthorizationException(LOGIN_NO_NETWORK)
        }

        is Error.ServerError,
        is Error.SessionExpired -> {
            throw
            AuthorizationException(LOGIN_UNEXPECTED_HTTP_ERROR)
        }

        is Error.ClientError -> {
            throw
            AuthorizationException(
                    when (receivedResponse.statusCode) {
                        400 -> LOGIN_UNEXPECTED_HTTP_ERROR
                        404 -> INVALID_CODE
                        409 -> CODE_ALREADY_USED
                        410 -> EXPIRED_CODE
                        else -> LOGIN_UNEXPECTED_HTTP_ERROR
                    }
            )
        }

        is Okay -> {
            throw
            NotImplementedError("Not an error $receivedResponse")
        }
    }

    /**
     * Maps account-status failures, for example ServerError 503 gives ACCOUNT_STATUS_NO_SERVER
     * while 502 gives ACCOUNT_STATUS_UNKNOWN_ERROR, and ClientError 404 gives
     * ACCOUNT_STATUS_NO_SERVER; Accepted throws NotImplementedError.
     */
    @Throws(AuthorizationException::class)
    private fun onAccountStatusError(receivedResponse: ReceivedResponse<AccountStatusResponse>): Nothing = when (receivedResponse) {
        is Okay.Accepted -> {
            throw
            NotImplementedError("Not an error $receivedResponse")
        }

        is Okay.Rejected -> {
            throw AuthorizationException(ACCOUNT_NOT_SUPPORTED)
        }

        is Error.NetworkError ->
            throw
            AuthorizationException(ACCOUNT_STATUS_NO_NETWORK)

        is Error.SessionExpired ->
            throw
            AuthorizationException(ACCOUNT_STATUS_UNKNOWN_ERROR)

        is Error.ServerError ->
            throw
            AuthorizationException(
                    when (receivedResponse.statusCode) {
                        500, 503 -> ACCOUNT_STATUS_NO_SERVER
                        else -> ACCOUNT_STATUS_UNKNOWN_ERROR
                    }
            )

        is Error.ClientError ->
            throw
            AuthorizationException(
                    when (receivedResponse.statusCode) {
                        400, 404 -> ACCOUNT_STATUS_NO_SERVER
                        else -> ACCOUNT_STATUS_UNKNOWN_ERROR
                    }
            )
    }

    /**
     * Reads the user, onboarding and payment settings, and throws if the token or currency is
     * null.
     */
    fun buildLocation(): Location {
        val userSettings = accountStatusSettings.getUserSettings()
        // The !! throws NullPointerException on a null token before checkNotNull runs.
        val id = Preconditions.checkNotNull(userSettings.token!!, "userSettings.getToken()")
        val name = nullToEmpty(userSettings.name)
        val businessName = nullToEmpty(userSettings.businessName)
        val cardProcessingActivated =
                accountStatusSettings.getOnboardingSettings().acceptsCards()
        val currencyCode = Preconditions.checkNotNull(userSettings.currency, "userSettings.getCurrency()")
        val currency = from(currencyCode)

        val paymentSettings = accountStatusSettings.getPaymentSettings()
        // Both limits are wrapped in Money with the same currency as the location.
        val transactionMinimum = paymentSettings.transactionMinimum
        val transactionMaximum = paymentSettings.transactionMaximum

        return Location.newBuilder(id, currency)
                .name(name)
                .businessName(businessName)
                .cardProcessingActivated(cardProcessingActivated)
                .minimumCardPaymentAmountMoney(Money(transactionMinimum, currency))
                .maximumCardPaymentAmountMoney(Money(transactionMaximum, currency))
                .build()
    }

    /**
     * The defaults bind the event to the current login's sequence id and start time; rejected
     * concurrent attempts pass their own.
     */
    private fun onLoginError(
            clientId: String,
            callback: AuthorizeCallback,
            detailedResult: AuthorizeErrorResult,
            eventSequenceUuid: String? = sequenceUuid,
            eventStartTime: Long = requestStartTime
    ) {
        // The result is built first, the failure event is logged next, and the callback is called
        // last.
        val result = createLoginErrorResult(detailedResult)
        analytics.logEvent(
                ReaderSdkLoginFailureEvent(
                        clock,
                        eventSequenceUuid,
                        clientId,
                        detailedResult,
                        eventStartTime
                )
        )
        callback.onResult(result)
    }

    private fun createLoginErrorResult(errorResult: AuthorizeErrorResult): Result<Location, ResultError<AuthorizeErrorCode>> {
        // Converts the detailed result into the callback's error result, passing res for the
        // conversion.
        return errorResult.toResultError(res)
    }
}
