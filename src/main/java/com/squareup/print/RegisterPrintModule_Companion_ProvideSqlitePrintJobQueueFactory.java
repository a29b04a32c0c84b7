/*
 * Supplies the PrintJobQueue for injection by gathering the application, a user directory and a
 * Gson instance from providers and handing them to the module companion's
 * provideSqlitePrintJobQueue. get() resolves all three providers each time it runs. The static
 * method can also be called directly with concrete arguments, and it fails at once with a
 * NullPointerException if the companion returns null.
 */
package com.squareup.print;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class RegisterPrintModule_Companion_ProvideSqlitePrintJobQueueFactory implements Factory<PrintJobQueue> {
  private final Provider<Application> contextProvider;

  private final Provider<File> userDirProvider;

  private final Provider<Gson> gsonProvider;

  public RegisterPrintModule_Companion_ProvideSqlitePrintJobQueueFactory(
      Provider<Application> contextProvider,
      Provider<File> userDirProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.userDirProvider = userDirProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrintJobQueue get() {
    // Arguments are passed in the companion's order of application, directory, then Gson.
    return provideSqlitePrintJobQueue(contextProvider.get(), userDirProvider.get(), gsonProvider.get());
  }

  public static RegisterPrintModule_Companion_ProvideSqlitePrintJobQueueFactory create(
      Provider<Application> contextProvider,
      Provider<File> userDirProvider,
      Provider<Gson> gsonProvider) {
    return new RegisterPrintModule_Companion_ProvideSqlitePrintJobQueueFactory(contextProvider, userDirProvider, gsonProvider);
  }

  public static PrintJobQueue provideSqlitePrintJobQueue(Application context, File userDir,
      Gson gson) {
    // A null queue from the companion is turned into an immediate failure carrying this message,
    // rather than reaching the code that uses the queue.
    return Preconditions.checkNotNull(RegisterPrintModule.Companion.provideSqlitePrintJobQueue(context, userDir, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
