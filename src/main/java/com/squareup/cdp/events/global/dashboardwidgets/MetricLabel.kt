package com.squareup.cdp.events.global.dashboardwidgets

/**
 * The metric filter chosen on a dashboard widget. No code in this tree reports a dashboard event, so no value has been named yet.
 */
enum class MetricLabel
