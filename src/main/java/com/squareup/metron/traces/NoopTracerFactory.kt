/*
 * Implements TracerFactory by ignoring the configuration and returning an OpenTracing no-op
 * tracer, bound once per AppScope as the TracerFactory.
 */
package com.squareup.metron.traces

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.opentracing.Tracer
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class NoopTracerFactory @Inject constructor() : TracerFactory {
  override fun build(
    config: MetronTracerConfiguration
  ): Tracer {
    // Spans from this tracer record nothing, so sampling, owner and tags have no effect.
    return io.opentracing.noop.NoopTracerFactory.create()
  }
}
