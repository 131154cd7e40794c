/*
 * Declares the fragment-scoped injection contract, which depends on ApplicationComponent and
 * installs FragmentModule. It exposes the application context, the hosting activity's context and
 * the activity, and has one inject overload per fragment class. The @ContextLife qualifiers keep
 * the two Context bindings apart, so callers choose the accessor whose qualifier they need.
 */
package com.galbevo.newenergy.di.component;

import android.app.Activity;
import android.content.Context;

import com.galbevo.newenergy.di.mudule.FragmentModule;
import com.galbevo.newenergy.di.scope.ContextLife;
import com.galbevo.newenergy.di.scope.PerFragment;
import com.galbevo.newenergy.ui.chargingPile.details.charger.ChargerFragment;
import com.galbevo.newenergy.ui.home.HomeFragment;
import com.galbevo.newenergy.ui.information.InformationFragment;
import com.galbevo.newenergy.ui.information.commonfragment.CommonFragment;
import com.galbevo.newenergy.ui.my.apply.maintenance.ApplyMaintenanceFragment;
import com.galbevo.newenergy.ui.my.apply.newcar.ApplyNewCarFragment;
import com.galbevo.newenergy.ui.my.apply.oldcar.ApplyOldCarFragment;
import com.galbevo.newenergy.ui.my.apply.rental.ApplyRentalFragment;
import com.galbevo.newenergy.ui.my.apply.wash.ApplyWashFragment;
import com.galbevo.newenergy.ui.steward.store.details.MaintenanceFragment;
import com.galbevo.newenergy.ui.steward.store.details.NewCarFragment;
import com.galbevo.newenergy.ui.steward.store.details.OldCarFragment;
import com.galbevo.newenergy.ui.steward.store.details.RentalFragment;
import com.galbevo.newenergy.ui.steward.store.details.WashCarFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = ApplicationComponent.class,
    modules = FragmentModule.class)
public interface FragmentComponent {
  /**
   * Qualifier strings are compared exactly. "Application" matches ApplicationModule's tag, while
   * ActivityModule's lowercase "activity" is a different key from the "Activity" below.
   */
  @ContextLife("Application")
  Context getApplicationContext();

  @ContextLife("Activity")
  Context getActivityContext();

  Activity getActivity();

  /**
   * An overload is chosen by the argument's static type, and no base-class overload exists. Each
   * fragment must therefore call inject with its own concrete class, or the call will not compile.
   */
  void inject(ChargerFragment fragment);

  void inject(HomeFragment fragment);

  void inject(InformationFragment fragment);

  void inject(CommonFragment fragment);

  void inject(ApplyMaintenanceFragment fragment);

  void inject(ApplyNewCarFragment fragment);

  void inject(ApplyOldCarFragment fragment);

  void inject(ApplyRentalFragment fragment);

  void inject(ApplyWashFragment fragment);

  void inject(MaintenanceFragment fragment);

  void inject(NewCarFragment fragment);

  void inject(OldCarFragment fragment);

  void inject(RentalFragment fragment);

  void inject(WashCarFragment fragment);
}
