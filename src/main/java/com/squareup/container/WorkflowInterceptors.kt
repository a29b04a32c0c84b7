/*
 * Builds the list of workflow interceptors for a named runner and registers itself as a mortar
 * service so scope look-ups can find it. Each call to getInterceptors creates a new tracer and
 * ActionLogger. The slow-render and parcelable-tester interceptors are injected once, so every
 * returned list shares those same instances.
 */
package com.squareup.container

import com.squareup.metron.traces.MetronTracerConfiguration
import com.squareup.metron.traces.SampleRateKey
import com.squareup.metron.traces.TracerFactory
import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter
import com.squareup.navigation.log.WorkflowRenderPassTracker
import com.squareup.owners.Team
import com.squareup.util.Strings
import com.squareup.workflow.flags.WorkflowCoreFlagProvider
import com.squareup.workflow1.WorkflowInterceptor
import javax.inject.Inject
import shadow.mortar.MortarScope

internal class WorkflowInterceptors @Inject constructor(
  private val slowRenderLoggingInterceptor: SlowRenderLoggingInterceptor,
  private val parcelableTesterWorkflowInterceptor: ParcelableTesterWorkflowInterceptor,
  private val workflowCoreFlagProvider: WorkflowCoreFlagProvider,
  private val tracerFactory: TracerFactory
) {
  fun addService(scopeBuilder: MortarScope.Builder) {
    // Registers under SERVICE_NAME, the key the getWorkflowInterceptors extensions check with
    // hasService before calling getService.
    scopeBuilder.withService(SERVICE_NAME, this)
  }

  /**
   * Returns a fresh list holding a traced ActionLogger, the slow-render logger and the parcelable
   * tester; render passes are counted globally unless countRenderPasses is false.
   */
  fun getInterceptors(
    name: String,
    countRenderPasses: Boolean = true
  ): List<WorkflowInterceptor> {
    return mutableListOf<WorkflowInterceptor>().apply {
      val strippedName = Strings.stripSquarePackage(name)

      // Built on each call, so every runner gets its own tracer from the factory, sampled by this
      // key.
      val config = MetronTracerConfiguration(
          tracerSampleRateKey = SampleRateKey("action-logger-tracer-sample-rate"),
          owner = Team.MOBILE_PERFORMANCE
      )

      val tracer = RealWorkflowOpenTracingTracer(
          runnerName = strippedName,
          tracer = tracerFactory.build(config),
          flagProvider = workflowCoreFlagProvider
      )

      val renderPassTracker = getRenderPassTracker(countRenderPasses)
      // List order is the order given to the workflow runtime: ActionLogger, then the slow-render
      // logger, then the parcelable tester.
      add(ActionLogger(strippedName, tracer, renderPassTracker))
      add(slowRenderLoggingInterceptor)
      add(parcelableTesterWorkflowInterceptor)
    }
  }

  companion object {
    /**
     * Registration and both look-ups use this one string, so changing it here keeps them in step.
     */
    const val SERVICE_NAME = "com.squareup.container.WorkflowInterceptors-SERVICE"

    /**
     * Chosen by getRenderPassTracker when countRenderPasses is false; it discards every pass it is
     * given.
     */
    object NoOpWorkflowRenderPassTracker : WorkflowRenderPassTracker {
      override fun recordRenderPass(renderPass: GlobalWorkflowRenderPassCounter.RenderPass) {
        // no op
      }
    }
  }
}
