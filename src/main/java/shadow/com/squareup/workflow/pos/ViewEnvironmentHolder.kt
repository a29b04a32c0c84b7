package shadow.com.squareup.workflow.pos

import shadow.com.squareup.workflow.ui.ContainerHintKey
import shadow.com.squareup.workflow1.ui.ViewEnvironment

/**
 * An itty-bitty wrapper used to insert a [ViewEnvironment] into a legacy [ContainerHints].
 *
 * @see [ContainerHints.toViewEnvironment]
 * @see [ViewEnvironment.toContainerHints]
 */
internal class ViewEnvironmentHolder(val environment: ViewEnvironment?) {
  /**
   * The companion is the key itself, so lookups read hints[ViewEnvironmentHolder].
   */
  companion object : ContainerHintKey<ViewEnvironmentHolder>(ViewEnvironmentHolder::class) {
    /**
     * A fresh empty holder on each read; a null environment means the hints were not made from a
     * ViewEnvironment.
     */
    override val default: ViewEnvironmentHolder
      get() = ViewEnvironmentHolder(null)
  }
}
