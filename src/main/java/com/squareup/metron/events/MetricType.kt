/*
 * Two metric kinds, TRACK and SCREEN, that carry no data.
 */
package com.squareup.metron.events

enum class MetricType {
  TRACK, SCREEN
}
