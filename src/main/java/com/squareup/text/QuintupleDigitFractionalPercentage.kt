package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DecimalNumberFormatter that formats percentages with 5 fraction digits. */
@Qualifier
annotation class QuintupleDigitFractionalPercentage
