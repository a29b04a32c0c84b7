package com.squareup.tenderpayment

/** Suspending no-op used while rendering. */
internal val renderingNoOp: suspend () -> Unit = {}
