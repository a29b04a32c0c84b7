/*
 * Supplies ActivityTouchEventsInterceptor to Dagger. get() resolves the Application from its
 * provider, and newInstance() passes it to the interceptor constructor, creating a new interceptor
 * for each call.
 */
package com.squareup.log.touch;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTouchEventsInterceptor_Factory implements Factory<ActivityTouchEventsInterceptor> {
  private final Provider<Application> applicationProvider;

  public ActivityTouchEventsInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityTouchEventsInterceptor get() {
    // The Application is resolved at call time, not when the factory is created.
    return newInstance(applicationProvider.get());
  }

  public static ActivityTouchEventsInterceptor_Factory create(Provider<Application> applicationProvider) {
    return new ActivityTouchEventsInterceptor_Factory(applicationProvider);
  }

  public static ActivityTouchEventsInterceptor newInstance(Application application) {
    return new ActivityTouchEventsInterceptor(application);
  }
}
