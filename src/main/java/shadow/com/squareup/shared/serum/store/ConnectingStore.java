package shadow.com.squareup.shared.serum.store;

import io.reactivex.Completable;

/**
 * Allows an action to be triggered on an object, which can then cause all stores connected to that object to receive
 * new, fresh values based on the result of action.
 */
public interface ConnectingStore {
  /**
   * Cause all connected stores and keys to receive new notifications with results based on the
   * result of this action.
   */
  Completable connect();
}
