/*
 * Pairing-specific view factory type that adds no members to WorkflowViewFactory.
 */
package com.squareup.cdx.blepairing

import shadow.com.squareup.workflow.WorkflowViewFactory

interface PairingViewFactory : WorkflowViewFactory
