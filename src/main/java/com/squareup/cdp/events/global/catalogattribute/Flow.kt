/*
 * Whether the attribute update happened while creating or editing an object.
 */
package com.squareup.cdp.events.global.catalogattribute

enum class Flow {
  CREATE,
  EDIT,
}
