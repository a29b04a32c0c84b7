/*
 * Gathers a snapshot of device, build, signed-in user and UI state into crash metadata, as an
 * app-scoped CrashMetadata.Client. Values from injected providers and system calls that touch no
 * views are written first, on whatever thread the crash is reported from. The main-thread enforcer
 * is then checked: off the main thread, each UI-derived key gets one shared placeholder and the
 * method stops. On the main thread it goes on to read touch events, resource configuration, the
 * input method, the view and Mortar scope hierarchies and the screen diagonal, using companion
 * helpers to format and measure them.
 */
package com.squareup.log

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.crash.CrashMetadata.Tab.DEVICE
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.crash.CrashMetadata.Tab.MORTAR_SCOPES
import com.squareup.crash.CrashMetadata.Tab.TOUCH_EVENTS
import com.squareup.crash.CrashMetadata.Tab.USER
import com.squareup.crash.CrashMetadata.Tab.VIEW_HIERARCHY
import com.squareup.crash.MortarScopeHierarchy
import com.squareup.crash.StartUptime
import com.squareup.crash.ViewHierarchy
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.firebase.versions.PlayServicesVersions
import com.squareup.http.useragent.UserAgent
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.log.touch.ActivityTouchEventsInterceptor
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.rootauthenticator.SessionTokenScope
import com.squareup.settings.InstallationId
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Device
import com.squareup.util.Strings
import com.squareup.util.Throwables
import com.squareup.util.X2Build
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToLong
import kotlin.math.sqrt

/**
 * Adds device, app, user and UI state to a crash's metadata.
 */
@SingleIn(AppScope::class)
class CrashReportingLogger @Inject constructor(
  private val resources: Resources,
  @param:MortarScopeHierarchy private val mortarScopeHierarchyProvider: Provider<String>,
  @param:ViewHierarchy private val viewHierarchyProvider: Provider<String>,
  private val device: Device,
  private val application: Application,
  @param:InstallationId private val installationId: String,
  @param:UserAgent private val userAgent: String,
  @param:StartUptime private val startUptimeMs: Long,
  private val deviceIdProvider: DeviceIdProvider,
  private val playServicesVersions: PlayServicesVersions,
  private val countryCodeProvider: com.squareup.log.CrashReportingCountryCodeProvider,
  private val activityTouchEventsInterceptor: ActivityTouchEventsInterceptor,
  @param:Main private val threadEnforcer: ThreadEnforcer,
  private val appIdentifiers: PosAppIdentifiers,
  private val rootLoginStatusProvider: RootLoginStatusProvider,
) : CrashMetadata.Client {
  /**
   * Everything before the thread check is written on any thread; after it, only the main thread
   * continues, so new keys that touch views or windows belong below that check.
   */
  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    // Records the message of the innermost cause in the throwable's chain, not the top-level one.
    metadata.set(MISC, ROOT_CAUSE_MESSAGE, Throwables.getRootCauseMessage(throwable))

    metadata.set(MISC, PLAY_SVC_CLIENT, playServicesVersions.clientVersion)
    metadata.set(MISC, PLAY_SVC_INSTALLED, playServicesVersions.installedVersion)

    // startUptimeMs is taken on the same uptime clock, so the difference is time since start
    // without deep sleep; it is stored both formatted and as raw milliseconds.
    val processUptime = SystemClock.uptimeMillis() - startUptimeMs
    metadata.set(MISC, PROCESS_UPTIME, msDurationToTimeString(processUptime))
    metadata.set(MISC, PROCESS_UPTIME_MS, processUptime.toString())
    metadata.set(MISC, USER_AGENT, userAgent)

    metadata.set(DEVICE, IS_TABLET, device.isTablet.toString())
    metadata.set(DEVICE, INSTALLATION_ID, installationId)
    metadata.set(DEVICE, DEVICE_SERIAL_NUMBER, deviceIdProvider.getDeviceId(false).id)

    // squidVersion is written only when X2Build reports a Square device; other devices get no such
    // key.
    if (X2Build.isSquareDevice()) {
      metadata.set(DEVICE, SQUID_VERSION, Build.ID)
    }

    metadata.set(DEVICE, TIME_ZONE, TimeZone.getDefault().id)

    metadata.set(APP, ENGINE, appIdentifiers.engineName)

    // The login status is read once as a snapshot. LoggedIn writes tokens according to the scope
    // kind, LoggedOut writes "NULL" for all three, and any other status writes no token keys.
    val loginStatus = rootLoginStatusProvider.loginStatus.value
    if (loginStatus is LoginStatus.LoggedIn) {
      // Merchant scope sets merchant and person tokens, Person scope only the person token, and
      // Unit scope all three.
      when (val sessionTokenScope = loginStatus.sessionTokenScope) {
        is SessionTokenScope.Merchant -> {
          metadata.set(USER, MERCHANT_TOKEN, sessionTokenScope.merchantToken)
          metadata.set(USER, PERSON_TOKEN, sessionTokenScope.personToken)
        }

        is SessionTokenScope.Person -> {
          metadata.set(USER, PERSON_TOKEN, sessionTokenScope.personToken)
        }

        is SessionTokenScope.Unit -> {
          metadata.set(USER, MERCHANT_TOKEN, sessionTokenScope.merchantToken)
          metadata.set(USER, UNIT_TOKEN, sessionTokenScope.unitToken)
          // The person token is optional for a unit scope; writing "NULL" keeps the key present
          // either way.
          metadata.set(USER, PERSON_TOKEN, sessionTokenScope.maybePersonToken ?: "NULL")
        }
      }
    } else if (loginStatus is LoginStatus.LoggedOut) {
      // Set tokens to NULL explicitly on log out.
      metadata.set(USER, MERCHANT_TOKEN, "NULL")
      metadata.set(USER, UNIT_TOKEN, "NULL")
      metadata.set(USER, PERSON_TOKEN, "NULL")
    }

    metadata.set(USER, USER_COUNTRY_CODE, countryCodeProvider.getCountryCode().name)

    // If we are not in the main thread, don't attempt to interact
    // with Android views.
    if (!threadEnforcer.isTargetThread()) {
      // Writing the placeholder keeps these keys visible in the report with a reason, while the
      // touch-event, configuration and hard-keyboard keys are simply absent.
      metadata.set(MISC, KEYBOARD_PACKAGE_NAME, NOT_MAIN_THREAD)
      metadata.set(VIEW_HIERARCHY, VIEW_HIERARCHY_KEY, NOT_MAIN_THREAD)
      metadata.set(MORTAR_SCOPES, SCOPE_HIERARCHY, NOT_MAIN_THREAD)
      metadata.set(DEVICE, DIAGONAL_BUCKET, NOT_MAIN_THREAD)
      return
    }

    // Only reached on the main thread, so the interceptor's event log is read on the thread that
    // records touches.
    metadata.set(TOUCH_EVENTS, "Last touch events", activityTouchEventsInterceptor.buildTouchEventLog())

    val configuration = resources.getConfiguration()
    metadata.set(MISC, CONFIGURATION, configuration.toString())
    // The key is skipped when the flag holds a value other than the three known constants.
    hardKeyboardHidden(configuration)?.let { metadata.set(MISC, HARD_KEYBOARD_HIDDEN, it) }

    metadata.set(
        MISC, KEYBOARD_PACKAGE_NAME, getKeyboardPackageName(application)
    )

    // A null view hierarchy leaves its key unset; the Mortar scope text is written as the provider
    // returns it.
    viewHierarchyProvider.get()?.let { metadata.set(VIEW_HIERARCHY, VIEW_HIERARCHY_KEY, it) }
    metadata.set(MORTAR_SCOPES, SCOPE_HIERARCHY, mortarScopeHierarchyProvider.get())

    metadata.set(DEVICE, DIAGONAL_BUCKET, diagonalBucket(application))
  }

  /**
   * Key strings are the field names shown in crash reports, so renaming one changes where its
   * value appears.
   */
  companion object {

    private const val PROCESS_UPTIME = "processUptime"
    private const val PROCESS_UPTIME_MS = "processUptimeMs"
    private const val ROOT_CAUSE_MESSAGE = "rootCauseMessage"
    private const val KEYBOARD_PACKAGE_NAME = "keyboardPackageName"
    private const val CONFIGURATION = "configuration"
    private const val HARD_KEYBOARD_HIDDEN = "configurationHardKeyboardHidden"
    private const val USER_AGENT = "userAgent"
    private const val INSTALLATION_ID = "installationId"
    private const val SQUID_VERSION = "squidVersion"
    private const val IS_TABLET = "isTablet"
    private const val DEVICE_SERIAL_NUMBER = "deviceSerialNumber"
    private const val DIAGONAL_BUCKET = "diagonalBucket"
    private const val VIEW_HIERARCHY_KEY = "View hierarchy"
    private const val SCOPE_HIERARCHY = "Mortar scope hierarchy"
    /**
     * One placeholder is shared by all four UI-derived keys written off the main thread.
     */
    private const val NOT_MAIN_THREAD = "Not main thread, unknown."
    private const val USER_COUNTRY_CODE = "userCountryCode"
    private const val TIME_ZONE = "timeZone"
    private const val ENGINE = "engine"
    private const val MERCHANT_TOKEN = "merchantToken"
    private const val UNIT_TOKEN = "unitToken"
    private const val PERSON_TOKEN = "personToken"

    private const val PLAY_SVC_CLIENT = "playSvcClient"
    private const val PLAY_SVC_INSTALLED = "playSvcInstalled"

    /**
     * Maps the platform's hard-keyboard constant to a label, or null for any other value so the
     * caller skips the key.
     */
    private fun hardKeyboardHidden(config: Configuration): String? {
      return when (config.hardKeyboardHidden) {
        Configuration.HARDKEYBOARDHIDDEN_YES -> "YES"
        Configuration.HARDKEYBOARDHIDDEN_NO -> "NO"
        Configuration.HARDKEYBOARDHIDDEN_UNDEFINED -> "UNDEFINED"
        else -> null
      }
    }

    /**
     * Peels off whole days, hours, minutes and seconds in turn and drops zero units; e.g. 3723004
     * becomes "1h 2min 3s 4ms", 60000 becomes "1min " with a trailing space, and zero or negative
     * input gives an empty string.
     */
    private fun msDurationToTimeString(msDuration: Long): String {
      var ms = msDuration
      val days = TimeUnit.MILLISECONDS.toDays(ms)
      ms -= TimeUnit.DAYS.toMillis(days)
      val hours = TimeUnit.MILLISECONDS.toHours(ms)
      ms -= TimeUnit.HOURS.toMillis(hours)
      val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
      ms -= TimeUnit.MINUTES.toMillis(minutes)
      val seconds = TimeUnit.MILLISECONDS.toSeconds(ms)
      ms -= TimeUnit.SECONDS.toMillis(seconds)

      val sb = StringBuilder()
      if (days > 0) {
        sb.append(days)
        sb.append("d ")
      }

      if (hours > 0) {
        sb.append(hours)
        sb.append("h ")
      }

      if (minutes > 0) {
        sb.append(minutes)
        sb.append("min ")
      }

      if (seconds > 0) {
        sb.append(seconds)
        sb.append("s ")
      }

      if (ms > 0) {
        sb.append(ms)
        sb.append("ms")
      }

      return sb.toString()
    }

    /** Returns the diagonal of the screen as an int number of inches - 10, 7, 4, etc.  */
    private fun diagonalBucket(context: Context): String {
      // Reads the default display's metrics from the window service; this needs the main thread,
      // which the caller has already checked.
      val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val metrics = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(metrics)
      // Calculate the diagonal of the screen
      val measuredWidth = (metrics.widthPixels * metrics.widthPixels).toDouble()
      // Squares are computed in Int and then widened to Double.
      val measuredHeight = (metrics.heightPixels * metrics.heightPixels).toDouble()
      // Example: 1080 by 1920 pixels at 420 dpi gives sqrt(4852800) ≈ 2202.9, and 2202.9 / 420 ≈
      // 5.24, which rounds to "5".
      val diagonal = sqrt(measuredWidth + measuredHeight)
      // divide by density to normalize to inches.
      // densityDpi is value in DpI
      return (diagonal / metrics.densityDpi).roundToLong().toString()
    }

    /**
     * Returns the stored default input-method id exactly as read from secure settings, or
     * "Unknown" when that value is blank.
     */
    private fun getKeyboardPackageName(context: Context): String {
      val imeId = Settings.Secure.getString(
          context.contentResolver,
          Settings.Secure.DEFAULT_INPUT_METHOD
      )
      // Fall back when no input method is reported.
      return if (Strings.isBlank(imeId)) {
        "Unknown"
      } else {
        imeId
      }
    }
  }

}
