package com.squareup.checkoutflow.datamodels

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for order-related bindings.
 */
@Qualifier
@Retention(RUNTIME)
annotation class ForOrders
