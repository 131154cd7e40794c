/*
 * Finds the required price list view in source and stores it in the fragment. unbind clears that
 * field, and it throws if the binding was already cleared.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevo.newenergy.R;

public class PriceFiltrateFragment_ViewBinding implements Unbinder {
  private PriceFiltrateFragment target;

  @UiThread
  public PriceFiltrateFragment_ViewBinding(PriceFiltrateFragment target, View source) {
    this.target = target;

    target.mPriceRecyclerView = Utils.findRequiredViewAsType(source, R.id.price_recycler_view, "field 'mPriceRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceFiltrateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No click listeners are bound here, so releasing only resets target and clears the one field.
    this.target = null;

    target.mPriceRecyclerView = null;
  }
}
