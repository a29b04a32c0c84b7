/*
 * Lets callers check whether sales reports can print, then print a payload.
 */
package com.squareup.salesreport.print

interface SalesReportPrintingDispatcher {
  fun canPrintSalesReport(): Boolean
  fun print(salesReportPayload: SalesReportPayload)
}
