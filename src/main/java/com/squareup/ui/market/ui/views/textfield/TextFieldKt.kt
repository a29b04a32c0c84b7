/*
 * Holds the drawable-state arrays and the placeholder title style used by TextField.
 */
@file:JvmName("TextFieldKt")

package com.squareup.ui.market.ui.views.textfield

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.fonts.SquareTextAppearance

/**
 * These arrays are merged in onCreateDrawableState when hasText or isError is true.
 */
internal val HAS_TEXT_STATE = intArrayOf(R.attr.state_has_text)

internal val IS_ERROR_STATE = intArrayOf(R.attr.state_error)

private val dummySquareTextAppearance = SquareTextAppearance(fontSelection = null, textStyle = 0, textSize = 0f)

/**
 * Zero sizes and a null font serve as titleStyle's initial value.
 */
internal val dummyStyle =
    TitlePlugin.Style(
        dummySquareTextAppearance,
        dummySquareTextAppearance,
        0,
        0,
        0
    )
