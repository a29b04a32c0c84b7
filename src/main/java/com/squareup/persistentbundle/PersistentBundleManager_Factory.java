/*
 * Supplies PersistentBundleManager instances for injection; each get() call draws a store from the
 * provider and builds a new manager.
 */
package com.squareup.persistentbundle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersistentBundleManager_Factory implements Factory<PersistentBundleManager> {
  private final Provider<SharedPreferencesBundleStore> storeProvider;

  public PersistentBundleManager_Factory(Provider<SharedPreferencesBundleStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PersistentBundleManager get() {
    return newInstance(storeProvider.get());
  }

  public static PersistentBundleManager_Factory create(Provider<SharedPreferencesBundleStore> storeProvider) {
    return new PersistentBundleManager_Factory(storeProvider);
  }

  /**
   * The cast throws ClassCastException when given anything other than a
   * SharedPreferencesBundleStore.
   */
  static PersistentBundleManager newInstance(Object store) {
    return new PersistentBundleManager((SharedPreferencesBundleStore) store);
  }
}
