/*
 * Builds the per-fragment injection component. A Builder collects a FragmentModule and an
 * ApplicationComponent, build() rejects either one being missing, and the constructor wires the
 * providers once. Activity and activity-context lookups go through DoubleCheck-wrapped providers,
 * so each component instance asks the module at most once per binding and then returns the cached
 * object. The application context is fetched from the parent component on every call. Each inject
 * overload routes to a private helper that creates a fresh presenter and hands it to the fragment
 * through BaseFragment_MembersInjector.
 */
package com.galbevo.newenergy.di.component;

import android.app.Activity;
import android.content.Context;

import com.galbevo.newenergy.base.fragment.BaseFragment_MembersInjector;
import com.galbevo.newenergy.di.mudule.FragmentModule;
import com.galbevo.newenergy.di.mudule.FragmentModule_ProvideActivityContextFactory;
import com.galbevo.newenergy.di.mudule.FragmentModule_ProvideActivityFactory;
import com.galbevo.newenergy.ui.chargingPile.details.charger.ChargePresenter;
import com.galbevo.newenergy.ui.chargingPile.details.charger.ChargerFragment;
import com.galbevo.newenergy.ui.home.HomeFragment;
import com.galbevo.newenergy.ui.home.HomePresenter;
import com.galbevo.newenergy.ui.information.InformationFragment;
import com.galbevo.newenergy.ui.information.commonfragment.CommonFragment;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonPresenter;
import com.galbevo.newenergy.ui.my.apply.maintenance.ApplyMaintenanceFragment;
import com.galbevo.newenergy.ui.my.apply.maintenance.ApplyMaintenancePresenter;
import com.galbevo.newenergy.ui.my.apply.newcar.ApplyNewCarFragment;
import com.galbevo.newenergy.ui.my.apply.newcar.ApplyNewCarPresenter;
import com.galbevo.newenergy.ui.my.apply.oldcar.ApplyOldCarFragment;
import com.galbevo.newenergy.ui.my.apply.oldcar.ApplyOldCarPresenter;
import com.galbevo.newenergy.ui.my.apply.rental.ApplyRentalFragment;
import com.galbevo.newenergy.ui.my.apply.rental.ApplyRentalPresenter;
import com.galbevo.newenergy.ui.my.apply.wash.ApplyWashFragment;
import com.galbevo.newenergy.ui.my.apply.wash.ApplyWashPresenter;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenancePresenter;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesPresenter;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarPresenter;
import com.galbevo.newenergy.ui.steward.rental.RentalCarPresenter;
import com.galbevo.newenergy.ui.steward.store.details.MaintenanceFragment;
import com.galbevo.newenergy.ui.steward.store.details.NewCarFragment;
import com.galbevo.newenergy.ui.steward.store.details.OldCarFragment;
import com.galbevo.newenergy.ui.steward.store.details.RentalFragment;
import com.galbevo.newenergy.ui.steward.store.details.WashCarFragment;
import com.galbevo.newenergy.ui.steward.wash.WashCarPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Parent component, kept only to answer getApplicationContext. It is consulted on every request
   * rather than cached.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Memoized by DoubleCheck: the first get() calls into the FragmentModule, and every later get()
   * on this component instance returns that same Context.
   */
  private Provider<Context> provideActivityContextProvider;

  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both providers are built from the same FragmentModule instance, so the activity and the
    // activity context come from one fragment. DoubleCheck creates its provider lazily, so nothing
    // is requested from the module here; the module is first called on the first get().
    this.provideActivityContextProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));
        // The order relative to the provider setup does not matter, because initialization never
        // reads the parent component.
        this.applicationComponent = builder.applicationComponent;
        this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Context getActivityContext() {
    // Only the first call for this component instance reaches the module; later calls return the
    // cached object.
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Delegates to the parent each time with no caching. If the parent's getApplication returns
    // null, checkNotNull throws a NullPointerException carrying this message instead of passing
    // null to the caller.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each public inject overload only forwards to its private helper. The helper returns the
   * instance, but that value is discarded here.
   */
  @Override
  public void inject(ChargerFragment fragment) {
    injectChargerFragment(fragment);
  }

  @Override
  public void inject(CommonFragment fragment) {
    injectCommonFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(NewCarFragment fragment) {
    injectNewCarFragment(fragment);
  }

  @Override
  public void inject(OldCarFragment fragment) {
    injectOldCarFragment(fragment);
  }

  @Override
  public void inject(RentalFragment fragment) {
    injectRentalFragment(fragment);
  }

  @Override
  public void inject(MaintenanceFragment fragment) {
    injectMaintenanceFragment(fragment);
  }

  @Override
  public void inject(WashCarFragment fragment) {
    injectWashCarFragment(fragment);
  }

  @Override
  public void inject(ApplyNewCarFragment fragment) {
    injectApplyNewCarFragment(fragment);
  }

  @Override
  public void inject(ApplyOldCarFragment fragment) {
    injectApplyOldCarFragment(fragment);
  }

  @Override
  public void inject(ApplyRentalFragment fragment) {
    injectApplyRentalFragment(fragment);
  }

  @Override
  public void inject(ApplyWashFragment fragment) {
    injectApplyWashFragment(fragment);
  }

  @Override
  public void inject(ApplyMaintenanceFragment fragment) {
    injectApplyMaintenanceFragment(fragment);
  }

  @Override
  public void inject(InformationFragment fragment) {
    injectInformationFragment(fragment);
  }

  /**
   * Every call constructs a new presenter. Injecting the same fragment twice therefore passes a
   * different presenter instance each time instead of reusing the earlier one.
   */
  private ChargerFragment injectChargerFragment(ChargerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ChargePresenter());
    return instance;
  }

  private CommonFragment injectCommonFragment(CommonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new InformationCommonPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private NewCarFragment injectNewCarFragment(NewCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new NewCarSalesPresenter());
    return instance;
  }

  private OldCarFragment injectOldCarFragment(OldCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OldCarPresenter());
    return instance;
  }

  private RentalFragment injectRentalFragment(RentalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new RentalCarPresenter());
    return instance;
  }

  private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MaintenancePresenter());
    return instance;
  }

  private WashCarFragment injectWashCarFragment(WashCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new WashCarPresenter());
    return instance;
  }

  private ApplyNewCarFragment injectApplyNewCarFragment(ApplyNewCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ApplyNewCarPresenter());
    return instance;
  }

  private ApplyOldCarFragment injectApplyOldCarFragment(ApplyOldCarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ApplyOldCarPresenter());
    return instance;
  }

  private ApplyRentalFragment injectApplyRentalFragment(ApplyRentalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ApplyRentalPresenter());
    return instance;
  }

  private ApplyWashFragment injectApplyWashFragment(ApplyWashFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ApplyWashPresenter());
    return instance;
  }

  private ApplyMaintenanceFragment injectApplyMaintenanceFragment(ApplyMaintenanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ApplyMaintenancePresenter());
    return instance;
  }

  /**
   * InformationFragment receives the same presenter type as CommonFragment, but a separate
   * instance, because each helper calls new.
   */
  private InformationFragment injectInformationFragment(InformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new InformationCommonPresenter());
    return instance;
  }

  /**
   * Setters may be called in any order and more than once; the last value wins. Passing null fails
   * at once inside the setter, while skipping a setter fails only when build() is called.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * For example, builder().fragmentModule(m).build() throws IllegalStateException naming
     * ApplicationComponent, because that field is still null.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read once during construction, so calling its setters after
      // build() does not change the returned component.
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
