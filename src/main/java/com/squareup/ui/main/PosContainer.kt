package com.squareup.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue

import androidx.fragment.app.FragmentActivity

import com.squareup.container.ContainerTreeKey
import com.squareup.container.RedirectStep
import com.squareup.sdk.reader.api.R

import io.reactivex.Observable

import shadow.flow.Direction
import shadow.flow.History
import shadow.mortar.MortarScope

interface PosContainer {
  fun nextHistory(): Observable<History>

  fun hasViewNow(): Observable<Boolean>

  fun topOfTraversalCompleting(): Observable<ContainerTreeKey>

  /**
   * For use when the current history is unknown or irrelevant.
   */
  fun resetHistory(
    temporaryStartHistory: HistoryFactory,
    direction: Direction
  )

  fun resetHistory()

  /**
   * Pushes the given [ContainerTreeKey] on top of the existing history, subject to
   * [RedirectPipelineDecorator] (see [RedirectPipelineDecorator.updatePipeline]).
   */
  fun pushStack(newTop: List<ContainerTreeKey>)

  @Deprecated("There is no good reason to ask \"what is showing right now.\"")
  fun currentPathIncludes(pathType: Class<out Any>): Boolean

  /**
   * Goes back past the next workflow (in the current history) whose runner service name
   * is [runnerServiceName].
   */
  fun goBackPastWorkflow(runnerServiceName: String)

  fun goBackPast(vararg screenTypes: Class<*>)

  /** Force finish on the current activity. */
  fun onActivityFinish()

  /** Lets the current workflow cancel, continue, or redirect. */
  fun onActivityBackPressed()

  fun onActivityNewIntent(intent: Intent)

  /**
   * Cleans up workflow runners.
   */
  fun onActivityDestroyed(activity: FragmentActivity)

  fun setContent(
    activity: FragmentActivity,
    savedInstanceState: Bundle?
  )

  fun getWorkflowScope(): MortarScope

  /**
   * Implementations may add, remove or reorder redirect steps that pushStack runs through before
   * the new keys are shown.
   */
  interface RedirectPipelineDecorator {
    fun updatePipeline(pipeline: MutableList<RedirectStep>)
  }

  companion object {
    fun getThemeCardBackgroundDrawable(context: Context): Drawable? {
      return getThemeDrawable(context, R.attr.marinCardBackground)
    }

    fun getThemeWindowBackgroundDrawable(context: Context): Drawable? {
      return getThemeDrawable(context, R.attr.marinWindowBackground)
    }

    /**
     * Resource id reported by TypedValue when an attribute has no resource behind it.
     */
    private const val NULL_DRAWABLE = 0
    @Suppress("DEPRECATION")
    private fun getThemeDrawable(context: Context, attrId: Int): Drawable? {
      val value = TypedValue()
      // Passing true follows attribute references so the final color or resource is read.
      context.theme.resolveAttribute(attrId, value, true)
      // Color attributes carry the color itself in data and have no drawable resource, so they are
      // wrapped in a ColorDrawable directly.
      return if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
        value.type <= TypedValue.TYPE_LAST_COLOR_INT
      ) {
        ColorDrawable(value.data)
      } else {
        // A zero resource id means the attribute resolved to no drawable, so null is returned
        // instead of asking resources for id 0.
        if (value.resourceId == NULL_DRAWABLE) null else context.resources.getDrawable(value.resourceId)
      }
    }
  }
}
