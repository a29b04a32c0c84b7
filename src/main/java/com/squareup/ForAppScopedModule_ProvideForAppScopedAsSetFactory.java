/*
 * Dagger factory for the app-scope Scoped set. Each get() pulls a value from the logger, queue job
 * creator and store-and-forward job creator providers and hands them to ForAppScopedModule's
 * static method. It then rejects a null result. The static create() and provideForAppScopedAsSet
 * entry points let component code build the factory, or run the provider logic directly without an
 * instance.
 */
package com.squareup;

import com.squareup.backgroundjob.log.BackgroundJobLogger;
import com.squareup.payment.offline.StoreAndForwardJobCreator;
import com.squareup.queue.QueueJobCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import shadow.mortar.Scoped;

public final class ForAppScopedModule_ProvideForAppScopedAsSetFactory implements Factory<Set<Scoped>> {
  private final Provider<BackgroundJobLogger> backgroundJobLoggerProvider;

  private final Provider<QueueJobCreator> queueJobCreatorProvider;

  private final Provider<StoreAndForwardJobCreator> storeAndForwardJobCreatorProvider;

  public ForAppScopedModule_ProvideForAppScopedAsSetFactory(
      Provider<BackgroundJobLogger> backgroundJobLoggerProvider,
      Provider<QueueJobCreator> queueJobCreatorProvider,
      Provider<StoreAndForwardJobCreator> storeAndForwardJobCreatorProvider) {
    this.backgroundJobLoggerProvider = backgroundJobLoggerProvider;
    this.queueJobCreatorProvider = queueJobCreatorProvider;
    this.storeAndForwardJobCreatorProvider = storeAndForwardJobCreatorProvider;
  }

  @Override
  public Set<Scoped> get() {
    // Providers are read in the module method's parameter order. Whether each call yields new
    // objects depends on how those bindings are scoped.
    return provideForAppScopedAsSet(backgroundJobLoggerProvider.get(), queueJobCreatorProvider.get(), storeAndForwardJobCreatorProvider.get());
  }

  public static ForAppScopedModule_ProvideForAppScopedAsSetFactory create(
      Provider<BackgroundJobLogger> backgroundJobLoggerProvider,
      Provider<QueueJobCreator> queueJobCreatorProvider,
      Provider<StoreAndForwardJobCreator> storeAndForwardJobCreatorProvider) {
    return new ForAppScopedModule_ProvideForAppScopedAsSetFactory(backgroundJobLoggerProvider, queueJobCreatorProvider, storeAndForwardJobCreatorProvider);
  }

  public static Set<Scoped> provideForAppScopedAsSet(
      BackgroundJobLogger backgroundJobLogger, QueueJobCreator queueJobCreator,
      StoreAndForwardJobCreator storeAndForwardJobCreator) {
    // Dagger's checkNotNull throws NullPointerException with this message on a null result. The
    // module method as shown always returns a new HashSet, so this passes.
    return Preconditions.checkNotNull(ForAppScopedModule.provideForAppScopedAsSet(backgroundJobLogger, queueJobCreator, storeAndForwardJobCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
