package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey

/** [MortarScreen] for a key shown in a dialog layer. */
class MortarDialogScreen(key: ContainerTreeKey) : MortarScreen(key)
