package com.squareup.workflow.pos

/**
 * Lazy, so the reflective lookup runs at most once; a missing compose artifact is cached as null
 * rather than retried.
 */
private val composeScreenClassOrNullLazy = lazy {
  try {
    Class.forName("com.squareup.workflow1.ui.compose.ComposeScreen")
  } catch (ex: ClassNotFoundException) {
    null
  }
}

/**
 * Returns `ComposeScreen` class if the compose artifact is available on the build, null otherwise.
 */
internal val composeScreenClassOrNull
  get() = composeScreenClassOrNullLazy.value
