package com.squareup.workflow.pos

/**
 * Marks the API of the Hydra view building ([PosViewBuilder]) that may still change; callers opt
 * in to use it.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalHydraApi
