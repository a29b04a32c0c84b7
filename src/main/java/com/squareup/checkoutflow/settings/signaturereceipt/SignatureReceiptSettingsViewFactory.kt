/*
 * Declares a view factory type for signature receipt settings, adding no members to
 * WorkflowViewFactory.
 */
package com.squareup.checkoutflow.settings.signaturereceipt

import shadow.com.squareup.workflow.WorkflowViewFactory

interface SignatureReceiptSettingsViewFactory : WorkflowViewFactory
