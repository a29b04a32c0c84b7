package com.squareup.checkoutflow

/** Suspending block that finishes at once without doing anything. */
internal val renderNoOp: suspend () -> Unit = {
}
