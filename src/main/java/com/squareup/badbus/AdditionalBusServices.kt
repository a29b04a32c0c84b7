package com.squareup.badbus

/**
 * Optional injectable provider of services which should also be available as [OnEvent] targets.
 */
interface AdditionalBusServices {
  /**
   * Each call returns the registrants to add as event targets; an empty list adds none.
   */
  fun get(): List<BadBusRegistrant>
}
