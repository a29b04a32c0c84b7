package com.squareup.text

import javax.inject.Qualifier

/**
 * Binding key for a DecimalNumberFormatter that formats percentages with 3 fraction digits.
 */
@Qualifier
annotation class TripleDigitFractionalPercentage
