/*
 * Generated factory for the logged-in TaskInjector of RetrofitTask. get() takes the
 * LoggedInMortarContext from its provider and hands it to the module method, which builds the
 * injector from that context's component and scope. The result is null-checked.
 */
package com.squareup;

import com.squareup.queue.retrofit.RetrofitTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.com.squareup.tape.TaskInjector;

public final class CommonLoggedInModule_ProvideLoggedInTaskInjectorFactory implements Factory<TaskInjector<RetrofitTask>> {
  private final Provider<LoggedInMortarContext> contextProvider;

  public CommonLoggedInModule_ProvideLoggedInTaskInjectorFactory(
      Provider<LoggedInMortarContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskInjector<RetrofitTask> get() {
    // The context is obtained at call time, so the logged-in component must already be reachable
    // through it when this runs.
    return provideLoggedInTaskInjector(contextProvider.get());
  }

  public static CommonLoggedInModule_ProvideLoggedInTaskInjectorFactory create(Provider<LoggedInMortarContext> contextProvider) {
    return new CommonLoggedInModule_ProvideLoggedInTaskInjectorFactory(contextProvider);
  }

  public static TaskInjector<RetrofitTask> provideLoggedInTaskInjector(LoggedInMortarContext context) {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideLoggedInTaskInjector(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
