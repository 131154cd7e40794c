/*
 * Runtime-retained injection qualifier that tells bindings apart by a string value, which defaults
 * to "Application".
 */
package com.galbevo.newenergy.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
