/*
 * Declares a view factory type adding nothing beyond WorkflowViewFactory.
 */
package com.squareup.listpicker

import shadow.com.squareup.workflow.WorkflowViewFactory

interface ListPickerViewFactory : WorkflowViewFactory
