@file:JvmName("ShadowScopeFlowRunners")

package com.squareup.container.inversion

import shadow.flow.Flow
import shadow.mortar.MortarScope

// The FlowRunner helpers of FlowRunnerKt in the forms the inverted container calls them, on the
// relocated (shadow) mortar scopes it builds: the same services under the same names.

/**
 * Wraps [flow] in a [FlowRunner] and registers both, so getFlow and getFlowRunner resolve from the
 * same scope.
 */
fun MortarScope.Builder.withFlowRunner(flow: Flow): MortarScope.Builder =
  withFlowRunner(FlowRunner(flow, flow.toString()))

/** Registers [runner] and its flow, so getFlow and getFlowRunner resolve from the same scope. */
fun MortarScope.Builder.withFlowRunner(runner: FlowRunner): MortarScope.Builder {
  return withService(FlowRunner.SERVICE_NAME, runner)
    .withService("shadow.flow.Flow.FLOW_SERVICE", runner.flow)
}

fun MortarScope.getFlowRunner(): FlowRunner {
  return getService(FlowRunner.SERVICE_NAME)
}

@JvmName("getFlowRunnerOf")
fun getFlowRunner(scope: MortarScope): FlowRunner = scope.getFlowRunner()

fun MortarScope.getFlow(): Flow {
  return getService("shadow.flow.Flow.FLOW_SERVICE")
}
