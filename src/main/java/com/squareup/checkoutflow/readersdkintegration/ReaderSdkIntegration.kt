/*
 * Workflow contract: takes ReaderSdkInput, emits ReaderSdkOutput and renders a ReaderScreen.
 */
package com.squareup.checkoutflow.readersdkintegration

import shadow.com.squareup.workflow.Workflow

interface ReaderSdkIntegration :
  Workflow<ReaderSdkInput, ReaderSdkOutput, ReaderScreen>
