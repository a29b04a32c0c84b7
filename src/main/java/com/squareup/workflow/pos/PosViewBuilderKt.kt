/*
 * Stores a ScreenKey on a View as a tag under a fixed resource id, and reads back its type name,
 * throwing IllegalArgumentException when no key tag is present.
 */
package com.squareup.workflow.pos

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.legacy.ScreenKey

@Suppress("EXPERIMENTAL_API_USAGE")
@ExperimentalHydraApi
val View.key: String
  get() {
    val screenKey = (getTag(R.id.view_persistence_stack_key) as ScreenKey?)?.typeName
    require(screenKey != null) { "No key found on $this" }
    return screenKey
  }

@Suppress("EXPERIMENTAL_API_USAGE")
@ExperimentalHydraApi
fun View.setKey(screenKey: ScreenKey) {
  setTag(R.id.view_persistence_stack_key, screenKey)
}
