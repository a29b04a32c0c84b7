package com.squareup.text

import javax.inject.Qualifier

/** Binding key for a DecimalNumberFormatter that formats percentages with 1 fraction digit. */
@Qualifier
annotation class SingleDigitFractionalPercentage
