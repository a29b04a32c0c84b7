/*
 * Holds the week-length constant; JvmName names the Java-facing class DepositScheduleSettingsKt.
 */
@file:JvmName("DepositScheduleSettingsKt")

package com.squareup.depositschedule

const val DAYS_IN_WEEK = 7
