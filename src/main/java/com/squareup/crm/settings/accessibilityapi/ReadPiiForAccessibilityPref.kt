package com.squareup.crm.settings.accessibilityapi

import javax.inject.Qualifier

/** The Merchant' preference for whether or not they want to enable PII accessibility for the unit.
 *
 * See CrmPiiAccessibilitySettings for more information on PII Accessibility.
 */
@Qualifier
annotation class ReadPiiForAccessibilityPref
