package com.squareup.metron.events.rst.coursing

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action for when a seller has toggled a course's state
 *
 * @property courseName Name of the course that was toggled
 * @property courseState Enum representing the state the course toggled to
 */
data class ToggleCourseState(
    val courseName: String?,
    val courseState: CourseState,
) : Metric(Team.RESTAURANTS) {
    /**
     * Records the state the course was toggled to, not the state it was in before.
     */
    override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
    val feature_name: String = "RST Coursing"
    val feature_id: String = "f1da52e3-c3a6-450c-a7e6-fef4518996ec"
    val feature_format: String = "module"
    val event_description: String = "An action that indicates a seller has toggled a course's state"
    val action_item: String = "toggle_course_state"
    /**
     * course_state holds a CourseState enum, Hold or Fire. Renaming a constant may change the
     * value that is reported.
     */
    val additional_parameters: Map<String, Any?> = mapOf(
        "course_name" to courseName,
        "course_state" to courseState,
    )
}
