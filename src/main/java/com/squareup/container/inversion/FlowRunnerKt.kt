/*
 * Registers a FlowRunner and its Flow as Mortar scope services under fixed names, and reads them
 * back by those same names.
 */
@file:JvmName("FlowRunnerKt")

package com.squareup.container.inversion

import mortar.MortarScope
import shadow.flow.Flow

fun MortarScope.Builder.withFlowRunner(runner: FlowRunner): MortarScope.Builder {
  return withService(FlowRunner.SERVICE_NAME, runner)
    .withService("shadow.flow.Flow.FLOW_SERVICE", runner.flow)
}

fun MortarScope.getFlowRunnerOrNull(): FlowRunner? {
  // Checks hasService first, so a scope without a runner gives null.
  return if (hasService(FlowRunner.SERVICE_NAME)) getService(FlowRunner.SERVICE_NAME) else null
}

fun MortarScope.getFlowRunner(): FlowRunner {
  return getService(FlowRunner.SERVICE_NAME)
}

fun MortarScope.getFlow(): Flow {
  return getService("shadow.flow.Flow.FLOW_SERVICE")
}
