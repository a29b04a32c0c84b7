package com.squareup.ui.internal.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Marks declarations that are **internal** in Market Design and may change in the future.
 * They do not yet belong to a stable API.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class InternalMarketApi
