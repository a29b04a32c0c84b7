/*
 * Adds SDK-specific entries to the MISC tab of each crash report it is handed. These are the
 * client id, four signals, and their combined verdict on whether the crash involves the SDK. A
 * fresh ThrowableMetadata is built for each crash, reading the throwable's cause chain, the
 * current authorization state and the foreground activity at that moment.
 */
package com.squareup.sdk.mobilepayments.logging

import com.squareup.ReaderSdkApplicationId
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.util.ForegroundActivityProvider

import javax.inject.Inject

/**
 * Crash logger used by Mobile Payments SDK.
 */
@SingleIn(AppScope::class)
internal class MobilePaymentsSdkAdditionalCrashLogger @Inject constructor(
  private val authorizationManager: AuthorizationManager,
  private val activityProvider: ForegroundActivityProvider,
  @ReaderSdkApplicationId private val clientId: String,
  @MobilePaymentsSdkActivityNames private val mobilePaymentsSdkActivityNames: @JvmSuppressWildcards List<String>
) : CrashMetadata.Client {

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    // The client id is written first, so it is recorded even if building ThrowableMetadata below
    // throws.
    metadata.set(MISC, "readerSdkClientId", clientId)

    // All flags are computed once, when this object is constructed, so the values written below
    // agree with each other and with isSdkCrash.
    val throwableMetadata = ThrowableMetadata(throwable)

    metadata.set(MISC, "squareInStacktrace", throwableMetadata.squareInStacktrace.toString())
    metadata.set(MISC, "dependenciesInStacktrace", throwableMetadata.dependenciesInStacktrace.toString())
    metadata.set(MISC, "authorizationInProgress", throwableMetadata.authorizationInProgress.toString())
    metadata.set(MISC, "sdkActivityResumed", throwableMetadata.sdkActivityResumed.toString())
    metadata.set(MISC, "isSdkCrash", throwableMetadata.isSdkCrash.toString())
  }

  private inner class ThrowableMetadata(throwable: Throwable) {
    val squareInStacktrace: Boolean = stackTraceStartsWith(throwable, "com.squareup.")
    /**
     * Matches frames from shadow.-prefixed classes, the package the imported rx preferences
     * library lives under.
     */
    val dependenciesInStacktrace: Boolean = stackTraceStartsWith(throwable, "shadow.")
    val authorizationInProgress: Boolean = authorizationManager.authorizationState.isAuthorizationInProgress
    val sdkActivityResumed: Boolean =
      mobilePaymentsSdkActivityNames.contains(activityProvider.foregroundActivityName())
    /**
     * True if any one signal holds. For example, a crash with no com.squareup. or shadow. frames
     * still counts as an SDK crash while authorization is in progress.
     */
    val isSdkCrash = squareInStacktrace || dependenciesInStacktrace || authorizationInProgress || sdkActivityResumed
  }

  companion object {
    /**
     * Iterate through the cause chain to see if any classes in the callstack have packages names
     * that begin with the passed in package name.
     */
    private fun stackTraceStartsWith(
      throwable: Throwable?,
      packagePrefix: String
    ): Boolean {
      // Walks the throwable, then its cause, and so on, returning at the first matching frame. A
      // null throwable, or a chain with no match, gives false.
      var currentThrowable = throwable
      while (currentThrowable != null) {
        val stackTrace = currentThrowable.stackTrace
        for (element in stackTrace) {
          val className = element.className
          if (className.startsWith(packagePrefix)) {
            return true
          }
        }
        currentThrowable = currentThrowable.cause
      }
      return false
    }
  }
}
