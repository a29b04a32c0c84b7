// Stand-in for opentracing-noop's NoopTracerFactory (io.opentracing:opentracing-noop is not served; only
// opentracing-api is): a tracer that records nothing. Spans it builds carry no ids and no baggage, and
// injecting or extracting a context does nothing.
package io.opentracing.noop

import io.opentracing.Scope
import io.opentracing.ScopeManager
import io.opentracing.Span
import io.opentracing.SpanContext
import io.opentracing.Tracer
import io.opentracing.propagation.Format
import io.opentracing.tag.Tag

object NoopTracerFactory {
  @JvmStatic
  fun create(): Tracer = NoopTracer
}

private object NoopTracer : Tracer {
  override fun scopeManager(): ScopeManager = NoopScopeManager

  override fun activeSpan(): Span = NoopSpan

  override fun activateSpan(span: Span?): Scope = NoopScope

  override fun buildSpan(operationName: String?): Tracer.SpanBuilder = NoopSpanBuilder

  override fun <C> inject(spanContext: SpanContext?, format: Format<C>?, carrier: C) = Unit

  override fun <C> extract(format: Format<C>?, carrier: C): SpanContext = NoopSpanContext

  override fun close() = Unit

  override fun toString(): String = "NoopTracer"
}

private object NoopScopeManager : ScopeManager {
  override fun activate(span: Span?): Scope = NoopScope

  override fun activeSpan(): Span = NoopSpan
}

private object NoopScope : Scope {
  override fun close() = Unit
}

private object NoopSpanContext : SpanContext {
  override fun toTraceId(): String = ""

  override fun toSpanId(): String = ""

  override fun baggageItems(): Iterable<Map.Entry<String, String>> = emptyList()
}

private object NoopSpanBuilder : Tracer.SpanBuilder {
  override fun asChildOf(parent: SpanContext?): Tracer.SpanBuilder = this

  override fun asChildOf(parent: Span?): Tracer.SpanBuilder = this

  override fun addReference(referenceType: String?, referencedContext: SpanContext?): Tracer.SpanBuilder = this

  override fun ignoreActiveSpan(): Tracer.SpanBuilder = this

  override fun withTag(key: String?, value: String?): Tracer.SpanBuilder = this

  override fun withTag(key: String?, value: Boolean): Tracer.SpanBuilder = this

  override fun withTag(key: String?, value: Number?): Tracer.SpanBuilder = this

  override fun <T> withTag(key: Tag<T>?, value: T): Tracer.SpanBuilder = this

  override fun withStartTimestamp(microseconds: Long): Tracer.SpanBuilder = this

  override fun start(): Span = NoopSpan
}

private object NoopSpan : Span {
  override fun context(): SpanContext = NoopSpanContext

  override fun setTag(key: String?, value: String?): Span = this

  override fun setTag(key: String?, value: Boolean): Span = this

  override fun setTag(key: String?, value: Number?): Span = this

  override fun <T> setTag(key: Tag<T>?, value: T): Span = this

  override fun log(fields: Map<String, *>?): Span = this

  override fun log(timestampMicroseconds: Long, fields: Map<String, *>?): Span = this

  override fun log(event: String?): Span = this

  override fun log(timestampMicroseconds: Long, event: String?): Span = this

  override fun setBaggageItem(key: String?, value: String?): Span = this

  override fun getBaggageItem(key: String?): String? = null

  override fun setOperationName(operationName: String?): Span = this

  override fun finish() = Unit

  override fun finish(finishMicros: Long) = Unit

  override fun toString(): String = "NoopSpan"
}
