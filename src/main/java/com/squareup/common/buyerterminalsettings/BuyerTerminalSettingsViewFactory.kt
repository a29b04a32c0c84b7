/*
 * Workflow view factory type for the buyer terminal settings screens.
 */
package com.squareup.common.buyerterminalsettings

import shadow.com.squareup.workflow.WorkflowViewFactory

interface BuyerTerminalSettingsViewFactory : WorkflowViewFactory
