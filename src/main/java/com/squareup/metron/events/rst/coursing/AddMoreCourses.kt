/*
 * Records a tap on the "Add more courses" button as a coursing click metric. Unlike the data-class
 * coursing events, it takes no constructor arguments and sends no additional parameters.
 */
package com.squareup.metron.events.rst.coursing

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates a seller tapped the "Add more courses" button
 */
class AddMoreCourses : Metric(Team.RESTAURANTS) {
    override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
    val feature_name: String = "RST Coursing"
    /**
     * The same feature_id and feature_name appear in every coursing event in this package.
     */
    val feature_id: String = "f1da52e3-c3a6-450c-a7e6-fef4518996ec"
    val feature_format: String = "module"
    val event_description: String =
        "An action that indicates a seller tapped the \"Add more courses\" button"
    val action_item: String = "add_more_courses"
}
