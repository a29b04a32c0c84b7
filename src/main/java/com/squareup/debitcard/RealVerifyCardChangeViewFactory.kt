/*
 * Registers the verifying, success and failure layout runners with a workflow view factory for
 * verifying a card change.
 */
package com.squareup.debitcard

import javax.inject.Inject

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealVerifyCardChangeViewFactory @Inject constructor() :
    AbstractWorkflowViewFactory(
        VerifyingCardChangeLayoutRunner,
        VerifyCardChangeSuccessLayoutRunner,
        VerifyCardChangeFailureLayoutRunner), VerifyCardChangeViewFactory
