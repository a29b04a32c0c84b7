/*
 * Fixes the balance-check workflow's types: brand and currency props in, Complete or Cancel out,
 * legacy screens rendered.
 */
package com.squareup.checkoutflow.emoney.checkbalance

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface EmoneyCheckBalanceWorkflow :
  Workflow<EmoneyCheckBalanceProps, EmoneyCheckBalanceOutput, Screen<*, *>>
