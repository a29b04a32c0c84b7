package com.squareup.backgroundworker.internal

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * A simple worker that returns whatever [ListenableWorker.getInputData] was passed in,
 * or fails when the input data is empty.
 */
internal class EchoWorker constructor(
  context: Context,
  workerParams: WorkerParameters
) : Worker(context, workerParams) {
  /**
   * An empty Data counts as a failure, so the output is always the same non-empty Data that came
   * in, never a new copy built here.
   */
  override fun doWork(): Result =
    if (inputData.size() == 0) Result.failure() else Result.success(inputData)
}
