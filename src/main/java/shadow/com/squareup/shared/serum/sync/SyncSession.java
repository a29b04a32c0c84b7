/*
 * Tracks one sync run. It holds a replaceable SyncInfo snapshot, a state stream that starts at
 * SYNC_BEGIN, and the subscription that drives the sync. The subscription ends on completion or
 * error.
 */
package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.subjects.BehaviorSubject;

public class SyncSession {
  private SyncInfo syncInfo;
  private final BehaviorSubject<SyncState> syncState;
  private final SerialDisposable serialDisposable;

  public static SyncSession create(SyncInfo syncInfo) {
    return new SyncSession(syncInfo);
  }

  private SyncSession(SyncInfo syncInfo) {
    this.syncInfo = syncInfo;
    // As a BehaviorSubject, it gives each new subscriber the latest state right away.
    syncState = BehaviorSubject.createDefault(SyncState.SYNC_BEGIN);
    serialDisposable = new SerialDisposable();
  }

  void updateSyncInfo(SyncInfo updatedSyncInfo) {
    syncInfo = updatedSyncInfo;
  }

  void start(Observable<SyncState> internalSyncState) {
    // SerialDisposable.set disposes any previous subscription, so calling start again replaces the
    // earlier run.
    serialDisposable.set(internalSyncState.subscribe());
  }

  void continueSyncing() {
    syncState.onNext(SyncState.SYNC_CONTINUE);
  }

  void finishedSyncing() {
    syncState.onNext(SyncState.SYNC_COMPLETE);
    serialDisposable.dispose();
  }

  void propagateError(Throwable throwable) {
    // onError ends the subject, so later continueSyncing or finishedSyncing calls emit nothing.
    syncState.onError(throwable);
    serialDisposable.dispose();
  }

  SyncInfo getSyncInfo() {
    return syncInfo;
  }

  Observable<SyncState> getSyncState() {
    return syncState;
  }
}
