/*
 * Carries optional ContainerHints as a view-environment value. When the environment has none set,
 * the companion key supplies a holder with null hints.
 */
package shadow.com.squareup.workflow.pos

import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow1.ui.ViewEnvironmentKey

internal class ContainerHintsHolder(val hints: ContainerHints?) {
  companion object : ViewEnvironmentKey<ContainerHintsHolder>(ContainerHintsHolder::class) {
    override val default: ContainerHintsHolder
      get() = ContainerHintsHolder(null)
  }
}
