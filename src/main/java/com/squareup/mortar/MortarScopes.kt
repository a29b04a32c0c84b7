/*
 * Extension helpers tie callbacks, Rx disposables, Closeables and coroutines to a MortarScope's
 * lifetime by registering Scoped objects whose onExitScope does the cleanup. Given an already
 * destroyed scope, disposeOnExit and closeOnExit act at once, while onExit and completeOnExit fail
 * their require. asCoroutineScope needs the two services that MortarCoroutineGlue.addService
 * registers, because it reads the dispatcher context and the per-scope supervisor job from them.
 */
@file:JvmName("MortarScopesKt")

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

fun MortarScope.onExit(onExit: () -> Unit) {
  require(!isDestroyed) { "Scope $name is destroyed" }
  register(object : Scoped {
    override fun onExitScope() {
      onExit()
    }

    override fun onEnterScope(scope: MortarScope) {
    }
  })
}

fun MortarScope.completeOnExit(): Completable {
  require(!isDestroyed) { "Scope $name is destroyed" }

  // The check and the registration run once per subscriber, so the scope may have been destroyed
  // between the require above and the subscription.
  return Completable.create { emitter ->
    // If the scope is already gone, complete right away instead of registering a callback
    // that would never be called.
    if (isDestroyed) {
      emitter.onComplete()
      return@create
    }
    register(object : Scoped {
      override fun onEnterScope(scope: MortarScope) {}

      override fun onExitScope() {
        emitter.onComplete()
      }
    })
  }
}

fun onExit(runnable: () -> Unit): Scoped = ExitScoped(runnable)

fun MortarScope.disposeOnExit(disposable: Disposable) = disposable.disposeOnExit(this)

@Throws(IOException::class)
fun Closeable.closeOnExit(scope: MortarScope) {
  if (scope.isDestroyed) {
    close()
  } else {
    scope.register(ExitScoped { close() })
  }
}

/**
 * Registers this scoped instance, ignoring the registration attempt if this Scoped was already
 * registered, by catching and logging the `IllegalStateException` from MortarScope.
 */
fun MortarScope.maybeRegister(scoped: Scoped) {
  try {
    register(scoped)
  } catch (e: IllegalStateException) {
    logcat(priority = LogPriority.DEBUG) {
      "Not registering ${scoped::class.java.simpleName} in $name " +
        "because it's already registered within a parent scope.\n${e.asLog()}"
    }
  }
}

fun MortarScope.asCoroutineScope(localCoroutineContext: CoroutineContext = EmptyCoroutineContext): CoroutineScope {
  check(hasService(CONTEXT_SERVICE_NAME)) {
    "Expected the default CoroutineContext to be registered, see MortarCoroutineGlue."
  }
  check(hasService(SUPERVISOR_JOB_SERVICE_NAME)) {
    "Expected the SupervisorJob service to be registered, see MortarCoroutineGlue."
  }
  val scopeJob = getService<CoroutineSupervisorJobService>(SUPERVISOR_JOB_SERVICE_NAME)
    .rootJobForScope(this)

  // Job(scopeJob) makes a child of the per-scope supervisor, so cancelling this CoroutineScope
  // leaves sibling scopes alone, while scope exit cancels all of them. A Job inside
  // localCoroutineContext is replaced, because the Job is added last.
  return CoroutineScope(
    context = CoroutineName(name) +
      getService<CoroutineContext>(CONTEXT_SERVICE_NAME) +
      localCoroutineContext +
      Job(scopeJob)
  )
}
