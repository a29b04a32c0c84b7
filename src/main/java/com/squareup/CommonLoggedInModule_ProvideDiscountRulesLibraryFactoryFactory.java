/*
 * Generated factory for DiscountRulesLibraryCursor.Factory with no inputs. create() returns the
 * one instance held in the lazily loaded InstanceHolder.
 */
package com.squareup;

import com.squareup.prices.DiscountRulesLibraryCursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonLoggedInModule_ProvideDiscountRulesLibraryFactoryFactory implements Factory<DiscountRulesLibraryCursor.Factory> {
  @Override
  public DiscountRulesLibraryCursor.Factory get() {
    return provideDiscountRulesLibraryFactory();
  }

  public static CommonLoggedInModule_ProvideDiscountRulesLibraryFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method, which builds a new DiscountRulesLibraryCursor.Factory on each call.
   * It throws NullPointerException instead of returning a null.
   */
  public static DiscountRulesLibraryCursor.Factory provideDiscountRulesLibraryFactory() {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideDiscountRulesLibraryFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonLoggedInModule_ProvideDiscountRulesLibraryFactoryFactory INSTANCE = new CommonLoggedInModule_ProvideDiscountRulesLibraryFactoryFactory();
  }
}
