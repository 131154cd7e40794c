/*
 * Sets up process-wide state when the application starts. It keeps a static context for code that
 * has no Context of its own, starts the utility and map libraries, and builds the Dagger
 * ApplicationComponent that the activity and fragment components are built from. It also builds an
 * OkHttpClient. All of it is created in onCreate, so every getter returns null before onCreate
 * runs.
 */
package com.galbevo.newenergy.base;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.galbevo.newenergy.di.component.ApplicationComponent;
import com.galbevo.newenergy.di.component.DaggerApplicationComponent;
import com.galbevo.newenergy.di.mudule.ApplicationModule;

import me.jessyan.progressmanager.ProgressManager;
import okhttp3.OkHttpClient;

/**
 * The application: builds the ApplicationComponent, an OkHttpClient that reports download
 * progress through ProgressManager, and initialises the libraries.
 */
public class App extends Application {
    private static Context sContext;
    private ApplicationComponent mApplicationComponent;
    private OkHttpClient mOkHttpClient;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate; until then getContext returns null.
        sContext = this;
        Utils.init(this);
        SDKInitializer.initialize(this);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // ProgressManager.with adds its hooks to the builder before build, so only clients taken
        // from getOkHttpClient carry them; a client built elsewhere does not.
        mOkHttpClient = ProgressManager.getInstance().with(new OkHttpClient.Builder()).build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
