/*
 * Workflow that takes a phone-display request as props, emits display responses and renders the
 * phone-entry screen.
 */
package com.squareup.x2.bran.api

import com.squareup.workflow1.Workflow

interface CashAppLocalSignupPhoneEntryWorkflow : Workflow<CashAppLocalSignupPhoneDisplayRequest,
  CashAppLocalSignupPhoneDisplayResponse, CashAppLocalSignupPhoneEntryRendering>
