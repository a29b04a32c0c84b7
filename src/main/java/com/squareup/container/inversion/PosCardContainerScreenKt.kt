@file:JvmName("PosCardContainerScreenKt")

package com.squareup.container.inversion

import shadow.com.squareup.workflow.ui.backstack.BackStackScreen

/**
 * Places [this] over [baseScreen].
 */
fun <B : Any, T : Any> BackStackScreen<T>.inCardOver(
  baseScreen: B
): PosCardContainerScreen<B, T> = PosCardContainerScreen(baseScreen, listOf(this))

/**
 * Places [this] over [baseScreen]. Equivalent to `BackStackScreen(this).inCardOver(baseScreen)`.
 */
fun <B : Any, T : Any> T.firstInCardOver(
  baseScreen: B
): PosCardContainerScreen<B, T> = BackStackScreen(this, emptyList()).inCardOver(baseScreen)
