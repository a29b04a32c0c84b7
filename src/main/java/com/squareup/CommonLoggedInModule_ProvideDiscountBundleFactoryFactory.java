/*
 * Generated factory for DiscountBundle.Factory. It needs no inputs, so create() returns a single
 * factory held in InstanceHolder, while get() calls the module method and rejects a null result.
 */
package com.squareup;

import com.squareup.shared.catalog.utils.DiscountBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonLoggedInModule_ProvideDiscountBundleFactoryFactory implements Factory<DiscountBundle.Factory> {
  @Override
  public DiscountBundle.Factory get() {
    // Each call goes back to the module method, which constructs a new DiscountBundle.Factory
    // every time.
    return provideDiscountBundleFactory();
  }

  public static CommonLoggedInModule_ProvideDiscountBundleFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountBundle.Factory provideDiscountBundleFactory() {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideDiscountBundleFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonLoggedInModule_ProvideDiscountBundleFactoryFactory INSTANCE = new CommonLoggedInModule_ProvideDiscountBundleFactoryFactory();
  }
}
