/*
 * Declares the workflow that takes InstrumentChangedProps, emits InstrumentChangedOutput and
 * renders a map from PosLayering to screens.
 */
package com.squareup.instantdeposit

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface InstrumentChangedWorkflow :
  Workflow<
      InstrumentChangedProps,
      InstrumentChangedOutput,
      Map<PosLayering, Screen<*, *>>
      >
