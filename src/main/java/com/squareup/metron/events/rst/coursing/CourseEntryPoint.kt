/*
 * Entry point that SelectCourse reports as the course_entry_point parameter.
 */
package com.squareup.metron.events.rst.coursing

enum class CourseEntryPoint {
    Menu,
    Cart
}
