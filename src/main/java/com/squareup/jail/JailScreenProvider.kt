/*
 * Exposes a single ContainerTreeKey as the read-only jailScreen property.
 */
package com.squareup.jail

import com.squareup.container.ContainerTreeKey

interface JailScreenProvider {
  val jailScreen: ContainerTreeKey
}
