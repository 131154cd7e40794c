/*
 * Connects the views of MoreFunctionActivity's layout to that activity's fields and sends clicks
 * on most of them to a single handler, target.onViewClicked. The constructor handles each view in
 * turn: it looks the view up under a source view, checks its type, stores it in the activity's
 * field, keeps a private reference to it and attaches a click listener that forwards to the
 * handler. unbind undoes this exactly once. It clears the 29 activity fields, then detaches and
 * drops the 28 listeners kept here. Binding must run on the UI thread after the activity's layout
 * is in place.
 */
package com.galbevo.newenergy.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

/**
 * Implements butterknife's Unbinder, so the activity can hold this object and call unbind when its
 * views are no longer needed, without knowing which fields and listeners were set.
 */
public class MoreFunctionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until the first unbind, which sets
   * it to null; that null is how a second unbind is detected and rejected.
   */
  private MoreFunctionActivity target;

  /**
   * Each of these private View fields keeps the exact view that got a listener, so unbind can
   * remove that listener even after the matching activity field has been cleared. There is one per
   * clickable view, 28 in all.
   */
  private View view2131296471;

  private View view2131296828;

  private View view2131296820;

  private View view2131296922;

  private View view2131296975;

  private View view2131296935;

  private View view2131296611;

  private View view2131296604;

  private View view2131296608;

  private View view2131296605;

  private View view2131296607;

  private View view2131296606;

  private View view2131296609;

  private View view2131296610;

  private View view2131296829;

  private View view2131297008;

  private View view2131296335;

  private View view2131296587;

  private View view2131296337;

  private View view2131296584;

  private View view2131296923;

  private View view2131296976;

  private View view2131296936;

  private View view2131296873;

  private View view2131296903;

  private View view2131296983;

  private View view2131296861;

  private View view2131296614;

  /**
   * Convenience form that binds against the activity's whole window by using its decor view as the
   * search root. The window's content must already be set, or the required lookups below will
   * fail.
   */
  @UiThread
  public MoreFunctionActivity_ViewBinding(MoreFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view. Each lookup runs at most once here, so later layout
   * changes are not reflected in the fields. The final target is captured by every anonymous
   * listener below.
   */
  @UiThread
  public MoreFunctionActivity_ViewBinding(final MoreFunctionActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each block fills it, copies it into a private field and
    // attaches a listener before the next lookup overwrites it.
    View view;
    // Fails with an exception whose message includes this description if no view with this id
    // exists under source. A layout missing any one of these ids aborts the whole binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // The cast is checked against ImageView; a view of another class under this id also aborts
    // binding, with the field description in the message.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept only for unbind. The activity's own field may be reassigned or nulled independently,
    // but this reference stays on the view that actually holds the listener.
    view2131296471 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, which guards against double taps opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so onViewClicked must decide what to do from the
        // view, typically by its id, because all 28 listeners call the same method.
        target.onViewClicked(v);
      }
    });
    // The title is looked up and cast in one call and gets no listener. That is why it has no
    // private view field and is skipped in the listener cleanup of unbind.
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // Same sequence as the back button: required lookup, checked cast to TextView, stored
    // reference, then a forwarding listener. Any failure here leaves the views bound earlier
    // already attached to the activity.
    view = Utils.findRequiredView(source, R.id.tv_charging_pile, "field 'mTvChargingPile' and method 'onViewClicked'");
    target.mTvChargingPile = Utils.castView(view, R.id.tv_charging_pile, "field 'mTvChargingPile'", TextView.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_steward, "field 'mTvCarSteward' and method 'onViewClicked'");
    target.mTvCarSteward = Utils.castView(view, R.id.tv_car_steward, "field 'mTvCarSteward'", TextView.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photovoltaic, "field 'mTvPhotovoltaic' and method 'onViewClicked'");
    target.mTvPhotovoltaic = Utils.castView(view, R.id.tv_photovoltaic, "field 'mTvPhotovoltaic'", TextView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stored_energy, "field 'mTvStoredEnergy' and method 'onViewClicked'");
    target.mTvStoredEnergy = Utils.castView(view, R.id.tv_stored_energy, "field 'mTvStoredEnergy'", TextView.class);
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power_grid, "field 'mTvPowerGrid' and method 'onViewClicked'");
    target.mTvPowerGrid = Utils.castView(view, R.id.tv_power_grid, "field 'mTvPowerGrid'", TextView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the views use my_ ids. They follow the same sequence, and each click still reaches
    // the single onViewClicked.
    view = Utils.findRequiredView(source, R.id.my_wallet, "field 'mMyWallet' and method 'onViewClicked'");
    target.mMyWallet = Utils.castView(view, R.id.my_wallet, "field 'mMyWallet'", TextView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bill, "field 'mMyBill' and method 'onViewClicked'");
    target.mMyBill = Utils.castView(view, R.id.my_bill, "field 'mMyBill'", TextView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_indent, "field 'mMyIndent' and method 'onViewClicked'");
    target.mMyIndent = Utils.castView(view, R.id.my_indent, "field 'mMyIndent'", TextView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_car, "field 'mMyCar' and method 'onViewClicked'");
    target.mMyCar = Utils.castView(view, R.id.my_car, "field 'mMyCar'", TextView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback, "field 'mMyFeedback' and method 'onViewClicked'");
    target.mMyFeedback = Utils.castView(view, R.id.my_feedback, "field 'mMyFeedback'", TextView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect, "field 'mMyCollect' and method 'onViewClicked'");
    target.mMyCollect = Utils.castView(view, R.id.my_collect, "field 'mMyCollect'", TextView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_information, "field 'mMyInformation' and method 'onViewClicked'");
    target.mMyInformation = Utils.castView(view, R.id.my_information, "field 'mMyInformation'", TextView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral, "field 'mMyIntegral' and method 'onViewClicked'");
    target.mMyIntegral = Utils.castView(view, R.id.my_integral, "field 'mMyIntegral'", TextView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Several views have a _two twin, such as this one beside tv_charging_pile. Both twins forward
    // to the same handler, so onViewClicked sees two distinct ids and must handle each one.
    view = Utils.findRequiredView(source, R.id.tv_charging_pile_two, "field 'mTvChargingPileTwo' and method 'onViewClicked'");
    target.mTvChargingPileTwo = Utils.castView(view, R.id.tv_charging_pile_two, "field 'mTvChargingPileTwo'", TextView.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The order of these blocks only matters for which missing id is reported first. Each view is
    // bound independently of the others.
    view = Utils.findRequiredView(source, R.id.used_car, "field 'mUsedCar' and method 'onViewClicked'");
    target.mUsedCar = Utils.castView(view, R.id.used_car, "field 'mUsedCar'", TextView.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_rental, "field 'mCarRental' and method 'onViewClicked'");
    target.mCarRental = Utils.castView(view, R.id.car_rental, "field 'mCarRental'", TextView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintenance, "field 'mMaintenance' and method 'onViewClicked'");
    target.mMaintenance = Utils.castView(view, R.id.maintenance, "field 'mMaintenance'", TextView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_wash, "field 'mCarWash' and method 'onViewClicked'");
    target.mCarWash = Utils.castView(view, R.id.car_wash, "field 'mCarWash'", TextView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.looking_shop, "field 'mLookingShop' and method 'onViewClicked'");
    target.mLookingShop = Utils.castView(view, R.id.looking_shop, "field 'mLookingShop'", TextView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second photovoltaic entry. Its private field name differs from the first one's, so unbind
    // removes each listener separately.
    view = Utils.findRequiredView(source, R.id.tv_photovoltaic_two, "field 'mTvPhotovoltaicTwo' and method 'onViewClicked'");
    target.mTvPhotovoltaicTwo = Utils.castView(view, R.id.tv_photovoltaic_two, "field 'mTvPhotovoltaicTwo'", TextView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stored_energy_two, "field 'mTvStoredEnergyTwo' and method 'onViewClicked'");
    target.mTvStoredEnergyTwo = Utils.castView(view, R.id.tv_stored_energy_two, "field 'mTvStoredEnergyTwo'", TextView.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power_grid_two, "field 'mTvPowerGridTwo' and method 'onViewClicked'");
    target.mTvPowerGridTwo = Utils.castView(view, R.id.tv_power_grid_two, "field 'mTvPowerGridTwo'", TextView.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_headwaters, "field 'mTvHeadwaters' and method 'onViewClicked'");
    target.mTvHeadwaters = Utils.castView(view, R.id.tv_headwaters, "field 'mTvHeadwaters'", TextView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_natural_gas, "field 'mTvNaturalGas' and method 'onViewClicked'");
    target.mTvNaturalGas = Utils.castView(view, R.id.tv_natural_gas, "field 'mTvNaturalGas'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thermal_energy, "field 'mTvThermalEnergy' and method 'onViewClicked'");
    target.mTvThermalEnergy = Utils.castView(view, R.id.tv_thermal_energy, "field 'mTvThermalEnergy'", TextView.class);
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like every block above, this listener holds the activity through the captured target until
    // unbind detaches it.
    view = Utils.findRequiredView(source, R.id.tv_financing_service, "field 'mTvFinancingService' and method 'onViewClicked'");
    target.mTvFinancingService = Utils.castView(view, R.id.tv_financing_service, "field 'mTvFinancingService'", TextView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last view bound. After this the activity can safely read every one of the 29 fields, because
    // any missing or mistyped view would have thrown before reaching here.
    view = Utils.findRequiredView(source, R.id.new_car, "field 'mNewCar' and method 'onViewClicked'");
    target.mNewCar = Utils.castView(view, R.id.new_car, "field 'mNewCar'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the fields
   * and listeners set here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fields below are still
    // reachable through the local.
    MoreFunctionActivity target = this.target;
    // A second call, or a call after a failed earlier unbind got past this point, throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call is still
    // rejected by the check above.
    this.target = null;

    // Nulling the activity's fields means code that touches them after unbind gets a
    // NullPointerException rather than working on detached views.
    target.mIvBack = null;
    // The title is cleared like the rest even though it never had a listener.
    target.mTvCommonTitle = null;
    target.mTvChargingPile = null;
    target.mTvCarSteward = null;
    target.mTvPhotovoltaic = null;
    target.mTvStoredEnergy = null;
    target.mTvPowerGrid = null;
    target.mMyWallet = null;
    target.mMyBill = null;
    target.mMyIndent = null;
    target.mMyCar = null;
    target.mMyFeedback = null;
    target.mMyCollect = null;
    target.mMyInformation = null;
    target.mMyIntegral = null;
    target.mTvChargingPileTwo = null;
    target.mUsedCar = null;
    target.mCarRental = null;
    target.mMaintenance = null;
    target.mCarWash = null;
    target.mLookingShop = null;
    target.mTvPhotovoltaicTwo = null;
    target.mTvStoredEnergyTwo = null;
    target.mTvPowerGridTwo = null;
    target.mTvHeadwaters = null;
    target.mTvNaturalGas = null;
    target.mTvThermalEnergy = null;
    target.mTvFinancingService = null;
    target.mNewCar = null;

    // Removing the listener matters because each anonymous listener captured the activity. Without
    // this, a view that outlives the activity would keep the activity reachable and could still
    // call onViewClicked on it.
    view2131296471.setOnClickListener(null);
    // Dropping the stored view after detaching it leaves this object holding no views once unbind
    // finishes.
    view2131296471 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    // The _two views are detached separately from their first twins, matching the separate fields
    // kept at bind time.
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    // Last listener removed. From here this object holds neither views nor the activity and cannot
    // be bound again.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
  }
}
