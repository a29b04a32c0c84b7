/*
 * Exposes the imported binding module with LoggedInScope as a public KClass pair in anvil.hint, so
 * Anvil merges it only into LoggedInScope components.
 */
package anvil.hint

import com.squareup.dagger.LoggedInScope
import com.squareup.emoney.miryo.RealDanglingMiryo_DanglingMiryoV2_LoggedInScope_BindingModule_4614bde9
import kotlin.reflect.KClass

/**
 * The _reference suffix marks this as the contributed module; it holds only a class reference.
 */
public val com_squareup_emoney_miryo_RealDanglingMiryo_DanglingMiryoV2_LoggedInScope_BindingModule_4614bde9_reference: KClass<RealDanglingMiryo_DanglingMiryoV2_LoggedInScope_BindingModule_4614bde9> = com.squareup.emoney.miryo.RealDanglingMiryo_DanglingMiryoV2_LoggedInScope_BindingModule_4614bde9::class
/**
 * Shares the reference's prefix, which is how Anvil links the module to LoggedInScope.
 */
public val com_squareup_emoney_miryo_RealDanglingMiryo_DanglingMiryoV2_LoggedInScope_BindingModule_4614bde9_scope0: KClass<LoggedInScope> = com.squareup.dagger.LoggedInScope::class
