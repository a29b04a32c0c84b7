/*
 * Produces the pending-transaction count for the activity badge as an Observable of integers.
 * CountSelector combines the internet state with whether offline transactions are being processed.
 * From these it picks one of two smoothed counts from the pending transactions store and follows
 * that count stream until the choice changes. ActivityBadge only exposes the resulting stream.
 */
package com.squareup.ui.activity;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.payment.pending.PendingTransactionsStore;

import io.reactivex.Observable;

import javax.inject.Inject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

public class ActivityBadge {
  static class CountSelector {
    private enum CountType {
      RIPENED,
      RAW,
    }

    private final Observable<Integer> currentlySelectedCount;

    @SuppressWarnings("ConstantConditions")
    @Inject CountSelector(final ConnectivityMonitor connectivityMonitor,
        final PendingTransactionsStore cardPaymentTracker) {
      // combineLatest emits nothing until both the internet-state stream and the processing stream
      // have each emitted at least once.
      currentlySelectedCount = Observable.combineLatest(
          RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE),
          cardPaymentTracker.processingOfflineTransactions(),
          (internetState, processingOfflineTransactions) -> {
            // Returns RAW when not connected, and also when connected but processing offline
            // transactions. RIPENED is returned only when connected and not processing; for
            // example, connected and not processing gives RIPENED.
            if (internetState == InternetState.NOT_CONNECTED) {
              return CountType.RAW;
            } else {
              return processingOfflineTransactions ? CountType.RAW : CountType.RIPENED;
            }
          }
      )
          .switchMap(countType -> {
            switch (countType) {
              case RIPENED:
                return cardPaymentTracker.smoothedRipenedAllPendingTransactionsCount();
              case RAW:
                return cardPaymentTracker.smoothedAllPendingTransactionsCount();
            }
            // Not reached for the two enum values. It exists because the switch has no default and
            // the lambda must return or throw.
            throw new IllegalStateException("Unrecognized count type: " + countType);
          })
          .distinctUntilChanged();
    }

    Observable<Integer> count() {
      return currentlySelectedCount;
    }
  }

  private final CountSelector countSelector;

  @Inject ActivityBadge(final CountSelector countSelector) {
    this.countSelector = countSelector;
  }

  public Observable<Integer> count() {
    return countSelector.count();
  }
}
