/*
 * Lists the file formats, PDF or CSV, that the export event reports.
 */
package com.squareup.cdp.events.global.purchaseorder

enum class ExportFormat {
  PDF,
  CSV,
  ;
}
