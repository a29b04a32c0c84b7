/*
 * Wraps an OverviewDetailScreen so it can be used as a V2Screen.
 */
package com.squareup.container.inversion

import shadow.com.squareup.workflow.legacy.V2Screen

class V2OverviewDetailWrapper(val wrapped: OverviewDetailScreen<*>) : V2Screen
