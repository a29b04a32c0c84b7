/*
 * create() stores four providers. get() reads them in constructor order (the preference, the
 * MediaDrm helper, the main-thread enforcer and the executor) and passes the results to
 * newInstance, which calls the WidevineDrmId constructor.
 */
package com.squareup.drmid;

import com.squareup.thread.enforcer.ThreadEnforcer;
import java.util.concurrent.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new WidevineDrmId on every get(); the component keeps one per app scope.
 */
public final class WidevineDrmId_Factory implements Factory<WidevineDrmId> {
  private final Provider<DrmIdPreference> drmIdPreferenceProvider;

  private final Provider<MediaDrmHelper> mediaDrmHelperProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  /**
   * Supplies the executor that runs the id read started by setCollectionAllowed.
   */
  private final Provider<Executor> executorProvider;

  public WidevineDrmId_Factory(
      Provider<DrmIdPreference> drmIdPreferenceProvider,
      Provider<MediaDrmHelper> mediaDrmHelperProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<Executor> executorProvider) {
    this.drmIdPreferenceProvider = drmIdPreferenceProvider;
    this.mediaDrmHelperProvider = mediaDrmHelperProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public WidevineDrmId get() {
    // Every get() reads all four providers afresh, so each new WidevineDrmId starts with its own
    // collectionAllowed and reading flags set to false.
    return newInstance(drmIdPreferenceProvider.get(), mediaDrmHelperProvider.get(), mainThreadEnforcerProvider.get(), executorProvider.get());
  }

  public static WidevineDrmId_Factory create(
      Provider<DrmIdPreference> drmIdPreferenceProvider,
      Provider<MediaDrmHelper> mediaDrmHelperProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<Executor> executorProvider) {
    return new WidevineDrmId_Factory(drmIdPreferenceProvider, mediaDrmHelperProvider, mainThreadEnforcerProvider, executorProvider);
  }

  /** Proxies {@link WidevineDrmId#WidevineDrmId}. */
  public static WidevineDrmId newInstance(DrmIdPreference drmIdPreference, MediaDrmHelper mediaDrmHelper, ThreadEnforcer mainThreadEnforcer, Executor executor) {
    // The Kotlin constructor's non-null checks reject null arguments.
    return new WidevineDrmId(drmIdPreference, mediaDrmHelper, mainThreadEnforcer, executor);
  }
}
