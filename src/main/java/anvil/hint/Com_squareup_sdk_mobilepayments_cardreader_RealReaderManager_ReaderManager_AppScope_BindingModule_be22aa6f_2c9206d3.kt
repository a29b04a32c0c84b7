/*
 * Declares a binding module class and the AppScope class as paired top-level KClass values, so
 * that the module is found together with the scope it is tied to.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager_ReaderManager_AppScope_BindingModule_be22aa6f
import kotlin.reflect.KClass

/**
 * Internal, so visible only inside the same Kotlin module.
 */
internal val com_squareup_sdk_mobilepayments_cardreader_RealReaderManager_ReaderManager_AppScope_BindingModule_be22aa6f_reference: KClass<RealReaderManager_ReaderManager_AppScope_BindingModule_be22aa6f> = RealReaderManager_ReaderManager_AppScope_BindingModule_be22aa6f::class

/**
 * Public value naming AppScope as scope number 0.
 */
val com_squareup_sdk_mobilepayments_cardreader_RealReaderManager_ReaderManager_AppScope_BindingModule_be22aa6f_scope0: KClass<AppScope> = AppScope::class
