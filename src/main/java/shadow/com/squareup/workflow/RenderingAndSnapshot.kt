package shadow.com.squareup.workflow

/**
 * A container for a [rendering] and a [snapshot] of the internal state of a [Workflow].
 */
data class RenderingAndSnapshot<out RenderingT>(
  val rendering: RenderingT,
  val snapshot: Snapshot
)
