/*
 * Draws a bar chart of monthly amount sums, filling it first from the AmountSumBean passed in the
 * arguments and again each time an AmountSumEvent arrives on EventBus. Both paths copy month
 * labels into yVals and amounts into floats in step, so index i of each list describes the same
 * bar. Both then call initBarChart, which styles the chart, gives the labels to the x-axis
 * formatter and gives the values to a single bar dataset. The fragment registers with EventBus in
 * initView and unregisters in onDestroy, so events are only delivered between those two calls.
 */
package com.galbevo.newenergy.ui.my.data;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.event.AmountSumEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TotalConsumptionFragment extends BaseFragment {

    public static final String TAG = "TotalConsumptionFragment";

    @BindView(R.id.bar_chart)
    BarChart mBarChart;

    List<String> yVals = new ArrayList<>();
    List<Float> floats = new ArrayList<>();

    /**
     * Stores the bean under TAG as a Serializable argument; initView reads it back with the same
     * key, so the two must stay matched.
     */
    public static TotalConsumptionFragment newInstance(AmountSumBean statisticsBaen) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG, statisticsBaen);
        TotalConsumptionFragment f = new TotalConsumptionFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total_consumption;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy; EventBus throws if the same instance registers
        // twice, so initView must run once per instance.
        EventBus.getDefault().register(this);

        // getArguments() is dereferenced directly, which holds when the fragment was built through
        // newInstance.
        AmountSumBean amountSumBean= (AmountSumBean) getArguments().getSerializable(TAG);
        if(amountSumBean!=null){
            List<BigDataBean.AmountSumByMonthBean> baseDataBeans = amountSumBean.getAmountSumByMonthBeans();
            // Appends without clearing first, relying on both lists being empty at this first
            // fill; a null month list would throw in this loop.
            for (BigDataBean.AmountSumByMonthBean dataBean : baseDataBeans) {
                yVals.add(dataBean.getMonth());
                floats.add((float) dataBean.getAmountSum());
            }
            initBarChart(floats, yVals);
        }


    }

    /**
     * Delivered on the main thread whatever thread posted the event, since the handler touches the
     * chart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmountSumEvent(AmountSumEvent amountSumEvent) {
        if (amountSumEvent != null) {
            // Clears both lists before refilling so the chart shows only the latest event; an
            // empty list leaves them empty and the chart is redrawn with no bars.
            yVals.clear();
            floats.clear();
            List<BigDataBean.AmountSumByMonthBean> amountSumByMonthBeans = amountSumEvent.getAmountSumByMonthBeans();
            if(amountSumByMonthBeans.size()>0){
                for (BigDataBean.AmountSumByMonthBean dataBean : amountSumByMonthBeans) {
                    yVals.add(dataBean.getMonth());
                    floats.add((float) dataBean.getAmountSum());
                }
            }
            initBarChart(floats, yVals);
        }
    }

    /**
     * Reapplied on every load, and only initLIneChartData tells a first load from later ones;
     * etVals give bar heights and yVals the x labels, matched by index.
     */
    private void initBarChart(List<Float> etVals, List<String> yVals) {
        Description description = new Description();
        description.setEnabled(false);
        mBarChart.setDescription(description);
        // Text the chart shows when it has no data.
        mBarChart.setNoDataText("\u6ca1\u6709\u6570\u636e\u71ac");
        mBarChart.setNoDataTextColor(Color.BLUE);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBorders(false);
        mBarChart.setTouchEnabled(true);
        // 关闭Y轴上的缩放
        mBarChart.setScaleYEnabled(false);
        mBarChart.getLegend().setEnabled(false);
        initXAxis(yVals);
        initYAxis();
        initLIneChartData(etVals);
    }

    /**
     * Builds one BarEntry per value with x equal to its list index, e.g. values [3.5, 7] give bars
     * at x=0 and x=1, which the x-axis formatter maps back to labels 0 and 1.
     */
    private void initLIneChartData(List<Float> floats) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        if (floats.size() > 0) {
            for (int i = 0; i < floats.size(); i++) {
                barEntries.add(new BarEntry(i, floats.get(i)));
            }
        }

        // reuse the existing dataset if there is one, otherwise create it
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            // On later loads the entries of the existing first dataset are swapped, and both the
            // data and the chart are notified so axis ranges are recomputed before the redraw;
            // styling from the else branch is kept.
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(barEntries);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
            mBarChart.invalidate();
        } else {
            // First load creates the dataset with no label, which is fine because the legend is
            // disabled.
            BarDataSet barDataSets = new BarDataSet(barEntries, null);
            barDataSets.setDrawIcons(false);
            barDataSets.setColor(Color.parseColor("#fd9500"));

            barDataSets.setHighlightEnabled(true);//是否可以被选中
            BarData barData = new BarData(barDataSets);
            // Bar width is in x-axis units, so each bar fills a fifth of the one-unit gap between
            // entries.
            barData.setBarWidth(0.2f);
            barData.setDrawValues(true);

            mBarChart.setData(barData);// 设置数据
        }

    }

    private void initYAxis() {
        mBarChart.getAxisRight().setEnabled(false);
        YAxis mAxisLeft = mBarChart.getAxisLeft();
        // Fixes the left axis at zero so bars rise from a common baseline; values below zero fall
        // outside the shown range.
        mAxisLeft.setAxisMinimum(0f);
        mAxisLeft.setDrawZeroLine(true);
    }

    private void initXAxis(List<String> xValues) {

        // Copies the labels into a local final list captured by the formatter, so a later clear()
        // of yVals in onAmountSumEvent does not change labels already given to the axis.
        final List<String> years = new ArrayList<>();

        if (xValues.size() > 0) {
            for (int i = 0; i < xValues.size(); i++) {
                years.add(xValues.get(i));
            }
        }
        final int size = years.size();

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f);// only intervals of 1
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#7189a9"));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        // Requests one label per entry without forcing the count, so the chart may thin labels
        // that don't fit.
        xAxis.setLabelCount(size, false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an index, e.g. with three labels 2.0 gives the third
                // label while 3.0 or -1 gives an empty string.
                int index = (int) value;
                if(index>=0&&index<size){
                    return years.get(index);
                }
                return "";
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further AmountSumEvent delivery to this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
