/*
 * Binds the application context under the "Application" qualifier with @PerApp scope. It calls
 * getApplicationContext() on the App passed to the constructor when the binding is requested.
 */
package com.galbevo.newenergy.di.mudule;

import android.content.Context;

import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.di.scope.ContextLife;
import com.galbevo.newenergy.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private App mApplication;

    public ApplicationModule(App mApplication) {
        this.mApplication = mApplication;
    }

    @PerApp
    @Provides
    @ContextLife("Application")
    public Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }

}
