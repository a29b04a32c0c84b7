package com.squareup.ui.settings.signatureAndReceipt

import javax.inject.Qualifier

/** Annotates the feature to skip receipt screen when performing a sale. */
@Qualifier @Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY,
    AnnotationTarget.VALUE_PARAMETER
) @Retention(AnnotationRetention.RUNTIME)
/**
 * Kept at runtime so the injector can tell this binding apart from other bindings of the same
 * type.
 */
annotation class SkipReceiptScreen
