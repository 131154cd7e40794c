/*
 * Binds the fragment's RecyclerView field to charge_recycler_view in the inflated layout and
 * clears it again on unbind. Binding throws if the view is missing or is not a RecyclerView, and
 * unbind throws on a second call because it nulls target first.
 */
package com.galbevo.newenergy.ui.chargingPile.details.charger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class ChargerFragment_ViewBinding implements Unbinder {
  private ChargerFragment target;

  @UiThread
  public ChargerFragment_ViewBinding(ChargerFragment target, View source) {
    this.target = target;

    target.mChargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.charge_recycler_view, "field 'mChargeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChargeRecyclerView = null;
  }
}
