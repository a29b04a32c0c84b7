/*
 * Models a merchant profile reply: a success flag handed to SimpleResponse plus an Entity of
 * optional profile fields, images and flags. Every field has a default, so an empty Entity is
 * valid.
 */
package com.squareup.server.account

import com.squareup.server.SimpleResponse

open class MerchantProfileResponse @JvmOverloads constructor(
  val entity: Entity = Entity(),
  @Transient val success: Boolean = true
) : SimpleResponse(success) {

  class Entity(
    val has_customized_merchant_card: Boolean = false,
    val mobile_business: Boolean = false,
    val published: Boolean = false,
    val use_generated_menu: Boolean = false,
    val business_type: String? = null,
    val country_code: String? = null,
    val street1: String? = null,
    val street2: String? = null,
    val address_line_3: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postal_code: String? = null,
    val phone: String? = null,
    val name: String? = null,
    val nickname: String? = null,
    val email: String? = null,
    val twitter: String? = null,
    val facebook: String? = null,
    val website: String? = null,
    val instagram: String? = null,
    val card_color: String? = null,
    val bio: String? = null,
    val profile_image: Image? = null,
    val featured_image: Image? = null,
    val merchant_images: Array<MerchantImages>? = null,
    val iana_time_zone: String? = null,
    val preferred_language: String? = null
  ) {
    /**
     * The constructor is protected, so other code cannot create an Image directly.
     */
    class Image protected constructor(val original_url: String)
    class MerchantImages(
      val url: String,
      val width: Int,
      val height: Int
    )
  }

  companion object {
    @JvmStatic
    fun failure(): MerchantProfileResponse {
      // Yields an empty default Entity with success set to false.
      return MerchantProfileResponse(success = false)
    }
  }
}
