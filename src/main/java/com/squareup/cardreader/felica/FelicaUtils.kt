/*
 * Header names, written as the same strings the FeliCa services pass to @Header.
 */
package com.squareup.cardreader.felica

const val X_AFFINITY_HEADER: String = "X-Affinity-Id"

const val X_FELICA_CERT_ENV_HEADER: String = "X-Enable-Felica-Certification-Environment"
