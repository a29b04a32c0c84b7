/*
 * Builds an OpenTracing Tracer from a MetronTracerConfiguration; NoopTracerFactory implements it.
 */
package com.squareup.metron.traces

import io.opentracing.Tracer

interface TracerFactory {
  fun build(config: MetronTracerConfiguration): Tracer
}
