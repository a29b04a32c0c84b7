/*
 * Workflow contract that takes a TmnInput, emits TmnOutput values and renders Unit.
 */
package com.squareup.tmn

import shadow.com.squareup.workflow.Workflow

interface TmnStarterWorkflow : Workflow<TmnInput, TmnOutput, Unit>
