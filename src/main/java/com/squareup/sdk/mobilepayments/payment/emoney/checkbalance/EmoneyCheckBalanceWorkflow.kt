package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

/**
 * Reads an e-money card's balance over a TMN payment interaction.
 */
internal interface EmoneyCheckBalanceWorkflow :
  Workflow<EmoneyCheckBalanceInput, EmoneyCheckBalanceOutput, PaymentEngineRendering>
