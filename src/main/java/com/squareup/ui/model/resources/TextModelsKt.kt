/*
 * Declares a shorter deprecated alias for FixedText holding a String.
 */
@file:JvmName("TextModelsKt")

package com.squareup.ui.model.resources

@Deprecated(message = "Use TextData.FixedString instead.")
typealias FixedString = FixedText<String>
