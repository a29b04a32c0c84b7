package com.squareup.thread

import com.squareup.util.Strings
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.withContext
import papa.SafeTrace

/**
 * A [coroutine-local][CopyableThreadContextElement] value that opens a trace section while the
 * coroutine runs on a thread. This gives us nicely nested trace output.
 */
@Suppress("NAME_SHADOWING")
public class CoroutineTrace private constructor(
  private val label: String,
  private val id: Int,
  parentId: Int
) : CopyableThreadContextElement<Unit> {
  /**
   * Prefix of every trace section opened by this element, built from the coroutine id and the
   * parent id, with ':' as the delimiter.
   *
   * id: unique coroutine id, in case when the same function is used multiple times
   * parentId: parent id for stack chains, -1 for root dispatchers
   */
  private val idString: String = "C${id}:${parentId}:"

  /**
   * Id 0 and parent 0 are placeholders, because a child copy or merge always gets a fresh id from
   * the global counter.
   */
  public constructor(label: String) : this(label, 0, 0)

  override val key: CoroutineContext.Key<*>
    get() = Key

  /**
   * A child keeps the same label and gets the next global id, with this id recorded as its parent
   * in the trace prefix.
   */
  override fun copyForChild(): CoroutineTrace = CoroutineTrace(label, globalId.getAndIncrement(), id)

  /**
   * The cast holds because the context only merges elements under this same Key.
   */
  override fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineTrace {
    val overwritingElement = overwritingElement as CoroutineTrace
    // When the labels match, the chain does not grow, so a repeated label produces "A" rather than
    // "A>A".
    return if (overwritingElement.label == label) {
      CoroutineTrace(label, globalId.getAndIncrement(), id)
    } else {
      // When the labels differ, the new label goes in front, so overwriting "B" onto "A" gives the
      // label "B>A".
      CoroutineTrace(
        "${overwritingElement.label}>$label",
        globalId.getAndIncrement(),
        id
      )
    }
  }

  /**
   * This opens a section every time the coroutine resumes on a thread, and restoreThreadContext
   * closes it, so the begin and end calls stay paired.
   */
  override fun updateThreadContext(context: CoroutineContext) {
    val coroutineName = context[CoroutineName]?.name
      ?.let { Strings.removeReflectionNotAvailable(it) }
      ?.let { Strings.stripSquarePackage(it) }
    SafeTrace.beginSection(
      if (coroutineName != null) {
        "${idString}${coroutineName}:$label"
      } else {
        "${idString}$label"
      }
    )
  }

  /**
   * Closes the section opened in updateThreadContext for the same resume.
   */
  override fun restoreThreadContext(context: CoroutineContext, oldState: Unit): Unit = SafeTrace.endSection()

  public companion object Key : CoroutineContext.Key<CoroutineTrace> {
    private val globalId = AtomicInteger()
    private val maxDispatcherId = AtomicInteger()

    /** Restarts ids just past the highest root dispatcher id. */
    public fun resetGlobalIdCounter() {
      // This leaves the ids of root dispatchers untouched, so coroutines started after the reset
      // never reuse them.
      globalId.set(maxDispatcherId.get() + 1)
    }

    public fun CoroutineContext.withRootDispatcherTracing(label: String): CoroutineContext {
      // A parent id of -1 marks this element as a root dispatcher in the trace prefix.
      val trace = CoroutineTrace(label, globalId.getAndIncrement(), -1)
      // Keeps the highest root id so that resetGlobalIdCounter never drops below it.
      maxDispatcherId.updateAndGet { maxOf(it, trace.id) }
      return this + trace
    }

    // Switches context with only the trace element, so the dispatcher stays the same, and the
    // element merges with any trace already in the parent.
    public suspend inline fun <T> coroutineTrace(
      label: String,
      crossinline block: suspend () -> T
    ): T = withContext(CoroutineTrace(label)) { block() }

  }
}
