package com.squareup.container.layer

/**
 * For [ContainerTreeKey] elements that can ask for the master view to be hidden.
 * [hideMaster] defaults to true.
 */
interface HidesMaster {
  /**
   * Implementers override this to make their hiding conditional.
   */
  val hideMaster: Boolean get() = true
}
