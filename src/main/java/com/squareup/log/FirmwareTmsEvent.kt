/*
 * Reader event built from its Builder, with a nullable TMS country code and a required user
 * country code. The builder's setters return the builder for chaining. buildReaderEvent passes the
 * builder to the constructor, and init copies both codes from it.
 */
package com.squareup.log

import com.squareup.CountryCode

/**
 * Reader event carrying the TMS country code and the user's country code.
 */
class FirmwareTmsEvent(builder: Builder) : ReaderEvent(builder) {
  val tmsCountryCode: CountryCode?
  val userCountryCode: CountryCode

  @Suppress("unused")
  class Builder : ReaderEvent.Builder() {
    internal var tmsCountryCode: CountryCode? = null
    internal var userCountryCode: CountryCode? = null

    fun setTmsCountryCode(tmsCountryCode: CountryCode?): FirmwareTmsEvent.Builder {
      this.tmsCountryCode = tmsCountryCode
      return this
    }

    fun setUserCountryCode(userCountryCode: CountryCode): FirmwareTmsEvent.Builder {
      this.userCountryCode = userCountryCode
      return this
    }

    override fun buildReaderEvent(): FirmwareTmsEvent {
      return FirmwareTmsEvent(this)
    }
  }

  init {
    tmsCountryCode = builder.tmsCountryCode
    // Building without calling setUserCountryCode throws NullPointerException here.
    userCountryCode = builder.userCountryCode!!
  }
}
