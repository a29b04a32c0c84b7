package com.squareup.ui.component

import com.squareup.util.Device

/**
 * Exposed by the app component so that screen keys can build their own components from the parent
 * scope: [componentFactory] creates a key's component, [device] picks phone or tablet components.
 */
interface ComponentFactoryComponent {
  fun componentFactory(): ComponentFactory

  fun device(): Device
}
