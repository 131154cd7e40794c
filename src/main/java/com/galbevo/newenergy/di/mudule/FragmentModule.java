/*
 * Derives fragment-scoped bindings from the Fragment given to its constructor: the fragment
 * itself, and its hosting activity as both Activity and as a Context qualified "Activity". The
 * activity is read through getActivity() at the moment a binding is requested.
 */
package com.galbevo.newenergy.di.mudule;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.galbevo.newenergy.di.scope.ContextLife;
import com.galbevo.newenergy.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    @PerFragment
    @Provides
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Activity provideActivity(){
        return mFragment.getActivity();
    }

    @PerFragment
    @Provides
    public Fragment provideFragment() { return mFragment; }
}
