/*
 * Supplies the ApiActivity component class to Dagger by delegating to the module's static provides
 * method. The result is checked for null, and the factory throws if that method returns null.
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
public final class ActivityComponentModule_ProvideApiActivityComponentFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideApiActivityComponent();
  }

  // The factory holds no state, so every call returns the same single instance.
  public static ActivityComponentModule_ProvideApiActivityComponentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<?> provideApiActivityComponent() {
    return Preconditions.checkNotNull(ActivityComponentModule.provideApiActivityComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Holder idiom: the JVM creates INSTANCE the first time create() touches this class, so no
  // explicit locking is needed.
  private static final class InstanceHolder {
    private static final ActivityComponentModule_ProvideApiActivityComponentFactory INSTANCE = new ActivityComponentModule_ProvideApiActivityComponentFactory();
  }
}
