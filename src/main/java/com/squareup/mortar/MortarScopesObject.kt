/*
 * Gives Java callers static entry points for the MortarScope helpers of this package, so they can
 * write MortarScopes.x(...) instead of naming the file-level class. Every method forwards its
 * arguments unchanged and returns what the helper returns.
 */
package com.squareup.mortar

import com.squareup.mortar.MortarCoroutineGlue.Companion.CONTEXT_SERVICE_NAME
import com.squareup.mortar.MortarCoroutineGlue.Companion.SUPERVISOR_JOB_SERVICE_NAME
import com.squareup.mortar.MortarCoroutineGlue.CoroutineSupervisorJobService
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.io.Closeable
import java.io.IOException
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/**
 * The functions of MortarScopes.kt, called as `MortarScopes.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object MortarScopes {
  @JvmStatic @JvmOverloads fun asCoroutineScope(receiver: MortarScope, localCoroutineContext: CoroutineContext = EmptyCoroutineContext): CoroutineScope =
    receiver.asCoroutineScope(localCoroutineContext)

  @JvmStatic fun disposeOnExit(receiver: MortarScope, disposable: Disposable) =
    receiver.disposeOnExit(disposable)

  /**
   * The receiver form hands the callback to the given scope's own onExit.
   */
  @JvmStatic fun onExit(receiver: MortarScope, onExit: () -> Unit) =
    receiver.onExit(onExit)

  /**
   * The full package name makes this call the top-level onExit; an unqualified call here would
   * resolve to this member and call itself forever.
   */
  @JvmStatic fun onExit(runnable: () -> Unit): Scoped =
    com.squareup.mortar.onExit(runnable)
}
