package com.squareup.mortar

import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import mortar.MortarScope
import mortar.Scoped

/**
 * Registers the services that let a [MortarScope] be turned into a coroutine scope, see
 * `asCoroutineScope`: the main coroutine context and a per-scope supervisor job.
 */
class MortarCoroutineGlue @Inject constructor(
  @Main private val mainContext: CoroutineContext,
  @Main private val mainThreadEnforcer: ThreadEnforcer
) {

  /**
   * Both services must be on the builder before asCoroutineScope is called on the built scope, or
   * its checks fail.
   */
  fun addService(builder: MortarScope.Builder) {
    builder
      .withService(
        SUPERVISOR_JOB_SERVICE_NAME,
        CoroutineSupervisorJobService(mainThreadEnforcer),
      )
      .withService(CONTEXT_SERVICE_NAME, mainContext)
  }

  class CoroutineSupervisorJobService(
    private val mainThreadEnforcer: ThreadEnforcer
  ) {
    /**
     * Keyed by scope path; only touched on the main thread, enforced by confine(), so a plain map
     * suffices.
     */
    private val scopeSupervisorJobs = mutableMapOf<String, Job>()

    fun rootJobForScope(mortarScope: MortarScope): Job {
      // Guards the unsynchronized map against access from other threads.
      mainThreadEnforcer.confine()

      // One supervisor job per scope path, cancelled and forgotten when that scope exits.
      return scopeSupervisorJobs[mortarScope.path] ?: SupervisorJob().also { job ->
        mortarScope.register(object : Scoped {
          override fun onEnterScope(scope: MortarScope) {
            // Unused
          }

          // Cancelling the supervisor cancels every child Job handed out by asCoroutineScope for
          // this scope.
          override fun onExitScope() {
            job.cancel(CancellationException("onExitScope: ${mortarScope.name}"))
            // Removing the entry lets a later scope with the same path get a fresh job instead of
            // a cancelled one.
            scopeSupervisorJobs.remove(mortarScope.path)
          }
        })
        // Stored after registering so a repeat call for the same path reuses this job rather than
        // adding another exit callback.
        scopeSupervisorJobs[mortarScope.path] = job
      }
    }
  }

  companion object {
    const val SUPERVISOR_JOB_SERVICE_NAME =
      "com.squareup.mortar.MortarCoroutineGlue-SupervisorJob"
    const val CONTEXT_SERVICE_NAME =
      "com.squareup.mortar.MortarCoroutineGlue-Dispatcher"
  }
}
