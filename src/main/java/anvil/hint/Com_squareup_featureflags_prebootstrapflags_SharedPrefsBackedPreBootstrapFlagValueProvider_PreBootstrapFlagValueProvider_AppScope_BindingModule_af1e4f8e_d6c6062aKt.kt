/*
 * Registers the referenced class under AppScope using the reference-and-scope property pair that
 * Anvil scans for in the anvil.hint package.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider_PreBootstrapFlagValueProvider_AppScope_BindingModule_af1e4f8e
import kotlin.reflect.KClass

/**
 * Holds the class itself as a KClass, and its name ending in _reference is what marks it as the
 * contributed class.
 */
public val com_squareup_featureflags_prebootstrapflags_SharedPrefsBackedPreBootstrapFlagValueProvider_PreBootstrapFlagValueProvider_AppScope_BindingModule_af1e4f8e_reference: KClass<SharedPrefsBackedPreBootstrapFlagValueProvider_PreBootstrapFlagValueProvider_AppScope_BindingModule_af1e4f8e> =
    SharedPrefsBackedPreBootstrapFlagValueProvider_PreBootstrapFlagValueProvider_AppScope_BindingModule_af1e4f8e::class

public val com_squareup_featureflags_prebootstrapflags_SharedPrefsBackedPreBootstrapFlagValueProvider_PreBootstrapFlagValueProvider_AppScope_BindingModule_af1e4f8e_scope0: KClass<AppScope> = AppScope::class
