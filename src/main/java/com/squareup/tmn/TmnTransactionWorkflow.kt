/*
 * Declares a workflow taking TmnTransactionInput, emitting TmnTransactionOutput, rendering Unit.
 */
package com.squareup.tmn

import shadow.com.squareup.workflow.Workflow

interface TmnTransactionWorkflow : Workflow<TmnTransactionInput, TmnTransactionOutput, Unit>
