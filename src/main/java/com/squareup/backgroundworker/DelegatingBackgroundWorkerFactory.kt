/*
 * Adds or clears the WorkerFactory delegates of a delegating factory.
 */
package com.squareup.backgroundworker

import androidx.work.WorkerFactory

interface DelegatingBackgroundWorkerFactory {
    fun addWorkerFactories(workerFactories: Set<WorkerFactory>): Boolean
    fun clearWorkerFactories()
}
