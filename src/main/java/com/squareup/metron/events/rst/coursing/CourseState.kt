/*
 * State a course was toggled to, reported by ToggleCourseState as course_state.
 */
package com.squareup.metron.events.rst.coursing

enum class CourseState {
    Hold,
    Fire
}
