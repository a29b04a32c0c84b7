package shadow.com.squareup.shared.serum.store;

import io.reactivex.Observable;

/**
 * A simple contract for a class that has a single type of data to fetch based on a single key.
 *
 * @param <K> the type of the key used to fetch the data
 * @param <V> the type of the data that is being fetched
 */
public interface Store<K, V> {
    /**
     * Each call returns a stream of values for the key, which may emit more than once as data
     * changes.
     */
    Observable<V> get(K key);
}
