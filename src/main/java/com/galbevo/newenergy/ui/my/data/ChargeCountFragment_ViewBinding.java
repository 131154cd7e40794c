/*
 * Butter Knife binding for ChargeCountFragment: the constructor finds the required line_chart view
 * under the given root and stores it in mLineChart, and fails if that view is missing or is not a
 * LineChart. unbind clears the field once and throws if it is called again.
 */
package com.galbevo.newenergy.ui.my.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.galbevo.newenergy.R;

public class ChargeCountFragment_ViewBinding implements Unbinder {
  private ChargeCountFragment target;

  @UiThread
  public ChargeCountFragment_ViewBinding(ChargeCountFragment target, View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
  }
}
