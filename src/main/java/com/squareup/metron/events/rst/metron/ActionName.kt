/*
 * Pairs each action constant with a lowercase text label, exposed through its value property.
 */
package com.squareup.metron.events.rst.metron

enum class ActionName(val value: String) {
    CLOSE_CASH_DRAWERS("close cash drawers"),
    CLOSE_OPEN_TICKETS("close open tickets"),
    CLOCK_OUT_EMPLOYEES("clock out employees"),
    ADJUST_TIPS("adjust tips"),
    DECLARE_TIPS("declare cash tips")
}
