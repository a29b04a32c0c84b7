package com.squareup.text

import javax.inject.Qualifier

/**
 * Annotation for the base [Formatter] for [Percentage] for discounts.
 */
@Qualifier
annotation class ForDiscountPercentage
