/*
 * Supplies Stripe Terminal connection tokens by delegating to ApiClient.createConnectionToken and
 * reporting either the secret or the failure through the SDK callback.
 */
package com.dortalin.boxoffice.stripe_terminal.network;

import android.content.Context;

import com.stripe.stripeterminal.callable.ConnectionTokenCallback;
import com.stripe.stripeterminal.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.model.external.ConnectionTokenException;

public class TokenProvider implements ConnectionTokenProvider {

    Context context;

    public TokenProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchConnectionToken(ConnectionTokenCallback callback) {
        // The token request runs synchronously on whichever thread calls this method. Only
        // ConnectionTokenException reaches onFailure, and it covers HTTP, empty-body and I/O
        // failures.
        try {
            callback.onSuccess(ApiClient.createConnectionToken(context));
        } catch (ConnectionTokenException e) {
            callback.onFailure(e);
        }
    }


}
