package com.squareup.metron.events.rst.coursing

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates a seller added a course to the cart
 *
 * @property courseName Name of the course that was added
 */
data class AddCourse(
    val courseName: String?,
) : Metric(Team.RESTAURANTS) {
    /**
     * Every class in this package repeats the same feature name and id, so events from all of them
     * share one feature.
     */
    override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
    val feature_name: String = "RST Coursing"
    val feature_id: String = "f1da52e3-c3a6-450c-a7e6-fef4518996ec"
    val feature_format: String = "module"
    val event_description: String = "An action that indicates a seller added a course to the cart"
    val action_item: String = "add_course"
    /**
     * courseName may be null; the map keeps the key with a null value rather than dropping it.
     */
    val additional_parameters: Map<String, Any?> = mapOf(
        "course_name" to courseName,
    )
}
