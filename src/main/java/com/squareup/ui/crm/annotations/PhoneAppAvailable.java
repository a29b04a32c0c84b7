package com.squareup.ui.crm.annotations;

import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/** Qualifies the boolean that says whether an app that dials tel: links is installed. */
@Qualifier
@Retention(RUNTIME)
public @interface PhoneAppAvailable {
}
