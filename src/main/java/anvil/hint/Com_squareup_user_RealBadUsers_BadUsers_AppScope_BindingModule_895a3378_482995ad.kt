/*
 * Pairs RealBadUsers_BadUsers_AppScope_BindingModule_895a3378 with AppScope as two public KClass
 * constants.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.user.RealBadUsers_BadUsers_AppScope_BindingModule_895a3378
import kotlin.reflect.KClass

/**
 * Set once when the file's class is initialized, and as a val it is never reassigned.
 */
public
val com_squareup_user_RealBadUsers_BadUsers_AppScope_BindingModule_895a3378_reference: KClass<RealBadUsers_BadUsers_AppScope_BindingModule_895a3378> =
    RealBadUsers_BadUsers_AppScope_BindingModule_895a3378::class

public
val com_squareup_user_RealBadUsers_BadUsers_AppScope_BindingModule_895a3378_scope0: KClass<AppScope> =
    AppScope::class
