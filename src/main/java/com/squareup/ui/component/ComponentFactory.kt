package com.squareup.ui.component

import com.squareup.container.ContainerTreeKey
import shadow.mortar.MortarScope

/** A factory for creating [Component]s from containers. */
interface ComponentFactory {
  /**
   * May return null, so callers must handle the case where no component is created.
   */
  fun createComponent(parentScope: MortarScope, path: ContainerTreeKey): Any?
}
