/*
 * Two action kinds, tap and custom, that carry no extra data.
 */
package com.squareup.metron.events

enum class MetronActionType {
  TapAction, CustomAction
}
