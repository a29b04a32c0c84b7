/*
 * Keeps an immutable CoursingOptions snapshot and replaces it with a rebuilt copy each time a
 * course is added, so callers read the latest state through coursing. New courses get a random
 * client id and a CREATION event stamped with the employee and the date. Regular courses take the
 * next ordinal, while straight-fire courses always take ordinal 0. Adding a course whose client id
 * is already present fails.
 */
package com.squareup.payment

import com.squareup.protos.client.CreatorDetails
import com.squareup.protos.client.Employee
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart.FeatureDetails.CoursingOptions
import com.squareup.protos.client.bills.Cart.FeatureDetails.CoursingOptions.Builder
import com.squareup.protos.client.bills.Cart.FeatureDetails.CoursingOptions.Course
import com.squareup.util.Times
import java.util.Date
import java.util.UUID

/**
 * Helper class for conveniently accessing and modifying [CoursingOptions]
 */
class OrderCoursingHandler(coursing: CoursingOptions?) {

  /**
   * The latest course state.
   */
  var coursing: CoursingOptions? = coursing
    private set

  /**
   * A null coursing is read as having no courses.
   */
  fun getCourses(): List<Course> = coursing?.course ?: emptyList()

  fun getStraightFiredCourses(): List<Course> = getCourses().filter { it.straight_fire }

  fun addNewCourse(employee: Employee?, currentDate: Date): Course {
    // Only the client id is generated, and the server id is left null.
    val course = Course.Builder()
      .course_id_pair(IdPair(null, UUID.randomUUID().toString()))
      .ordinal(getNextCourseOrdinal())
      .straight_fire(false)
      .event(
        listOf(
          event(
            Course.Event.EventType.CREATION, employee, currentDate
          )
        )
      )
      .build()
    addCourse(course)
    return course
  }

  fun addNewStraightFireCourse(employee: Employee?, currentDate: Date): Course {
    val course = Course.Builder()
      .course_id_pair(IdPair(null, UUID.randomUUID().toString()))
      .ordinal(0)
      .straight_fire(true)
      .event(
        listOf(
          event(
            Course.Event.EventType.CREATION, employee, currentDate
          )
        )
      )
      .build()
    addCourse(course)
    return course
  }

  fun addCourse(course: Course) {
    val newCourses = getCourses().run {
      // A repeated client id throws IllegalStateException, with the course's text as the message.
      check(!any { it.course_id_pair.client_id == course.course_id_pair.client_id }) { course.toString() }
      plus(course)
    }

    // Rebuilding from the current options keeps their other fields and replaces only the course
    // list.
    coursing = coursingBuilder()
      .course(newCourses)
      .build()
  }

  private fun coursingBuilder(): Builder = coursing?.newBuilder() ?: Builder()

  /**
   * Each event gets its own random client id, and the employee may be null.
   */
  private fun event(
    type: Course.Event.EventType, employee: Employee?, currentDate: Date
  ) = Course.Event.Builder()
    .event_id_pair(IdPair(null, UUID.randomUUID().toString()))
    .event_type(type)
    .creator_details(
      CreatorDetails.Builder()
        .employee(employee)
        .build()
    )
    .created_at(ISO8601Date(Times.asIso8601(currentDate)))
    .build()

  private fun getNextCourseOrdinal(): Int {
    // Ordinals 1 and 3 give 4, and an empty list gives 1.
    return getCourses().map { it.ordinal }.maxOrNull()?.plus(1) ?: 1
  }
}
