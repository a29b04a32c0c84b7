package shadow.com.squareup.shared.serum.store;

import io.reactivex.Single;

/**
 * A simple contract for a class that does some data manipulation.
 *
 * @param <V> the type used to trigger the action
 * @param <K> the type of the result
 */
public interface ActionStore<V, K> {
    /**
     * Perform some action and return a single value result.
     */
    Single<K> perform(V values);
}
