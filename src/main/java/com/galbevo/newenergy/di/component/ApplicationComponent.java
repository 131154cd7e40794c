/*
 * Application-wide Dagger component built from ApplicationModule; its only provision method
 * exposes the application Context under the "Application" qualifier that ActivityComponent relies
 * on.
 */
package com.galbevo.newenergy.di.component;

import android.content.Context;

import com.galbevo.newenergy.di.mudule.ApplicationModule;
import com.galbevo.newenergy.di.scope.ContextLife;
import com.galbevo.newenergy.di.scope.PerApp;

import dagger.Component;

@PerApp
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    @ContextLife("Application")
    Context getApplication();
}
