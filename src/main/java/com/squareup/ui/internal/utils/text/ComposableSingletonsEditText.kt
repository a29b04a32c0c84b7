/*
 * Holds eight composable lambdas as shared singletons. Each is built once by
 * composableLambdaInstance from a fixed key, a false tracking flag and a body object, then cast to
 * its function type. Callers read these fields instead of allocating new lambdas on each
 * composition. lambda_1 and lambda_7 take a content lambda before the composer and flags, while
 * the other six take only the composer and flags.
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts are unchecked because composableLambdaInstance returns a general composable lambda
 * type rather than these function types.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$EditTextKt` {
    internal var lambda_1: ((Composer, Int) -> Unit, Composer, Int) -> Unit =
        composableLambdaInstance(1080545104, false, `ComposableSingletons$EditTextKt$1`) as ((Composer, Int) -> Unit, Composer, Int) -> Unit
    internal var lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-352417777, false, `ComposableSingletons$EditTextKt$2`) as (Composer, Int) -> Unit
    internal var lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(1060833210, false, `ComposableSingletons$EditTextKt$3`) as (Composer, Int) -> Unit
    internal var lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(2049557681, false, `ComposableSingletons$EditTextKt$4`) as (Composer, Int) -> Unit
    internal var lambda_5: (Composer, Int) -> Unit =
        composableLambdaInstance(588603133, false, `ComposableSingletons$EditTextKt$5`) as (Composer, Int) -> Unit
    internal var lambda_6: (Composer, Int) -> Unit =
        composableLambdaInstance(1034756707, false, `ComposableSingletons$EditTextKt$6`) as (Composer, Int) -> Unit
    /**
     * Read by the EditText sample body, which hands it to EditText as the content argument.
     */
    internal var lambda_7: ((Composer, Int) -> Unit, Composer, Int) -> Unit =
        composableLambdaInstance(-1268987214, false, `ComposableSingletons$EditTextKt$7`) as ((Composer, Int) -> Unit, Composer, Int) -> Unit
    internal var lambda_8: (Composer, Int) -> Unit =
        composableLambdaInstance(-58191640, false, `ComposableSingletons$EditTextKt$8`) as (Composer, Int) -> Unit
}
