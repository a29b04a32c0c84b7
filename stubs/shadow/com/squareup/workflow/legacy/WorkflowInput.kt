// Replacement for the legacy workflow WorkflowInput (com.squareup.workflow.legacy, not in the served
// 0.28.0 jars), as its callers here use it: where a screen sends its events.
package shadow.com.squareup.workflow.legacy

/** Accepts the events of type [E] that a screen sends to its workflow. */
fun interface WorkflowInput<in E> {
  fun sendEvent(event: E)

  companion object {
    /** An input that drops every event, for screens whose events go nowhere. */
    @JvmStatic fun <E> disabled(): WorkflowInput<E> = WorkflowInput { }
  }
}
