/*
 * Holds one process-wide ManagerFactory and a sandbox flag. initialize must run once, on the main
 * thread, before anything else: it sets the flag from the application id, then builds the factory
 * through a bootstrap class loaded by name. getSdkFactory and isSandboxEnvironment only read that
 * state, so getSdkFactory throws before initialize, and isSandboxEnvironment reports false until
 * then.
 */
package com.squareup.sdk.mobilepayments.internal

import android.app.Application
import android.os.Looper
import androidx.annotation.MainThread

/**
 * A factory that is used to create Mobile Payments SDK classes.
 */
internal object MobilePaymentsSdkFactory {
  /**
   * Throws IllegalStateException until initialize has stored a factory, and afterwards returns
   * that stored instance.
   */
  fun getSdkFactory(): ManagerFactory {
      val sdkFactory = factory ?: throw IllegalStateException(
          "Must call MobilePaymentsSdk#initialize first."
      )
      return sdkFactory
    }

  fun isSandboxEnvironment(): Boolean = sandboxEnvironment

  private const val SANDBOX_ENVIRONMENT_PREFIX = "sandbox-"

  @Volatile private var sandboxEnvironment = false
  @Volatile private var factory: ManagerFactory? = null

  @MainThread
  fun initialize(
    applicationId: String,
    application: Application
  ) {
    check(Looper.getMainLooper().thread == Thread.currentThread()) {
      "Must be called from the main thread."
    }
    // A second call fails here before any state changes, so sandboxEnvironment keeps the value
    // from the first call.
    check(factory == null) { "Should not call initialize Mobile Payments SDK twice!" }
    // The match is case-sensitive and needs the hyphen: "sandbox-abc" gives true, but
    // "Sandbox-abc" and "sandboxabc" give false.
    sandboxEnvironment = applicationId.startsWith(SANDBOX_ENVIRONMENT_PREFIX)
    // factory is assigned only after create returns, so if loading or create throws, it stays null
    // and getSdkFactory keeps failing.
    factory = loadAppBootstrapFactory(application).create(applicationId, application)
  }

  private fun loadAppBootstrapFactory(application: Application): BootstrapFactory {
    val classLoader = application.classLoader ?: throw IllegalStateException(
        "Couldn't find class loader"
    )
    try {
      // The bootstrap factory implementation is loaded reflectively from the application's class loader.
      return classLoader.loadClass(
          "com.squareup.sdk.mobilepayments.MobilePaymentsSdkBootstrapFactory"
      ).newInstance() as BootstrapFactory
    } catch (e: Exception) {
      // A failure to find, instantiate or cast the class is rethrown with the class loader in the
      // message and the original exception as cause.
      throw RuntimeException("Can't load MPSDK classes. Classloader: $classLoader", e)
    }
  }
}
