package com.squareup.sdk.mobilepayments.core

/**
 * This annotation indicates that a property or parameter
 * is part of the Square Mobile Payments SDK third party APIs.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class MpsdkThirdPartyApi
