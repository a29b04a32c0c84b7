package com.squareup.cdp

/**
 * How a viewed object is shown, for the events that import the shared [ObjectFormat] rather than
 * one of their own event group.
 */
enum class ObjectFormat {
  MODAL,
  PAGE
}
