// Replacement for the legacy workflow-ui BackStackScreen (com.squareup.workflow.ui.backstack, not in
// the served 0.28.0 jars), as its callers here use it: the container's card and sheet screens
// hold their modals as back stacks.
package shadow.com.squareup.workflow.ui.backstack

/**
 * A stack of renderings, [bottom] first: the last of [frames] is the one on top, the others are
 * the screens a back press returns to.
 */
class BackStackScreen<StackedT>(
  bottom: StackedT,
  rest: List<StackedT>
) {
  /** Every rendering of the stack, bottom first. */
  val frames: List<StackedT> = listOf(bottom) + rest

  /** The rendering on top, the one shown. */
  val top: StackedT get() = frames.last()

  /** The renderings beneath [top], bottom first. */
  val backStack: List<StackedT> get() = frames.subList(0, frames.size - 1)

  override fun equals(other: Any?): Boolean =
    other is BackStackScreen<*> && frames == other.frames

  override fun hashCode(): Int = frames.hashCode()

  override fun toString(): String = "${this::class.java.simpleName}($frames)"
}

/** This list as a back stack, its last element on top; the list must not be empty. */
fun <T : Any> List<T>.toBackStackScreen(): BackStackScreen<T> {
  require(isNotEmpty()) { "A back stack needs at least one frame." }
  return BackStackScreen(first(), drop(1))
}

/** This list as a back stack, or null when it is empty. */
fun <T : Any> List<T>.toBackStackScreenOrNull(): BackStackScreen<T>? =
  if (isEmpty()) null else toBackStackScreen()
