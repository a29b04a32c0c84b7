package com.squareup.cdp.events.global.dashboardnavigation

/**
 * The kind of link a seller clicked in the dashboard navigation. No code in this tree reports a dashboard event, so no value has been named yet.
 */
enum class NavigationLabel
