/*
 * Builds a progress Screen under the shared KEY from screen data and the workflow input that
 * receives ProgressComplete.
 */
@file:JvmName("ProgressScreenKt")

package com.squareup.progress

import com.squareup.progress.Progress.KEY
import com.squareup.progress.Progress.ProgressComplete
import com.squareup.progress.Progress.ScreenData
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun ProgressScreen(
  screenData: ScreenData,
  workflow: WorkflowInput<ProgressComplete>
) = Screen(KEY, screenData, workflow)
