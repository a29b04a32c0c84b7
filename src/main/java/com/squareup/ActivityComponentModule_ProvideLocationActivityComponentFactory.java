/*
 * Supplies the LocationActivity component class to Dagger through the module's static provides
 * method. A null result from that method is rejected with a thrown exception instead of entering
 * the map.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityComponentModule_ProvideLocationActivityComponentFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideLocationActivityComponent();
  }

  // Stateless, so every caller shares the one instance from the holder below.
  public static ActivityComponentModule_ProvideLocationActivityComponentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<?> provideLocationActivityComponent() {
    return Preconditions.checkNotNull(ActivityComponentModule.provideLocationActivityComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // INSTANCE is built lazily on first access to this nested class, and the JVM's class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final ActivityComponentModule_ProvideLocationActivityComponentFactory INSTANCE = new ActivityComponentModule_ProvideLocationActivityComponentFactory();
  }
}
