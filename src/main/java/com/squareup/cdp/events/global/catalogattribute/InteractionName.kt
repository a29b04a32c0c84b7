/*
 * User actions an attribute update event records as its interaction_name.
 */
package com.squareup.cdp.events.global.catalogattribute

enum class InteractionName {
  OPEN_MODAL,
  UPDATE_ATTRIBUTE,
  RECEIVE_ERROR,
  RECEIVE_WARNING,
  SEARCH,
  SORT,
  EXPAND,
  COLLAPSE,
  REARRANGE,
}
