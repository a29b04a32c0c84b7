/*
 * Supplies WarningScreenData to the graph from a SwipeDipTapWarningScreen Module. get resolves Res
 * and passes it to the static provideInitialViewData, which calls the module and rejects a null
 * result.
 */
package com.squareup.ui.main.errors;

import com.squareup.ui.main.errors.SwipeDipTapWarningScreen.Module;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeDipTapWarningScreen_Module_ProvideInitialViewDataFactory
    implements Factory<WarningScreenData> {
  private final Module module;

  private final Provider<Res> resProvider;

  public SwipeDipTapWarningScreen_Module_ProvideInitialViewDataFactory(Module module,
      Provider<Res> resProvider) {
    this.module = module;
    this.resProvider = resProvider;
  }

  @Override
  public WarningScreenData get() {
    return provideInitialViewData(module, resProvider.get());
  }

  public static SwipeDipTapWarningScreen_Module_ProvideInitialViewDataFactory create(Module module,
      Provider<Res> resProvider) {
    return new SwipeDipTapWarningScreen_Module_ProvideInitialViewDataFactory(module, resProvider);
  }

  public static WarningScreenData provideInitialViewData(Module instance, Res res) {
    // A subclass whose getInitialScreenData returns null causes a NullPointerException with this
    // message here instead of handing null to the runner.
    return Preconditions.checkNotNull(instance.provideInitialViewData(res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
