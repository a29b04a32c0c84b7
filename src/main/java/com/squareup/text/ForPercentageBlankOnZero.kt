/*
 * Declares a javax.inject qualifier that separates one binding from same-typed bindings.
 */
package com.squareup.text

import javax.inject.Qualifier

@Qualifier
annotation class ForPercentageBlankOnZero
