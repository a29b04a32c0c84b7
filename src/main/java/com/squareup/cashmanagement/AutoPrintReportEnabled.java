/*
 * Qualifier that selects the specific Boolean preference holding the auto-print report flag.
 */
package com.squareup.cashmanagement;

import javax.inject.Qualifier;

@Qualifier public @interface AutoPrintReportEnabled {
}
