/*
 * Supplies RealCuratedImage to Dagger by resolving its picasso factory, settings, Thumbor and
 * Application providers on every get call and passing them to the public constructor. Each get
 * therefore builds a new RealCuratedImage, which works out its image size from the display at that
 * time.
 */
package com.squareup.merchantimages;

import android.app.Application;

import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.squareup.pollexor.Thumbor;

public final class RealCuratedImage_Factory implements Factory<RealCuratedImage> {
  private final Provider<SingleImagePicassoFactory> picassoFactoryProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Thumbor> thumborProvider;

  /**
   * Supplies the Application that the constructor uses to read the display size.
   */
  private final Provider<Application> contextProvider;

  public RealCuratedImage_Factory(
      Provider<SingleImagePicassoFactory> picassoFactoryProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Thumbor> thumborProvider,
      Provider<Application> contextProvider) {
    this.picassoFactoryProvider = picassoFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.thumborProvider = thumborProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealCuratedImage get() {
    return newInstance(picassoFactoryProvider.get(), settingsProvider.get(), thumborProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is built until get.
   */
  public static RealCuratedImage_Factory create(
      Provider<SingleImagePicassoFactory> picassoFactoryProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Thumbor> thumborProvider,
      Provider<Application> contextProvider) {
    return new RealCuratedImage_Factory(picassoFactoryProvider, settingsProvider, thumborProvider, contextProvider);
  }

  /**
   * Calls the constructor that takes an Application, not the one taking an explicit image size.
   */
  public static RealCuratedImage newInstance(SingleImagePicassoFactory picassoFactory,
      AccountStatusSettings settings, Thumbor thumbor, Application context) {
    return new RealCuratedImage(picassoFactory, settings, thumbor, context);
  }
}
