package com.squareup.container.inversion

import shadow.com.squareup.workflow.ui.ViewRegistry

/** [ViewRegistry] of the container view bindings. */
object MortarViewRegistry : ViewRegistry by ViewRegistry(
    MortarBackStackContainer,
    MortarLayoutScreen,
    MortarDialogContainer,
    PosCardContainer,
    PosSheetContainer,
    ScrimContainer,
    OrientationLockContainer,
    OverviewDetailContainer
)
