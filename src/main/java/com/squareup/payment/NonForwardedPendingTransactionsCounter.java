/*
 * Exposes the count of non-forwarded pending transactions as an observable stream.
 */
package com.squareup.payment;

import io.reactivex.Observable;

public interface NonForwardedPendingTransactionsCounter {

  Observable<Integer> nonForwardedPendingTransactionsCount();
}
