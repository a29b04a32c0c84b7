package com.squareup.permissions

/**
 * The time tracking (timecards) settings of the logged-in session. EmployeeManagementModule binds
 * RealTimeTrackingSettings to it. It declares no members.
 */
interface TimeTrackingSettings
