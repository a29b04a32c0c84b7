/*
 * Reports each warning only while the handled-error reporting feature is enabled. It drops a
 * breadcrumb when there is a message, republishes the warning on a shared flow and passes the
 * throwable to the crash reporter. One app-scoped instance serves both bound interfaces.
 */
package com.squareup.logging

import com.squareup.crash.Breadcrumb
import com.squareup.crash.CrashReporter
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.Features
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(
    scope = AppScope::class,
    boundType = RemoteLogger::class
)
@ContributesBinding(
    scope = AppScope::class,
    boundType = WarningForwarder::class
)
class WarningRemoteLogger @Inject constructor(
  private val crashReporter: CrashReporter,
  private val features: Features
) : RemoteLogger, WarningForwarder {

  /**
   * No replay and one buffered slot: collectors that subscribe late miss earlier warnings, tryEmit
   * never fails, and an undelivered warning is replaced by a newer one.
   */
  override val warnings: MutableSharedFlow<WarningInfo> = MutableSharedFlow(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override fun w(
    throwable: Throwable,
    message: String?
  ) {
    if (!features.isEnabled(Features.Feature.CRASHREPORTING_SHOULD_REPORT_HANDLED_ERRORS)) return
    message?.let { Breadcrumb.drop("Called RemoteLog.w() with message: $it") }
    warnings.tryEmit(WarningInfo(throwable, message))
    crashReporter.warningThrowable(throwable)
  }
}
