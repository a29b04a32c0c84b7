package com.squareup.metron.events.rst.coursing

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action for when a seller repeats a course
 *
 * @property courseName Name of the course that was repeated
 * @property isCourseFired Whether the repeated course had been fired
 */
data class RepeatCourse(
    val courseName: String?,
    val isCourseFired: Boolean,
) : Metric(Team.RESTAURANTS) {
    override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
    val feature_name: String = "RST Coursing"
    val feature_id: String = "f1da52e3-c3a6-450c-a7e6-fef4518996ec"
    val feature_format: String = "module"
    /**
     * This description says "repeated", while the KDoc above says "repeats"; the string here is
     * what the event carries.
     */
    val event_description: String = "An action that indicates a seller repeated a course"
    val action_item: String = "repeat_course"
    /**
     * is_course_fired is a plain Boolean, so it is always present, while course_name may be null.
     */
    val additional_parameters: Map<String, Any?> = mapOf(
        "course_name" to courseName,
        "is_course_fired" to isCourseFired,
    )
}
