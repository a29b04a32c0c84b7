/*
 * Connects account and session events to the cancellation of pending Reader SDK API requests.
 * Entering a Mortar scope subscribes to two sources: the authenticator's logging-out stream and
 * the session-expired flow, which is converted to an Rx Observable. Both subscriptions are tied to
 * the scope and disposed when it exits. A session expiry first logs the user out with a legacy
 * "expired" reason. Both sources then run the same deauthorization path, which fails the pending
 * API request, if there is one, with USER_NOT_LOGGED_IN.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.account.LogOutHandler;
import com.squareup.account.LogOutReason;
import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiErrorResult;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionController;
import com.squareup.api.ApiTransactionState;
import com.squareup.server.SessionExpiredHandler;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import shadow.com.squareup.mortar.DisposablesKt;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Listens for logouts and session expirations, forcefully logging the current user out on
 * expiration and invalidating any pending ReaderSdk requests.
 */
public class ReaderSdkLogoutListener implements Scoped {

    /**
     * Collaborators are injected once and never reassigned; the three controllers and the
     * transaction state are consulted only by onDeauthorized.
     */
    private final LegacyAuthenticator authenticator;
    private final LogOutHandler logOutHandler;
    private final ApiTransactionController apiTransactionController;
    private final ApiReaderSettingsController apiReaderSettingsController;
    private final ApiAddCardOnFileController apiAddCardOnFileController;
    private final ApiTransactionState apiTransactionState;
    private final SessionExpiredHandler sessionExpiredHandler;

    @Inject
    public ReaderSdkLogoutListener(LegacyAuthenticator authenticator,
            LogOutHandler logOutHandler,
            ApiTransactionController apiTransactionController,
            ApiReaderSettingsController apiReaderSettingsController,
            ApiAddCardOnFileController apiAddCardOnFileController,
            ApiTransactionState apiTransactionState,
            SessionExpiredHandler sessionExpiredHandler) {
        this.authenticator = authenticator;
        this.logOutHandler = logOutHandler;
        this.apiTransactionController = apiTransactionController;
        this.apiReaderSettingsController = apiReaderSettingsController;
        this.apiAddCardOnFileController = apiAddCardOnFileController;
        this.apiTransactionState = apiTransactionState;
        this.sessionExpiredHandler = sessionExpiredHandler;
    }

    @Override
    public void onEnterScope(MortarScope scope) {
        // disposeOnExit ties the subscription's lifetime to the scope, so no events are handled
        // after the scope is torn down.
        DisposablesKt.disposeOnExit(authenticator.onLoggingOut()
                .subscribe(unit -> onDeauthorized()), scope);

        // The session-expired source is adapted to an Rx Observable with an empty coroutine
        // context, so it can be disposed by the same scope mechanism as the logout stream.
        DisposablesKt.disposeOnExit(RxConvertKt.asObservable(sessionExpiredHandler.getSessionExpired(), EmptyCoroutineContext.INSTANCE)
                .subscribe(event -> {
                    // An expiry forces the logout here before the pending request is failed, so
                    // callers see the failure only after the session has been ended.
                    logOutHandler.logOut(new LogOutReason.Legacy("expired"));
                    onDeauthorized();
                }), scope);
    }

    /**
     * No cleanup is needed because both subscriptions were registered with disposeOnExit.
     */
    @Override public void onExitScope() {
        // nothing to do
    }

    /**
     * The else-if chain checks the transaction, reader settings and add-card requests in that
     * order and fails only the first kind that is pending; if none is pending, the call does
     * nothing.
     */
    private void onDeauthorized() {
        if (apiTransactionState.isApiTransactionRequest()) {
            apiTransactionController.handleApiTransactionCanceled(null,
                    ApiErrorResult.USER_NOT_LOGGED_IN);
        } else if (apiReaderSettingsController.isApiReaderSettingsRequest()) {
            apiReaderSettingsController.handleReaderSettingsError(ApiErrorResult.USER_NOT_LOGGED_IN);
        } else if (apiAddCardOnFileController.isApiAddCustomerCardRequest()) {
            apiAddCardOnFileController.handleAddCardOnFileError(ApiErrorResult.USER_NOT_LOGGED_IN);
        }
    }
}
