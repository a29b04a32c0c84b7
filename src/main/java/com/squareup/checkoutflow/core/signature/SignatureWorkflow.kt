/*
 * A workflow contract that takes SignatureProps, emits SignatureOutput and renders legacy Screen
 * values of any type.
 */
package com.squareup.checkoutflow.core.signature

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface SignatureWorkflow : Workflow<SignatureProps, SignatureOutput, Screen<*, *>>
