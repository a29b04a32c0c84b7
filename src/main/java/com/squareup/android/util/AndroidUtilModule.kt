/*
 * Supplies the Android system services and device values that injected code asks for, in both the
 * shell scope and the app scope. Most providers look up a service on the Application by its
 * Context constant and cast it to the service type; the cast throws if the platform returns no
 * service. The rest read a value straight from the Application or from the platform: the files
 * directory, resources, package name, first locale, device identifiers, a percentage key listener,
 * a service binder and the account manager. No provider here has a scope annotation, so each
 * injection runs its lookup again.
 */
package com.squareup.android.util

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.method.DigitsKeyListener
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import com.squareup.util.PackageName
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.Locale
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The Android system services and device values, each read from the Application on request.
 */
@Module
@ContributesTo(ShellScope::class)
@ContributesTo(AppScope::class)
object AndroidUtilModule {
  @Provides fun provideAccessibilityManager(context: Application): AccessibilityManager =
    context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

  @Provides fun provideActivityManager(context: Application): ActivityManager =
    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

  @Provides fun provideAlarmManager(context: Application): AlarmManager =
    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

  /**
   * Settings.Secure.getString returns null when the setting is absent. The elvis turns that into
   * an empty string, so this String binding is never null.
   */
  @SuppressLint("HardwareIds")
  @Provides fun provideAndroidId(context: Application): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

  /**
   * Build.SERIAL is a static field that the platform marks deprecated and restricts as a hardware
   * identifier, hence both suppressions.
   */
  @Suppress("DEPRECATION")
  @SuppressLint("HardwareIds")
  @Provides fun provideAndroidSerial(context: Application): String = Build.SERIAL

  @Provides fun provideAudioManager(context: Application): AudioManager =
    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  @Provides fun provideConnectivityManager(context: Application): ConnectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  @Provides fun provideDownloadManager(context: Application): DownloadManager =
    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

  @Provides fun provideFilesDirectory(app: Application): File = app.filesDir

  @Provides fun provideInputManager(context: Application): InputManager =
    context.getSystemService(Context.INPUT_SERVICE) as InputManager

  @Provides fun provideInputMethodManager(context: Application): InputMethodManager =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

  @Provides fun provideKeyguardManager(context: Application): KeyguardManager =
    context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

  /** The first locale of the application's current configuration. */
  @Provides fun provideLocale(application: Application): Locale =
    application.resources.configuration.locales[0]

  @Provides fun provideLocationManager(context: Application): LocationManager =
    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  @Provides fun provideNotificationManager(context: Application): NotificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  @Provides fun provideNsdManager(context: Application): NsdManager =
    context.getSystemService(Context.NSD_SERVICE) as NsdManager

  @Provides @PackageName fun providePackageName(context: Application): String = context.packageName

  /** Accepts unsigned decimal numbers, as a percentage is typed. */
  @Provides fun providePercentageDigitsKeyListener(): DigitsKeyListener =
    DigitsKeyListener.getInstance(false, true)

  @Provides fun providePowerManager(context: Application): PowerManager =
    context.getSystemService(Context.POWER_SERVICE) as PowerManager

  @Provides fun provideResources(context: Application): Resources = context.resources

  @Provides fun provideSensorManager(context: Application): SensorManager =
    context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

  /**
   * Unlike the service lookups, this builds a new AndroidServiceBinder around the Application each
   * time it is injected.
   */
  @Provides fun provideServiceBinder(context: Application?): ServiceBinder =
    AndroidServiceBinder(context)

  @Provides fun provideTelephonyManager(context: Application): TelephonyManager =
    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  /**
   * The suppression is there because VIBRATOR_SERVICE is deprecated on newer platform releases.
   */
  @Suppress("DEPRECATION")
  @Provides fun provideVibrator(context: Application): Vibrator =
    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

  /**
   * This lookup goes through applicationContext, as platform lint asks for WifiManager, because on
   * older releases a WifiManager obtained from another context can leak that context.
   */
  @Provides fun provideWifiManager(context: Application): WifiManager =
    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

  @Provides fun provideWindowManager(context: Application): WindowManager =
    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

  /**
   * AccountManager.get does the service lookup itself, so no cast is needed here.
   */
  @Provides fun providesAccountManager(context: Application): AccountManager =
    AccountManager.get(context)
}
