/*
 * Supplies the Activity given to the constructor, both as a Context qualified "activity" and as
 * Activity. Both bindings are @PerActivity and return the same stored object.
 */
package com.galbevo.newenergy.di.mudule;

import android.app.Activity;
import android.content.Context;

import com.galbevo.newenergy.di.scope.ContextLife;
import com.galbevo.newenergy.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @PerActivity
    @Provides
    @ContextLife("activity")
    public Context provideActivityContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
