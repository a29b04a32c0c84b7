/*
 * Supplies the workflow view factory that renders the instrument-changed screen through
 * InstrumentChangedLayoutRunner.
 */
package com.squareup.instantdeposit

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealInstrumentChangedViewFactory @Inject constructor() :
    AbstractWorkflowViewFactory(InstrumentChangedLayoutRunner),
    InstrumentChangedViewFactory
