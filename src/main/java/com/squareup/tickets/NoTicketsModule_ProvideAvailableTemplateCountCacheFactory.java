/*
 * Provides the no-op template count cache for injection by delegating to NoTicketsModule. create()
 * returns one factory kept in a nested holder class, which is set up on first use.
 */
package com.squareup.tickets;

import com.squareup.opentickets.AvailableTemplateCountCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoTicketsModule_ProvideAvailableTemplateCountCacheFactory
    implements Factory<AvailableTemplateCountCache> {
  @Override
  public AvailableTemplateCountCache get() {
    return provideAvailableTemplateCountCache();
  }

  public static NoTicketsModule_ProvideAvailableTemplateCountCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableTemplateCountCache provideAvailableTemplateCountCache() {
    // Throws with this message if the module method returns null, since the binding is not marked
    // nullable.
    return Preconditions.checkNotNull(
        NoTicketsModule.provideAvailableTemplateCountCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoTicketsModule_ProvideAvailableTemplateCountCacheFactory INSTANCE =
        new NoTicketsModule_ProvideAvailableTemplateCountCacheFactory();
  }
}
