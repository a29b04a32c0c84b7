package com.squareup.ui.main.errors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a warning screen that stays up only while its reader is connected: the warning presenter
 * closes it once that reader disconnects.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresReaderDisconnection {
}
