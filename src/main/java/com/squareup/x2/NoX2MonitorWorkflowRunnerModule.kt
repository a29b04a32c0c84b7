package com.squareup.x2

import dagger.Module
import dagger.Provides
import shadow.mortar.MortarScope

/**
 * For devices that are not Square hardware: there is no X2 link to monitor, so the runner
 * registers nothing in the main activity's scope.
 */
@Module
object NoX2MonitorWorkflowRunnerModule {
  @Provides
  fun provideX2MonitorWorkflowRunner(): X2MonitorWorkflowRunner = object : X2MonitorWorkflowRunner {
    override fun registerServices(scopeBuilder: MortarScope.Builder) {}
  }
}
