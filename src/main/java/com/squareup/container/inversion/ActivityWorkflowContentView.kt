/*
 * Finds the activity's WorkflowLayout by its container id, or creates one and installs it as the
 * content view when none exists.
 */
package com.squareup.container.inversion

import android.app.Activity
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.WorkflowLayout

val Activity.workflowContentView: WorkflowLayout
  get() =
    workflowContentViewOrNull ?: WorkflowLayout(this).also {
      // Later reads find the layout by this id.
      it.id = R.id.container_layout
      setContentView(it)
    }

val Activity.workflowContentViewOrNull: WorkflowLayout?
  get() = findViewById<View>(R.id.container_layout) as? WorkflowLayout
