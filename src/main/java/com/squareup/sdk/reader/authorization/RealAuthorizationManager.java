/*
 * Implements Reader SDK authorization on top of ReaderSdkAuthenticator and a Mortar scope.
 * authorize hands login to the authenticator and routes its result to the registered authorize
 * callbacks. deauthorize checks, in a fixed order, the thread, whether authorization is in
 * progress, whether a user is logged in and whether uploads are pending, and only then logs out.
 * The logged-in state is rebuilt, while the scope is active, from each account-status emission
 * that reaches the subscriber, and it is cleared when the scope exits. The cached currency code is
 * set from the same state and cleared by deauthorize. Calls to authorize and deauthorize off the
 * main thread run nothing and instead post an error to the callbacks on the main thread.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.account.LogOutHandler;
import com.squareup.account.LogOutReason;
import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.ms.Minesweeper;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.sdk.reader.checkout.CurrencyCode;
import com.squareup.sdk.reader.core.CallbackHolder;
import com.squareup.sdk.reader.core.CallbackReference;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.sdk.reader.internal.CurrencyCodeMemoryCache;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2BlockingSupport;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class RealAuthorizationManager implements AuthorizationManager, Scoped, CurrencyCodeMemoryCache {
    /**
     * Collects authorize listeners; sendResult delivers one result to the registered callbacks,
     * and add returns a reference for removing a callback.
     */
    private final CallbackHolder<Result<Location, ResultError<AuthorizeErrorCode>>> authorizeCallbacks;
    private final CallbackHolder<Result<Void, ResultError<DeauthorizeErrorCode>>> deauthorizeCallbacks;
    private final ReaderSdkAuthenticator readerSdkAuthenticator;
    private final LogOutHandler logOutHandler;
    private final LoggedInMortarContext loggedInMortarContext;
    private final Res res;
    private final MainThread mainThread;
    private final AccountStatusProvider accountStatusProvider;
    private final Provider<Minesweeper> minesweeperProvider;

    @Main
    private final ThreadEnforcer mainThreadEnforcer;

    /**
     * Both fields are volatile because getAuthorizationState and getCurrencyCode read them without
     * a main-thread check, so a write must be visible to readers on other threads.
     */
    private volatile LoggedInHolder loggedInHolder;
    private volatile CurrencyCode currencyCodeCache;

    @Inject
    public RealAuthorizationManager(ReaderSdkAuthenticator readerSdkAuthenticator,
            LogOutHandler logOutHandler,
            LoggedInMortarContext loggedInMortarContext,
            Res res,
            MainThread mainThread,
            AccountStatusProvider accountStatusProvider,
            Provider<Minesweeper> minesweeperProvider,
            @Main ThreadEnforcer mainThreadEnforcer) {
        this.authorizeCallbacks = new CallbackHolder<>();
        this.deauthorizeCallbacks = new CallbackHolder<>();

        this.readerSdkAuthenticator = readerSdkAuthenticator;
        this.logOutHandler = logOutHandler;
        this.loggedInMortarContext = loggedInMortarContext;
        this.res = res;
        this.mainThread = mainThread;
        this.accountStatusProvider = accountStatusProvider;
        this.minesweeperProvider = minesweeperProvider;
        this.mainThreadEnforcer = mainThreadEnforcer;
    }

    @Override public void authorize(String authorizationCode) {
        if (!mainThreadEnforcer.isTargetThread()) {
            // The error is posted rather than sent inline, so callbacks receive it on the main
            // thread after authorize has already returned.
            mainThread.execute(() -> {
                authorizeCallbacks.sendResult(
                        AuthorizeErrorResult.NOT_ON_MAIN_THREAD.toResultError(res));
            });
            return;
        }

        // The method reference makes the authenticator report its outcome straight to every
        // registered authorize callback.
        readerSdkAuthenticator.login(authorizationCode, authorizeCallbacks::sendResult);
    }

    @Override public CallbackReference addAuthorizeCallback(AuthorizeCallback callback) {
        return authorizeCallbacks.add(callback);
    }

    @Override public void deauthorize() {
        if (!mainThreadEnforcer.isTargetThread()) {
            mainThread.execute(() -> {
                deauthorizeCallbacks.sendResult(
                        DeauthorizeErrorResult.NOT_ON_MAIN_THREAD.toResultError(res));
            });
            return;
        }

        // A logout during a login in progress is rejected rather than queued; the caller must
        // retry after the authorize callback fires.
        if (readerSdkAuthenticator.isAuthenticationInProgress()) {
            deauthorizeCallbacks.sendResult(DeauthorizeErrorResult.AUTHORIZE_IN_PROGRESS.toResultError(res));
            return;
        }

        // With no logged-in state there is nothing to log out, so the call reports success;
        // repeated deauthorize calls therefore all succeed.
        if (loggedInHolder == null) {
            deauthorizeCallbacks.sendResult(Result.newSuccess());
            return;
        }

        // Logging out with unsent transactions is refused with PENDING_UPLOADS, and the logged-in
        // state is left untouched.
        if (hasPendingWork(loggedInHolder)) {
            deauthorizeCallbacks.sendResult(DeauthorizeErrorResult.PENDING_UPLOADS.toResultError(res));
            return;
        }

        // Only the currency cache is cleared here; loggedInHolder stays set until onExitScope
        // clears it.
        logOutHandler.logOut(LogOutReason.Normal.INSTANCE);
        currencyCodeCache = null;
        deauthorizeCallbacks.sendResult(Result.newSuccess());
    }

    @Override public CallbackReference addDeauthorizeCallback(DeauthorizeCallback callback) {
        return deauthorizeCallbacks.add(callback);
    }

    @Override public AuthorizationState getAuthorizationState() {
        if (readerSdkAuthenticator.isAuthenticationInProgress()) {
            return AuthorizationState.newInProgressState();
        }

        // Reads the volatile field once so that the null check and the use operate on the same
        // holder, even if onExitScope clears the field in between.
        LoggedInHolder loggedInHolder = this.loggedInHolder;

        if (loggedInHolder != null) {
            boolean hasNoPendingWork = !hasPendingWork(loggedInHolder);
            return AuthorizationState.newAuthorizedState(loggedInHolder.authorizedLocation,
                    hasNoPendingWork);
        }

        return AuthorizationState.newUnauthorizedState();
    }

    /**
     * Reads the pending-transaction flag from the logged-in component through Rx2BlockingSupport,
     * with a supplier that provides false as the default.
     */
    private boolean hasPendingWork(LoggedInHolder loggedInHolder) {
        return Rx2BlockingSupport.getValueOrProvideDefault(
                loggedInHolder.loggedInComponent.pendingTransactionsStore().hasPendingTransactions(),
                () -> false);
    }

    /**
     * Returns null before the first account-status update and after deauthorize.
     */
    @Override
    public CurrencyCode getCurrencyCode() {
        return currencyCodeCache;
    }

    @Override public void onEnterScope(MortarScope scope) {
        // The response value is ignored; each emission that reaches subscribe simply rebuilds the
        // logged-in state from the current context and authenticator.
        MortarScopes.disposeOnExit(scope, accountStatusProvider.latest()
                .compose(OptionalExtensionsKt.mapIfPresentObservable())
                .subscribe(response -> updateLoggedInState()));
    }

    /**
     * Builds the new state from two sources: the component comes from the logged-in Mortar context
     * and the location from the authenticator.
     */
    private void updateLoggedInState() {
        ParentComponent parentComponent =
                loggedInMortarContext.getLoggedInComponent(ParentComponent.class);

        Location authorizedLocation = readerSdkAuthenticator.buildLocation();

        // Component and location are swapped together in one volatile write, so readers never see
        // a new component paired with an old location.
        loggedInHolder = new LoggedInHolder(parentComponent, authorizedLocation);
        currencyCodeCache = authorizedLocation.getCurrencyCode();

        // The provider may yield null, so the ticket update is skipped in that case.
        if (minesweeperProvider.get() != null) {
            minesweeperProvider.get().updateTicketAsync();
        }
    }

    @Override public void onExitScope() {
        // After this, getAuthorizationState reports unauthorized, and deauthorize reports success
        // without logging out.
        loggedInHolder = null;
    }

    /**
     * Keeps the logged-in component and its authorized location together as one immutable value.
     */
    private static class LoggedInHolder {
        final ParentComponent loggedInComponent;
        final Location authorizedLocation;

        private LoggedInHolder(
                ParentComponent loggedInComponent, Location authorizedLocation) {
            this.loggedInComponent = loggedInComponent;
            this.authorizedLocation = authorizedLocation;
        }
    }

    /**
     * The only part of the logged-in component this class uses, and the source of the
     * pending-transactions check.
     */
    public interface ParentComponent {
        PendingTransactionsStore pendingTransactionsStore();
    }
}
