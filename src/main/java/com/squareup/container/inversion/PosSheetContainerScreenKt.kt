@file:JvmName("PosSheetContainerScreenKt")

package com.squareup.container.inversion

import shadow.com.squareup.workflow.ui.backstack.BackStackScreen

/**
 * Places [this] over [baseScreen].
 */
infix fun <B : Any, T : Any> BackStackScreen<T>.inSheetOver(
  baseScreen: B
): PosSheetContainerScreen<B, T> = PosSheetContainerScreen(baseScreen, listOf(this))

/**
 * Places [this] over [baseScreen]. Equivalent to `BackStackScreen(this).inSheetOver(baseScreen)`.
 */
infix fun <B : Any, T : Any> T.firstInSheetOver(
  baseScreen: B
): PosSheetContainerScreen<B, T> = BackStackScreen(this, emptyList()).inSheetOver(baseScreen)
