package com.squareup.text

import javax.inject.Qualifier

/**
 * Annotation for the base [Formatter] for [Percentage]s.
 */
@Qualifier
annotation class ForPercentage
