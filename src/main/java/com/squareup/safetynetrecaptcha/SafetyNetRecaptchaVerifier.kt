package com.squareup.safetynetrecaptcha

import io.reactivex.Single

/**
* Responsible for verifying users using Google's reCAPTCHA service.
*/
interface SafetyNetRecaptchaVerifier {
  /**
   * Emits exactly one CaptchaResult; failures are expressed as NetworkError or Error values.
   */
  fun verifyWithRecaptcha(apiKey: String): Single<CaptchaResult>
}
