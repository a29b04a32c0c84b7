package com.squareup.container.layer

/**
 * Implemented by [ContainerTreeKey] elements that belong to a section.
 */
interface InSection {
  /**
   * Sections are compared by class, so one class names the whole section.
   */
  val section: Class<out Any>
}
