/*
 * Screens a cover count action can start from, as recorded by DismissSetCoverCount.
 */
package com.squareup.metron.events.rst.seating

enum class CoverCountEntryPoint {
  OrderManagerApplet, MenuApplet, NewOrderDetails, FloorPlansApplet, OpenTicketsApplet
}
