package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DecimalNumberFormatter for whole number percentages. */
@Qualifier
annotation class WholeNumberPercentage
