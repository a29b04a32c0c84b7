package com.squareup.ui.items

import com.squareup.applet.HistoryFactoryApplet
import com.squareup.ui.main.PosContainer

import dagger.Lazy

@Suppress("MemberVisibilityCanBePrivate")
/**
 * A base class for the items applet.
 */
abstract class ItemsApplet(
  container: Lazy<PosContainer>
) : HistoryFactoryApplet(container)
