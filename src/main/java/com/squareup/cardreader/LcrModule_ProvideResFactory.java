/*
 * Builds a Res from the Application its provider yields, using LcrModule.provideRes, and refuses a
 * null result.
 */
package com.squareup.cardreader;

import android.app.Application;

import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LcrModule_ProvideResFactory implements Factory<Res> {
  private final Provider<Application> contextProvider;

  public LcrModule_ProvideResFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Res get() {
    // The Application is fetched on each get, and the module method runs again every time.
    return provideRes(contextProvider.get());
  }

  public static LcrModule_ProvideResFactory create(Provider<Application> contextProvider) {
    return new LcrModule_ProvideResFactory(contextProvider);
  }

  public static Res provideRes(Application context) {
    // A null Res from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(LcrModule.provideRes(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
