/*
 * Horizontal alignment choices that blocks accept in connectHorizontally.
 */
package com.squareup.ui.blueprint.core

enum class HorizontalAlign { START, CENTER, END }
