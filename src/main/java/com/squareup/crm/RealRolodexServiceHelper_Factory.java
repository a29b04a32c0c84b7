/*
 * Builds RealRolodexServiceHelper instances from nine providers, resolving each one only inside
 * get() and passing the values by position to the helper's constructor through newInstance. Two of
 * the providers have the same type, Scheduler, so their position alone keeps the network scheduler
 * and the main scheduler apart, and the order must match across the constructor, create and
 * newInstance.
 */
package com.squareup.crm;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.server.crm.RolodexService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealRolodexServiceHelper_Factory implements Factory<RealRolodexServiceHelper> {
  private final Provider<RolodexService> serviceProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  /**
   * Resolved into the networkScheduler argument of newInstance, so it must stay first of the two
   * Scheduler providers.
   */
  private final Provider<Scheduler> firstSchedulerProvider;

  /**
   * Resolved into mainScheduler; swapping this with the field above would still compile, since
   * both are Provider<Scheduler>, but would hand the helper the two schedulers the wrong way
   * round.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<EmployeeManagement> managementProvider;

  private final Provider<Res> resProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Unique> uniqueProvider;

  /**
   * The factory passes the Preference handle itself, not a value read from it, so the helper gets
   * the stored setting object rather than a snapshot.
   */
  private final Provider<Preference<CustomerSignupSettings>> preferenceProvider;

  public RealRolodexServiceHelper_Factory(
      Provider<RolodexService> serviceProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<EmployeeManagement> managementProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<Unique> uniqueProvider,
      Provider<Preference<CustomerSignupSettings>> preferenceProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.managementProvider = managementProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
    this.uniqueProvider = uniqueProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RealRolodexServiceHelper get() {
    // Each provider is queried once per get(), in constructor parameter order; a provider that
    // throws stops construction before any helper exists.
    return newInstance(
        serviceProvider.get(),
        settingsProvider.get(),
        firstSchedulerProvider.get(),
        secondSchedulerProvider.get(),
        managementProvider.get(),
        resProvider.get(),
        featuresProvider.get(),
        uniqueProvider.get(),
        preferenceProvider.get());
  }

  public static RealRolodexServiceHelper_Factory create(
      Provider<RolodexService> serviceProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider,
      Provider<EmployeeManagement> managementProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<Unique> uniqueProvider,
      Provider<Preference<CustomerSignupSettings>> preferenceProvider) {
    return new RealRolodexServiceHelper_Factory(
        serviceProvider,
        settingsProvider,
        firstSchedulerProvider,
        secondSchedulerProvider,
        managementProvider,
        resProvider,
        featuresProvider,
        uniqueProvider,
        preferenceProvider);
  }

  /**
   * Lets callers that already hold resolved values build a helper without providers; the parameter
   * names show which Scheduler is meant for network work and which for the main thread.
   */
  public static RealRolodexServiceHelper newInstance(
      RolodexService service,
      AccountStatusSettings settings,
      Scheduler networkScheduler,
      Scheduler mainScheduler,
      EmployeeManagement management,
      Res res,
      Features features,
      Unique unique,
      Preference<CustomerSignupSettings> preference) {
    return new RealRolodexServiceHelper(
        service,
        settings,
        networkScheduler,
        mainScheduler,
        management,
        res,
        features,
        unique,
        preference);
  }
}
