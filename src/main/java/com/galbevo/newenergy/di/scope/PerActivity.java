/*
 * Runtime-retained injection scope annotation with no members, so every use of it marks the same
 * scope.
 */
package com.galbevo.newenergy.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {

}
