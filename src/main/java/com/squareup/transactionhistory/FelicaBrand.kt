/*
 * Felica sub-brands recorded in TenderInfo's felicaBrand.
 */
package com.squareup.transactionhistory

enum class FelicaBrand {
  FELICA_ID,
  FELICA_TRANSPORTATION,
  FELICA_QP
}
