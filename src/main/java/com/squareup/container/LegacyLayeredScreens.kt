@file:JvmName("LegacyLayeredScreens")

package com.squareup.container

import shadow.com.squareup.workflow.MainAndModal
import shadow.com.squareup.workflow.legacy.Screen

/**
 * The legacy-screen form of [toPosScreen]: MAIN moves to [posMain] and MODAL to [posModal].
 */
fun Map<MainAndModal, Screen<*, *>>.toPosScreen(
  posMain: PosLayering,
  posModal: PosLayering
): Map<PosLayering, Screen<*, *>> =
  mapKeys {
    when (it.key) {
      MainAndModal.MAIN -> posMain
      MainAndModal.MODAL -> posModal
    }
  }
