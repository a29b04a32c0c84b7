package com.squareup.ui.model.resources

import android.content.Context
import kotlin.ReplaceWith

/**
 * Shared instance for zero-valued dimensions.
 */
private val ZERO_DIMEN = FixedDimen(0)

/**
 * Returns a [DimenModel] representing a value in native PX units.
 */
@Deprecated("Use mpx instead.", replaceWith = ReplaceWith("mpx", "com.squareup.ui.model.resources.mpx"))
val Int.px: FixedDimen get() = mpx

/**
 * Returns a [DimenModel] representing a value in native PX units.
 */
val Int.mpx: FixedDimen get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, FixedDimen.Unit.PX)

/**
 * Returns a [DimenModel] representing a value in native DP units.
 */
@Deprecated("Use mdp instead.", replaceWith = ReplaceWith("mdp", "com.squareup.ui.model.resources.mdp"))
val Int.dp: FixedDimen get() = mdp

/**
 * Returns a [DimenModel] representing a value in native DP units.
 */
val Int.mdp: FixedDimen get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, FixedDimen.Unit.DP)

/**
 * Returns a [DimenModel] representing a value in native SP units.
 */
@Deprecated("Use msp instead.", replaceWith = ReplaceWith("msp", "com.squareup.ui.model.resources.msp"))
val Int.sp: FixedDimen get() = msp

/**
 * Returns a [DimenModel] representing a value in native SP units.
 */
val Int.msp: FixedDimen get() = if (this == 0) ZERO_DIMEN else FixedDimen(this, FixedDimen.Unit.SP)

/**
 * Resolves a dimension to PX offset or [defaultValue] if the dimension is null for any reason.
 */
fun DimenModel?.toOffsetOrDefault(
  context: Context,
  defaultValue: Int
): Int = if (this != null) toOffset(context) else defaultValue

/**
 * Resolves a dimension to PX offset or [defaultValue] if the dimension is null for any reason.
 */
fun DimenModel?.toOffsetOrDefault(
  context: Context,
  defaultValue: DimenModel
): Int = (this ?: defaultValue).toOffset(context)

/**
 * Resolves a dimension to PX size or [defaultValue] if the dimension is null for any reason.
 */
fun DimenModel?.toSizeOrDefault(
  context: Context,
  defaultValue: Int
): Int = if (this != null) toSize(context) else defaultValue

/**
 * Resolves a dimension to PX size or [defaultValue] if the dimension is null for any reason.
 */
fun DimenModel?.toSizeOrDefault(
  context: Context,
  defaultValue: DimenModel
): Int = (this ?: defaultValue).toSize(context)

/**
 * Resolves a dimension to a PX float or [defaultValue] if the dimension is null for any reason.
 */
@Suppress("AndroidNoFloat")
fun DimenModel?.toFloatOrDefault(
  context: Context,
  defaultValue: Float
): Float = if (this != null) toFloat(context) else defaultValue

/**
 * Resolves a dimension to a PX float or [defaultValue] if the dimension is null for any reason.
 */
@Suppress("AndroidNoFloat")
fun DimenModel?.toFloatOrDefault(
  context: Context,
  defaultValue: DimenModel
): Float = (this ?: defaultValue).toFloat(context)

/**
 * Runs the block with dimen extensions bound to the context and returns the raw float result.
 */
@Suppress("AndroidNoFloat")
inline fun calculateExact(
  context: Context,
  block: DimenCalculation.() -> Float
): Float = DimenCalculation(context).block()

/**
 * The integer result is wrapped as a pixel dimen; a result of zero yields the shared zero
 * instance.
 */
inline fun calculate(
  context: Context,
  block: DimenCalculation.() -> Int
): FixedDimen = DimenCalculation(context).block().mpx
