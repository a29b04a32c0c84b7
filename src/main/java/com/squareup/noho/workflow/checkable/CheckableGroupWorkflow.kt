/*
 * Workflow type taking CheckableGroupProps, outputting a CheckableGroupSelection and rendering
 * CheckableGroupRendering.
 */
package com.squareup.noho.workflow.checkable

import shadow.com.squareup.workflow.Workflow

interface CheckableGroupWorkflow :
    Workflow<CheckableGroupProps, CheckableGroupSelection, CheckableGroupRendering>
