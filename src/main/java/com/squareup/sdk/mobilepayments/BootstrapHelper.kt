/*
 * Builds the SDK's runtime when it is constructed. It installs crash and logging hooks, creates
 * the dependency component and injects this object's fields from it, then builds a Mortar scope
 * named AppScope around that component. A child logged-in scope is built on each LoggedIn status
 * and destroyed on LoggedOut, driven by a subscription that the app scope owns. The helper also
 * answers service lookups, returning itself for AppDelegate names and passing other names to the
 * app scope.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.SystemClock

import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.btscan.BtPermissionHolder
import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.Components
import com.squareup.dagger.ForScope
import com.squareup.log.RegisterExceptionHandler
import com.squareup.logging.RemoteLog
import com.squareup.logging.RemoteLogger
import com.squareup.mortar.AppContextWrapper
import com.squareup.mortar.AppServiceProvider
import com.squareup.mortar.MortarCoroutineGlue
import com.squareup.mortar.MortarScopes
import com.squareup.mortar.disposeOnExit
import com.squareup.mortar.registerWithPriority
import com.squareup.mortar.android.bundler.BundleServiceRunner
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback

import javax.inject.Inject

import mortar.MortarScope
import mortar.Scoped

/**
 * If no appComponentCreator is passed, it defaults to MobilePaymentsSdkComponentCreator. Whichever
 * creator is used supplies the crash reporter, the component and the init event used below.
 */
internal class BootstrapHelper(
  application: Application,
  applicationId: String,
  appComponentCreator: ComponentCreator = MobilePaymentsSdkComponentCreator(application)
) : AppServiceProvider, Scoped, AppDelegate {

  /**
   * Null until init builds it; the appScope getter throws while it is null.
   */
  private var appMortarScope: MortarScope? = null
  /**
   * Set only between a LoggedIn status and the next LoggedOut; a second LoggedIn while it is set
   * throws.
   */
  private var loggedInMortarScope: MortarScope? = null

  /**
   * Captured before the init block runs, then passed to createInitEvent as the startup uptime.
   */
  private val processStartupUptimeMs = SystemClock.uptimeMillis()

  @Inject lateinit var mortarCoroutineGlue: MortarCoroutineGlue
  @Inject lateinit var playIntegrityRunner: PlayIntegrityRunner
  /**
   * Registered on the app scope by priority in init, while the ForScope(AppScope) set below is
   * registered from onEnterScope.
   */
  @Inject @ScopedManager lateinit var scopedDependencies: @JvmSuppressWildcards Set<Scoped>
  @Inject @ForScope(AppScope::class) lateinit var appScopedDebugDependencies: @JvmSuppressWildcards Set<Scoped>
  @Inject lateinit var btPermissionHolder: BtPermissionHolder
  @Inject lateinit var remoteLogger: RemoteLogger
  @Inject lateinit var permissionChecker: PermissionChecker
  @Inject lateinit var cameraAvailabilityCallback: CameraAvailabilityCallback
  @Inject lateinit var mobilePaymentsSdkAuthenticationHolder: MobilePaymentsSdkAuthenticationHolder

  /**
   * Holds the component itself, which must therefore be a ManagerFactory; it is also handed to the
   * mock reader initializer.
   */
  val managerFactory: ManagerFactory

  init {
    // Logging and crash hooks go in before the component is created, so they are already in place
    // while the rest of init runs.
    MobilePaymentsSdkEnvironmentModule.initializeLogging()
    val crashReporter = appComponentCreator.getCrashReporter()
    RegisterExceptionHandler.install(crashReporter, null, false)
    if (crashReporter is CrashBreadcrumbLogger) {
      CrashBreadcrumbLogger.install(crashReporter)
    }

    AndroidThreeTen.init(application)

    val bootstrapHelper = this@BootstrapHelper
    // Passes this helper as the AppServiceProvider, whose getSystemService is defined below.
    AppContextWrapper.install(application, bootstrapHelper)

    val mpSdkComponent =
      appComponentCreator.createMpSdkComponent(application, applicationId, crashReporter, this)
    // Must come before any injected field is used, starting with remoteLogger on the next line.
    mpSdkComponent.inject(this)
    RemoteLog.install(remoteLogger)

    managerFactory = mpSdkComponent
    // Builds a single root scope that carries the component, the coroutine glue's service and a
    // BundleServiceRunner, and names it AppScope.
    val parentScope = MortarScope.buildRootScope()
      .let { Components.addAsScopeService(it, mpSdkComponent) }
      .also { mortarCoroutineGlue.addService(it) }
    appMortarScope = parentScope
      .withService(BundleServiceRunner.SERVICE_NAME, BundleServiceRunner())
      .build("AppScope")

    // Registering this helper makes Mortar call onEnterScope, which adds the debug set; the !!
    // below holds because the scope was just assigned.
    appMortarScope?.register(this)
    appMortarScope?.register(crashReporter)
    scopedDependencies.registerWithPriority(appMortarScope!!)

    appMortarScope?.apply {
      // Disposed when the app scope exits, so status changes stop arriving after teardown.
      mobilePaymentsSdkAuthenticationHolder.loggedInStatus()
        .subscribe {
          when (it) {
            is LoggedIn -> when (loggedInMortarScope) {
              null -> onAuthenticated(this, mpSdkComponent)
              else -> throw IllegalStateException("Unexpected double log in")
            }
            is LoggedOut -> when (loggedInMortarScope) {
              null -> { /* no op */
              }
              else -> {
                // Destroying exits every Scoped registered in onAuthenticated and runs its
                // reduceToDeviceFlags hook; clearing the field lets the next LoggedIn build a new
                // scope.
                loggedInMortarScope!!.destroy()
                loggedInMortarScope = null
              }
            }
          }
        }
        .disposeOnExit(this@apply)
    }

    // Sent after scope setup, carrying the component's environment name and the uptime captured at
    // construction.
    val initEvent = appComponentCreator.createInitEvent(
      mpSdkComponent.environment().name, application, processStartupUptimeMs
    )
    mpSdkComponent.analytics().logEvent(initEvent)

    // For example, "sandbox-abc" matches the prefix and tries the mock reader UI; "abc" skips it.
    if (applicationId.startsWith(SANDBOX_ENVIRONMENT_PREFIX)) {
      maybeInitializeMockReaderUI(application)
    }

    // Seeds the Bluetooth permission state once, from the current grant; camera availability
    // callbacks are delivered on the main looper.
    btPermissionHolder.updateBluetoothPermission(permissionChecker.bluetoothPermissionIsGranted())
    (application.getSystemService(Context.CAMERA_SERVICE) as CameraManager).registerAvailabilityCallback(
      cameraAvailabilityCallback, Handler(application.mainLooper)
    )
  }

  /**
   * Builds the logged-in child of the app scope around the logged-in component, starts a logged-in
   * flag load, and registers each logged-in Scoped on that scope.
   */
  private fun onAuthenticated(
    appScope: MortarScope,
    appComponent: MobilePaymentsSdkComponent
  ) {
    val loggedInComponent = appComponent.loggedInComponent()
    loggedInMortarScope = appScope.buildChild()
      .let { Components.addAsScopeService(it, loggedInComponent) }
      .build("LoggedInScope")
    val loggedInFeatureFlagsLoader = loggedInComponent.featureFlagsLoader()
    loggedInFeatureFlagsLoader.requestLoggedInFeatureFlagsLoad()
    loggedInComponent.loggedInScoped()
      .forEach { loggedInMortarScope!!.register(it) }
    // Runs when LoggedOut destroys this scope, reducing flags back to device flags.
    MortarScopes.onExit(loggedInMortarScope!!) { loggedInFeatureFlagsLoader.reduceToDeviceFlags() }
  }

  /**
   * Returns this helper for AppDelegate names. Other names go to the app scope only if it has that
   * service; otherwise the result is null, which also happens before the scope exists.
   */
  override fun getSystemService(name: String): Any? =
    if (AppDelegate.Locator.isAppDelegateService(name)) this else appMortarScope?.takeIf { it.hasService(name) }
      ?.getService(name)

  /**
   * Called once this helper is registered on the app scope in init.
   */
  override fun onEnterScope(scope: MortarScope) {
    appScopedDebugDependencies.registerWithPriority(scope)
  }

  override fun onExitScope() {
    /* no-op */
  }

  /**
   * Throws if read before init assigns the scope.
   */
  override val appScope: MortarScope
    get() = appMortarScope
      ?: throw IllegalStateException("getAppScope() called, but scope is not initialized yet!")

  /**
   * Valid only while logged in; it throws before the first LoggedIn and after a LoggedOut.
   */
  override val loggedInScope: MortarScope
    get() = loggedInMortarScope
      ?: throw IllegalStateException("getLoggedInScope() called, but logged in scope is not initialized yet!")

  /**
   * Loads the class by name, reads its static INSTANCE field and calls initialize(Application,
   * ManagerFactory) on it. Only ClassNotFoundException is caught; any other reflection or
   * initialize exception propagates out of init.
   */
  private fun maybeInitializeMockReaderUI(application: Application) {
    try {
      val debugClass = application.classLoader
        .loadClass(MOCK_READER_UI_INITIALIZER_CLASS)

      val debugObjectInstance = debugClass.getDeclaredField("INSTANCE")
        .get(null)

      // Setting isAccessible lets a non-public initialize be invoked.
      val debugInitializeMethod = debugClass
        .getDeclaredMethod(
          "initialize",
          Application::class.java,
          ManagerFactory::class.java
        )
        .apply { isAccessible = true }

      // managerFactory is already assigned, since this runs near the end of init.
      debugInitializeMethod.invoke(debugObjectInstance, application, managerFactory)
    } catch (e: ClassNotFoundException) {
      /* no-op: mock reader UI classes weren't included */
    }
  }

  companion object {
    /**
     * Checked with startsWith against the applicationId in init.
     */
    private const val SANDBOX_ENVIRONMENT_PREFIX = "sandbox-"
    private const val MOCK_READER_UI_INITIALIZER_CLASS = "com.squareup.sdk.mobilepayments.mockreader.ui.MockReaderUI"
  }
}
