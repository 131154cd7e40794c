/*
 * Finds the bar_chart view under the given root and assigns it to the fragment's mBarChart,
 * failing if it is missing or not a BarChart; unbind clears that field and the stored target, and
 * a second unbind throws IllegalStateException.
 */
package com.galbevo.newenergy.ui.my.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.galbevo.newenergy.R;

public class TotalConsumptionFragment_ViewBinding implements Unbinder {
  private TotalConsumptionFragment target;

  @UiThread
  public TotalConsumptionFragment_ViewBinding(TotalConsumptionFragment target, View source) {
    this.target = target;

    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalConsumptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarChart = null;
  }
}
