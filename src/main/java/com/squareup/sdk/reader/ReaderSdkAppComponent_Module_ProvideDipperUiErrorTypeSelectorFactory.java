/*
 * Supplies the DipperUiErrorDisplayTypeSelector binding from the module's static provider and
 * turns a null result into a NullPointerException. create returns one shared factory that a nested
 * holder class builds lazily.
 */
package com.squareup.sdk.reader;

import com.squareup.cardreader.ui.api.DipperUiErrorDisplayTypeSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ProvideDipperUiErrorTypeSelectorFactory implements Factory<DipperUiErrorDisplayTypeSelector> {
  @Override
  public DipperUiErrorDisplayTypeSelector get() {
    return provideDipperUiErrorTypeSelector();
  }

  public static ReaderSdkAppComponent_Module_ProvideDipperUiErrorTypeSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call runs the module method again, and that method returns the same UseDefaultDisplayType
   * instance, so all callers share one selector.
   */
  public static DipperUiErrorDisplayTypeSelector provideDipperUiErrorTypeSelector() {
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideDipperUiErrorTypeSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideDipperUiErrorTypeSelectorFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideDipperUiErrorTypeSelectorFactory();
  }
}
