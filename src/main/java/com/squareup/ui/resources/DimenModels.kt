/*
 * Int extensions building a FixedDimen in px, dp or sp; 0 in any unit reuses one shared pixel
 * instance.
 */
package com.squareup.ui.resources

import com.squareup.ui.resources.FixedDimen.Unit.DP
import com.squareup.ui.resources.FixedDimen.Unit.PX
import com.squareup.ui.resources.FixedDimen.Unit.SP

private val ZERO_DIMEN = FixedDimen(0)

val Int.px
  get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, PX)

val Int.dp
  get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, DP)

val Int.sp
  get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, SP)
