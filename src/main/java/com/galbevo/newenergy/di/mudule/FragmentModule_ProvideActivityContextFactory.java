/*
 * Serves FragmentModule.provideActivityContext through the Factory interface. get, provideInstance
 * and proxyProvideActivityContext form one chain that reaches the module on each call, with no
 * caching here.
 */
package com.galbevo.newenergy.di.mudule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(FragmentModule module) {
    return proxyProvideActivityContext(module);
  }

  public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(FragmentModule instance) {
    // A null result is rejected with a NullPointerException carrying this message, so the Contexts
    // this factory returns are never null.
    return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
