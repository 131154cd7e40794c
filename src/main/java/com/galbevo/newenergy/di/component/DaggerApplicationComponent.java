/*
 * Supplies the application Context. builder() returns a Builder, applicationModule(m) must be set,
 * and build() creates the component, whose getApplication asks a cached provider for the module's
 * context.
 */
package com.galbevo.newenergy.di.component;

import android.content.Context;

import com.galbevo.newenergy.di.mudule.ApplicationModule;
import com.galbevo.newenergy.di.mudule.ApplicationModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component; the context is provided once and cached (PerApp).
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    // DoubleCheck memoizes the factory, so provideApplicationContext on the module runs at most
    // once, on the first get. Every later getApplication returns that same instance, even across
    // threads.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getApplication() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Calling build() without applicationModule fails here with IllegalStateException. Passing
      // null to applicationModule fails earlier, with a NullPointerException from checkNotNull.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
