package anvil.hint

import com.squareup.dagger.ActivityScope
import com.squareup.securetouch.NoSecureTouchViewBuilder_SecureTouchViewBuilder_ActivityScope_BindingModule_cae0bf97
import kotlin.reflect.KClass

public val com_squareup_securetouch_NoSecureTouchViewBuilder_SecureTouchViewBuilder_ActivityScope_BindingModule_cae0bf97_reference: KClass<NoSecureTouchViewBuilder_SecureTouchViewBuilder_ActivityScope_BindingModule_cae0bf97> =
    NoSecureTouchViewBuilder_SecureTouchViewBuilder_ActivityScope_BindingModule_cae0bf97::class

/**
 * Uses ActivityScope, not the AppScope of the payment and settings entries, so this pairing names
 * a different scope.
 */
public val com_squareup_securetouch_NoSecureTouchViewBuilder_SecureTouchViewBuilder_ActivityScope_BindingModule_cae0bf97_scope0: KClass<ActivityScope> = ActivityScope::class
