package com.squareup.cdp.events.global.dashboardnavigation

/**
 * The dashboard page or navigation element an event of this group is about. No code in this tree reports a dashboard event, so no value has been named yet.
 */
enum class ObjectName
