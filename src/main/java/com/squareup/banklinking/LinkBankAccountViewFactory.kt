/*
 * Marker type through which the bank linking runner gets its view factory by injection.
 */
package com.squareup.banklinking

import shadow.com.squareup.workflow.WorkflowViewFactory

interface LinkBankAccountViewFactory : WorkflowViewFactory
