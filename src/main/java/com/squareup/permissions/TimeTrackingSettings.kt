package com.squareup.permissions

/**
 * The time tracking (timecards) settings of the logged-in session. EmployeeManagementModule binds
 * RealTimeTrackingSettings to it; nothing in the tree reads a member of it yet.
 */
interface TimeTrackingSettings
