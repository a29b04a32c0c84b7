/*
 * Holds the process-wide ManagerFactory. initialize must run once, on the main thread, before
 * sdkFactory is read, or a check throws IllegalStateException. The BootstrapFactory implementation
 * is loaded by class name through the application's class loader, so it only has to be present at
 * run time.
 */
package com.squareup.sdk.reader2.internal

import android.app.Application
import android.os.Looper

/**
 * Used to find the implementation of [ReaderManager] and
 * [AuthorizationManager]
 */
object ReaderSdk2Factory {

  private const val SANDBOX_ENVIRONMENT_PREFIX = "sandbox-"

  @Volatile private var factory: ManagerFactory? = null

  @Volatile
  var isSandboxEnvironment: Boolean = false
    private set

  fun initialize(applicationId: String, application: Application) {
    check(Looper.getMainLooper().thread === Thread.currentThread()) { "Must be called from the main thread." }
    check(factory == null) { "Should not call initialize Reader SDK twice!" }
    // An id such as "sandbox-abc" sets the flag to true; any other prefix sets it to false.
    isSandboxEnvironment = applicationId.startsWith(SANDBOX_ENVIRONMENT_PREFIX)
    factory = loadAppBootstrapFactory(application).create(applicationId, application)
  }

  private fun loadAppBootstrapFactory(application: Application): BootstrapFactory {
    val classLoader = application.javaClass.classLoader
    check(classLoader != null) { "Couldn't find class loader" }
    return try {
      // Any load, instantiation or cast failure is wrapped in a RuntimeException. In that case
      // factory stays null, but isSandboxEnvironment has already been set.
      classLoader!!.loadClass("com.squareup.sdk.reader.api.R2BootstrapFactory").newInstance() as BootstrapFactory
    } catch (e: Exception) {
      throw RuntimeException(e)
    }

  }

  val sdkFactory: ManagerFactory
    get() {
      check(factory != null) { "Must call ReaderSdk#initialize first." }
      return factory as ManagerFactory
    }

}
