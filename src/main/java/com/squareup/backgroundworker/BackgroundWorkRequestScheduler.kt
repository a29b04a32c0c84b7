/*
 * Contract for turning BackgroundWorkRequestParams into WorkManager requests. Requests are either
 * one-time, with or without Constraints, or periodic.
 */
package com.squareup.backgroundworker

import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest

interface BackgroundWorkRequestScheduler {
    fun createOneTimeRequest(
      requestParams: BackgroundWorkRequestParams.OneTimeWorkRequestParams
    ): OneTimeWorkRequest

    fun createOneTimeRequestWithConstraints(
      requestParams: BackgroundWorkRequestParams.OneTimeWorkRequestParams,
      constraints: Constraints
    ): OneTimeWorkRequest

    /**
     * Builds the request from the params' minIntervalMs and flexIntervalMs.
     */
    fun createPeriodicRequest(
      requestParams: BackgroundWorkRequestParams.PeriodicRequestParams
    ): PeriodicWorkRequest
}
