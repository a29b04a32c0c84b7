/*
 * Adds no members to WorkflowViewFactory and serves only as a distinct injectable type.
 */
package com.squareup.buyerterminalcheckout

import shadow.com.squareup.workflow.WorkflowViewFactory

interface BuyerTerminalCheckoutViewFactory : WorkflowViewFactory
