/*
 * Builds the BundleKey for WorkingItem on each get() by resolving Gson from its provider and
 * calling provideWorkingItemBundleKey.
 */
package com.squareup.ui.main;

import com.squareup.BundleKey;
import com.squareup.configure.item.WorkingItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class CommonMainActivityModule_ProvideWorkingItemBundleKeyFactory implements Factory<BundleKey<WorkingItem>> {
  private final Provider<Gson> gsonProvider;

  public CommonMainActivityModule_ProvideWorkingItemBundleKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BundleKey<WorkingItem> get() {
    return provideWorkingItemBundleKey(gsonProvider.get());
  }

  public static CommonMainActivityModule_ProvideWorkingItemBundleKeyFactory create(
      Provider<Gson> gsonProvider) {
    return new CommonMainActivityModule_ProvideWorkingItemBundleKeyFactory(gsonProvider);
  }

  public static BundleKey<WorkingItem> provideWorkingItemBundleKey(Gson gson) {
    // Rejects a null key from the module method with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CommonMainActivityModule.provideWorkingItemBundleKey(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
