package com.squareup.util

import android.view.View
import android.view.ViewParent

/** This view's parents, the nearest first, up to the root of its hierarchy. */
val View.parents: Sequence<ViewParent>
  get() = generateSequence(parent) { it.parent }
