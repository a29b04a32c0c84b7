/*
 * Three lifecycle operations for a sync connection, each returned as a Completable.
 */
package shadow.com.squareup.shared.serum.sync;

import io.reactivex.Completable;

import javax.annotation.CheckReturnValue;

public interface SyncConnection {
  @CheckReturnValue
  Completable initialize();

  @CheckReturnValue
  Completable close();

  @CheckReturnValue
  Completable purge();
}
