/*
 * Names four print job stages, from enqueueing to finished.
 */
package com.squareup.print

enum class Event {
  ENQUEUEING, CONNECTING, SENDING_DATA, FINISHED
}
