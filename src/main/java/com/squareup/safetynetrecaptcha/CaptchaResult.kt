package com.squareup.safetynetrecaptcha

/**
* Outcome of a reCAPTCHA verification: Success carries the retrieved token.
*/
sealed class CaptchaResult {
  data class Success(val token: String) : CaptchaResult()
  /**
   * Singletons carry no detail, so callers can only tell network failure from any other failure.
   */
  object NetworkError : CaptchaResult()
  object Error : CaptchaResult()
}
