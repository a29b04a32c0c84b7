// Stand-in for papa's MainThreadTriggerStack (papa, a Square performance library, is not served): the
// interaction triggers that the main thread is handling now, innermost last. A trigger is pushed when
// the main thread starts handling an input event and popped when it is done; this stand-in installs
// no window hook of its own, so the stack holds only what is pushed onto it.
package papa

import android.view.InputEvent

/** An input event that triggered an interaction. */
class InputEventTrigger(val inputEvent: InputEvent)

/** Something that triggered an interaction, named, with its [payload]. */
class InteractionTrigger<T>(val name: String, val payload: T)

object MainThreadTriggerStack {
  private val inputEventTriggers = ArrayList<InteractionTrigger<InputEventTrigger>>()

  /** The input event triggers on the stack, oldest first. Read on the main thread. */
  val inputEventInteractionTriggers: List<InteractionTrigger<InputEventTrigger>>
    get() = inputEventTriggers.toList()

  /** Puts [trigger] on the stack while the main thread handles it. */
  fun pushTriggeredBy(trigger: InteractionTrigger<InputEventTrigger>) {
    inputEventTriggers += trigger
  }

  /** Takes [trigger] off the stack once the main thread is done with it. */
  fun popTriggeredBy(trigger: InteractionTrigger<InputEventTrigger>) {
    inputEventTriggers -= trigger
  }
}
