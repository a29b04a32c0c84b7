/*
 * WorkflowViewFactory type that the app-scope module binds to RealReaderSdkViewFactory.
 */
package com.squareup.checkoutflow.readersdkintegration

import shadow.com.squareup.workflow.WorkflowViewFactory

interface ReaderSdkViewFactory : WorkflowViewFactory
