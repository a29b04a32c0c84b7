/*
 * Exposes RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a as a KClass value,
 * with a second value naming AppScope as its only scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.util.bitmap.RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a
import kotlin.reflect.KClass

public
val com_squareup_util_bitmap_RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a_reference: KClass<RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a> =
    RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a::class

/**
 * Tied to the reference above by the shared prefix and the scope0 suffix.
 */
public
val com_squareup_util_bitmap_RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a_scope0: KClass<AppScope> =
    AppScope::class
