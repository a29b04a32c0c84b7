package com.squareup.checkoutflow.datamodels

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for bill-related bindings.
 */
@Qualifier
@Retention(RUNTIME)
annotation class ForBills
