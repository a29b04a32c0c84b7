/*
 * Lists the actions a site interaction event's user_action field can record.
 */
package com.squareup.cdp.events.global.squareonline

enum class UserAction {
  CLICK,
  VIEW,
  LOG,
  SUBMIT,
  EXPAND,
  COLLAPSE,
  ADD,
  SCROLL,
  ENABLE,
  DISABLE,
  REMOVE,
  SELECT,
  EDIT,
}
