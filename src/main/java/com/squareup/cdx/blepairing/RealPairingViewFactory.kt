package com.squareup.cdx.blepairing

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * [ViewFactory] used to show all of the pairing related workflows in the hierarchy
 */
class RealPairingViewFactory @Inject constructor(
  pairingLayoutRunnerFactory: PairingLayoutRunner.Factory
): AbstractWorkflowViewFactory(
    PairingLayoutRunner.Binding(pairingLayoutRunnerFactory),
    ProgressSpinnerDialogFactory.Binding,
    ConnectConfirmationDialogFactory.Binding,
    ConnectFailureDialogFactory.Binding,
    PairingHelpLayoutRunner
),
    PairingViewFactory
