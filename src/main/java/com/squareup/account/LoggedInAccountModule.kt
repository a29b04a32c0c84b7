/*
 * Dagger module that turns the nullable identifiers bound under the Maybe qualifiers into non-null
 * strings under the plain qualifiers, so dependents can inject them without null checks.
 */
package com.squareup.account

import com.squareup.user.MaybeMerchantToken
import com.squareup.user.MaybeUserId
import com.squareup.user.MaybeUserToken
import com.squareup.user.MerchantToken
import com.squareup.user.UserId
import com.squareup.user.UserToken
import com.squareup.util.Preconditions
import dagger.Module
import dagger.Provides

/**
 * Provides the non-null account identifiers, failing if they are missing.
 */
@Module
object LoggedInAccountModule {
  @Provides @UserId
  fun provideUserId(@MaybeUserId userId: String?): String {
    // Fails when the incoming value is null rather than providing null; the second argument names
    // the missing identifier in the failure.
    return Preconditions.nonNull(userId, "userId")
  }
  @Provides @UserToken
  fun provideUserToken(@MaybeUserToken userToken: String?): String {
    return Preconditions.nonNull(userToken, "userToken")
  }
  @Provides @MerchantToken
  fun provideMerchantToken(@MaybeMerchantToken merchantToken: String?): String {
    return Preconditions.nonNull(merchantToken, "merchantToken")
  }
}
