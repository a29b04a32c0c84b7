// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
package com.stripe.stripeterminal.callable;

/** Fetches a connection token for the Terminal from the app's backend. */
public interface ConnectionTokenProvider {
  void fetchConnectionToken(ConnectionTokenCallback callback);
}
