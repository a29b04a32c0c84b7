/*
 * Workflow contract that takes applet navigation props, renders any type, and never emits output.
 */
package com.squareup.navigationbar

import shadow.com.squareup.workflow.Workflow

interface AppletNavigationWorkflow : Workflow<AppletNavigationProps, Nothing, Any>
