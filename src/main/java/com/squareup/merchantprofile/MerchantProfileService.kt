/*
 * Declares the HTTP endpoints for one merchant profile resource, all at the same path: a GET that
 * reads the profile and two multipart PUTs that write it. Each PUT sends only the parts it
 * declares, so updateBusinessAddress is a narrower form of updateMerchantProfile. Every call
 * returns the profile response wrapped in SimpleStandardResponse.
 */
package com.squareup.merchantprofile

import com.squareup.server.SimpleStandardResponse
import com.squareup.server.account.MerchantProfileResponse
import shadow.okhttp3.MultipartBody
import shadow.okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part

/**
 * Retrofit builds the implementation from these annotations, so the quoted part names are the
 * field names sent in the request and must not change when the Kotlin parameters are renamed.
 */
interface MerchantProfileService {
  @GET("/1.0/merchant-profile")
  fun getMerchantProfile(): SimpleStandardResponse<MerchantProfileResponse>

  /**
   * Every part is nullable: a null value leaves that part out of the request.
   */
  @Multipart
  @PUT("/1.0/merchant-profile")
  fun updateMerchantProfile(
    @Part("published") published: Boolean?,
    @Part("mobile_business") mobileBusiness: Boolean?,
    @Part("use_generated_menu") useGeneratedMenu: Boolean?,
    @Part logo: MultipartBody.Part?,
    @Part banner: MultipartBody.Part?,
    @Part("card_color") cardColor: RequestBody?,
    @Part("name") name: RequestBody?,
    @Part("nickname") nickname: RequestBody?,
    @Part("street1") street1: RequestBody?,
    @Part("street2") street2: RequestBody?,
    @Part("city") city: RequestBody?,
    @Part("state") state: RequestBody?,
    @Part("postal_code") postalCode: RequestBody?,
    @Part("phone") phone: RequestBody?,
    @Part("email") email: RequestBody?,
    @Part("facebook") facebook: RequestBody?,
    @Part("twitter") twitter: RequestBody?,
    @Part("website") website: RequestBody?,
    @Part("instagram") instagram: RequestBody?,
    @Part("bio") bio: RequestBody?,
    @Part("iana_time_zone") ianaTimeZone: RequestBody?,
    @Part("preferred_language") preferredLanguage: RequestBody?
  ): SimpleStandardResponse<MerchantProfileResponse>

  /**
   * Same path and method as updateMerchantProfile, but it declares only mobile_business and the
   * address parts, so no other profile field is ever included.
   */
  @Multipart
  @PUT("/1.0/merchant-profile")
  fun updateBusinessAddress(
    @Part("mobile_business") mobileBusiness: Boolean?,
    @Part("street1") street1: RequestBody?,
    @Part("street2") street2: RequestBody?,
    @Part("city") city: RequestBody?,
    @Part("state") state: RequestBody?,
    @Part("postal_code") postalCode: RequestBody?
  ): SimpleStandardResponse<MerchantProfileResponse>
}
