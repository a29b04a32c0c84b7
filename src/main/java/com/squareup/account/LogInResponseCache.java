package com.squareup.account;

import com.squareup.accountstatus.QuietServerPreferences;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.PreferencesRequest;

import io.reactivex.Single;

/**
 * Provides access to a cached copy of the log in response: the session token and the
 * account status of the logged-in user.
 */
public interface LogInResponseCache {
    /**
     * Must be called before the other methods; implementations may ignore repeat calls.
     */
    void init(QuietServerPreferences service);

    /**
     * Returns the cached account status.
     */
    @Deprecated
    AccountStatusResponse getCanonicalStatus();

    /**
     * Returns the cached session token.
     */
    String getSessionToken();

    /**
     * Kept for compatibility; DefaultLogInResponseCache does nothing here.
     */
    @Deprecated
    void onLoggedIn();

    /**
     * Create or update this cache with the given session token and an empty account status.
     */
    void replaceCache(String sessionToken);

    /**
     * Create or update this cache with the given session token and account status.
     */
    @Deprecated
    void replaceCache(String sessionToken, AccountStatusResponse accountStatus);

    /**
     * Clears the cache.
     */
    void clearCache();

    /**
     * Set the user's preferences on the server and update the cached status.
     *
     * @param preferencesRequest the (partial) preferences to set on the server.
     * @return an {@link Single} object that can be subscribed to in order
     * to access the result of the call.
     */
    @Deprecated
    Single<SuccessOrFailure<Preferences>> setPreferences(PreferencesRequest preferencesRequest);
}
