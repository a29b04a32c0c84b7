package com.squareup.org.mockito

/**
 * Annotation marking a type that should not be mocked with Mockito.
 *
 * @param reason Mandatory reason for not mocking. This might include suggestions of which
 *  real class or test double can be used instead.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DoNotMock(val reason: String)
