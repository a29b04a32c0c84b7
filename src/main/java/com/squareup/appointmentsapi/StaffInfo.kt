package com.squareup.appointmentsapi

/**
 * Abstracts information on an appointment staff based on app logic needs.
 */
data class StaffInfo(
  val staffId: String,
  val employeeId: String,
  val name: String
)
