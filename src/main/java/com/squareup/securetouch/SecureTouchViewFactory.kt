/*
 * Declares the view factory type for the secure touch workflow.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowViewFactory

interface SecureTouchViewFactory : WorkflowViewFactory
