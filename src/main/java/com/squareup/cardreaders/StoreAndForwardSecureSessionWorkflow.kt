package com.squareup.cardreaders

import com.squareup.workflow1.Workflow

/**
 * Store-and-forward readiness of one reader: takes the secure session's readiness as props and
 * renders what store-and-forward makes of it. [StoreAndForwardSecureSessionWorkflowFactory]
 * builds one per reader connection.
 */
interface StoreAndForwardSecureSessionWorkflow :
  Workflow<SecureSessionReadiness, Unit, StoreAndForwardReadiness>
