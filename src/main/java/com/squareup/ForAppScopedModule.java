/*
 * Dagger module that adds three app-scope services to the Set<Scoped> qualified with
 * @ForScope(AppScope.class). @ElementsIntoSet merges the returned set's elements into the
 * multibound set rather than adding the set as one element.
 */
package com.squareup;

import com.squareup.backgroundjob.log.BackgroundJobLogger;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.ForScope;
import com.squareup.payment.offline.StoreAndForwardJobCreator;
import com.squareup.queue.QueueJobCreator;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import shadow.mortar.Scoped;

/** Common bindings for {@link AppScope}. */
@dagger.Module
public abstract class ForAppScopedModule {

  @Provides @ForScope(AppScope.class) @ElementsIntoSet
  static Set<Scoped> provideForAppScopedAsSet(BackgroundJobLogger backgroundJobLogger,
      QueueJobCreator queueJobCreator, StoreAndForwardJobCreator storeAndForwardJobCreator) {
    // Uses a HashSet, so if two arguments were equal objects the result would hold only one of
    // them.
    return new HashSet<>(
        Arrays.asList(new Scoped[] {backgroundJobLogger, queueJobCreator, storeAndForwardJobCreator}));
  }
}
