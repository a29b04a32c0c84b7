package com.squareup.persistentbundle;

import android.os.Bundle;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps an activity's saved state in the app's own storage, so that the Bundle handed to the
 * framework holds only a key: the state survives process death without passing through the binder
 * in full. {@link #saveToPersistentBundle} moves a Bundle's contents into the store,
 * {@link #restoreFromPersistentBundle} puts them back into the Bundle that holds the key.
 */
@Singleton
public class PersistentBundleManager {
  /** The key under which a saved Bundle holds the id of its stored contents. */
  static final String PERSISTENT_BUNDLE_ID_KEY =
      PersistentBundleManager.class.getName() + ".persistentBundleId";

  private final SharedPreferencesBundleStore store;

  @Inject PersistentBundleManager(SharedPreferencesBundleStore store) {
    this.store = store;
  }

  /** True when {@code savedInstanceState} was written by {@link #saveToPersistentBundle}. */
  public static boolean canRestoreFromPersistentBundle(Bundle savedInstanceState) {
    return savedInstanceState != null && savedInstanceState.containsKey(PERSISTENT_BUNDLE_ID_KEY);
  }

  /**
   * Stores the whole of {@code outState} and leaves in it only the id of the stored copy. If the
   * copy can't be written, {@code outState} is left as it was.
   */
  public void saveToPersistentBundle(Bundle outState) {
    String id = UUID.randomUUID().toString();
    if (store.save(id, outState)) {
      outState.clear();
      outState.putString(PERSISTENT_BUNDLE_ID_KEY, id);
    }
  }

  /**
   * Puts the stored contents back into {@code savedInstanceState}. The id stays in it, so the same
   * saved state can be restored again; when nothing is stored under it (another app version, or
   * pruned), the Bundle keeps only what it holds.
   */
  public void restoreFromPersistentBundle(Bundle savedInstanceState) {
    String id = savedInstanceState.getString(PERSISTENT_BUNDLE_ID_KEY);
    Bundle stored = store.load(id);
    if (stored != null) {
      savedInstanceState.putAll(stored);
    }
  }
}
