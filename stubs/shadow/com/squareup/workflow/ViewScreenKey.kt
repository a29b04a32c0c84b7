// Replacement for the legacy workflow's view key (shadow.com.squareup.workflow, not in the served
// 0.28.0 jars), as its caller here uses it (AbstractWorkflowViewFactory tags each view it inflates).
@file:JvmName("ViewScreenKeys")

package shadow.com.squareup.workflow

import android.view.View
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.legacy.Screen

/** The legacy [Screen.Key] of the screens this view shows; null when none was set. */
var View.key: Screen.Key<*, *>?
  get() = getTag(R.id.workflow_legacy_screen_key) as Screen.Key<*, *>?
  set(value) = setTag(R.id.workflow_legacy_screen_key, value)
