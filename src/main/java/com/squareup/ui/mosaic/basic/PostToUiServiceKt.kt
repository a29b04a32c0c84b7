@file:JvmName("PostToUiServiceKt")

package com.squareup.ui.mosaic.basic

import android.view.View

/**
 * Keyed by the wrapper's class name so it cannot clash with platform service names.
 */
internal val POST_TO_UI_SERIVICE_NAME = PostToUiContextWrapper::class.java.name

/**
 * The [PostToUiService] provided by this view's context, or a [StandardPostToUiService] for this
 * view if the context provides none.
 */
public val View.postToUiService: PostToUiService
  get() {
    // Safe cast so a context answering this name with another type falls back to the default.
    val service = context.getSystemService(POST_TO_UI_SERIVICE_NAME) as? PostToUiService
    return service ?: StandardPostToUiService(this)
  }
