/*
 * Fills the four @Inject fields of FirmwareUpdateNotificationService from providers held since
 * construction. injectMembers asks each provider for a value only when injection runs and writes
 * it straight into the package-visible field through the matching static helper. The static
 * helpers can also be called on their own to set a single field.
 */
package com.squareup.cardreader.dipper;

import com.squareup.notification.NotificationWrapper;
import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdateNotificationService_MembersInjector
    implements MembersInjector<FirmwareUpdateNotificationService> {
  /**
   * Providers are stored rather than values, so nothing is requested until injectMembers runs, and
   * then once per provider per call.
   */
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider;

  private final Provider<NotificationWrapper> notificationWrapperProvider;

  public FirmwareUpdateNotificationService_MembersInjector(
      Provider<Res> resProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<NotificationWrapper> notificationWrapperProvider) {
    this.resProvider = resProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.firmwareUpdateDispatcherProvider = firmwareUpdateDispatcherProvider;
    this.notificationWrapperProvider = notificationWrapperProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MembersInjector<FirmwareUpdateNotificationService> create(
      Provider<Res> resProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<NotificationWrapper> notificationWrapperProvider) {
    return new FirmwareUpdateNotificationService_MembersInjector(
        resProvider,
        percentageFormatterProvider,
        firmwareUpdateDispatcherProvider,
        notificationWrapperProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateNotificationService instance) {
    // Each provider is called exactly once per injection, in the order res, formatter, dispatcher,
    // wrapper.
    injectRes(instance, resProvider.get());
    injectPercentageFormatter(instance, percentageFormatterProvider.get());
    injectFirmwareUpdateDispatcher(instance, firmwareUpdateDispatcherProvider.get());
    injectNotificationWrapper(instance, notificationWrapperProvider.get());
  }

  /**
   * Assigns the field directly, which relies on the service's fields staying non-private.
   */
  public static void injectRes(FirmwareUpdateNotificationService instance, Res res) {
    instance.res = res;
  }

  public static void injectPercentageFormatter(
      FirmwareUpdateNotificationService instance, Formatter<Percentage> percentageFormatter) {
    instance.percentageFormatter = percentageFormatter;
  }

  public static void injectFirmwareUpdateDispatcher(
      FirmwareUpdateNotificationService instance,
      FirmwareUpdateDispatcher firmwareUpdateDispatcher) {
    instance.firmwareUpdateDispatcher = firmwareUpdateDispatcher;
  }

  public static void injectNotificationWrapper(
      FirmwareUpdateNotificationService instance, NotificationWrapper notificationWrapper) {
    instance.notificationWrapper = notificationWrapper;
  }
}
