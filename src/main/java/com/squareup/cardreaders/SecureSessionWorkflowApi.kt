package com.squareup.cardreaders

import com.squareup.workflow1.Workflow

/**
 * The secure session of one reader connection (standard, ECR or transport security): no props,
 * no output, its readiness as rendering. [SecureSessionWorkflowFactory] picks the kind for the
 * reader's features. (SecureSessionWorkflow.kt holds an older copy of asPublicResult and stays out
 * of the build, so this interface stands in a file of its own.)
 */
interface SecureSessionWorkflow : Workflow<Unit, Unit, SecureSessionReadiness>
