/*
 * Stateless screen object the verifying workflow renders; it carries no data.
 */
package com.squareup.debitcard

import shadow.com.squareup.workflow.legacy.V2Screen

object VerifyingCardChangeScreen : V2Screen
