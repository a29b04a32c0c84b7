package com.squareup.metron.events.rst.coursing

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action for when a seller selects a course in the cart
 *
 * @property courseName Name of the course that was selected
 * @property courseEntryPoint Enum that signals whether seller entered the menu + cart item
 * through the cart page/screen or through the menu
 */
data class SelectCourse(
    val courseName: String?,
    val courseEntryPoint: CourseEntryPoint,
) : Metric(Team.RESTAURANTS) {
    /**
     * The entry point tells whether the seller reached this choice from the menu or from the cart.
     */
    override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
    val feature_name: String = "RST Coursing"
    val feature_id: String = "f1da52e3-c3a6-450c-a7e6-fef4518996ec"
    val feature_format: String = "module"
    val event_description: String = "An action that indicates a seller selected a course in the cart"
    val action_item: String = "select_course"
    /**
     * The map holds the CourseEntryPoint enum itself, not its name. Renaming Menu or Cart may
     * change how the value is reported.
     */
    val additional_parameters: Map<String, Any?> = mapOf(
        "course_name" to courseName,
        "course_entry_point" to courseEntryPoint,
    )
}
