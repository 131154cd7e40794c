/*
 * Draws one year's charge counts as a single smoothed line chart with one point per month. The
 * first data set arrives through the argument Bundle filled by newInstance. Data for a later year
 * arrives as a ChargeCountEvent on the main thread. Both paths refill the shared floats and xVals
 * lists in step and call initLineChart, which sets up the chart, the x axis (labels looked up by
 * point index) and the y axis, then installs the data. The fragment registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.galbevo.newenergy.ui.my.data;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.event.ChargeCountEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeCountFragment extends BaseFragment {
    public static final String TAG = "ChargeCountFragment";

    @BindView(R.id.line_chart)
    LineChart mLineChart;
    /**
     * Parallel lists: floats.get(i) is plotted at x = i and labelled xVals.get(i), so both must
     * always be cleared and filled together.
     */
    List<Float> floats = new ArrayList<>();
    List<String> xVals = new ArrayList<>();

    public static ChargeCountFragment newInstance(ChargeCountBean chargeCountBean) {
        Bundle args = new Bundle();
        // TAG doubles as the Bundle key that initView reads the bean back with.
        args.putSerializable(TAG, chargeCountBean);

        ChargeCountFragment fragment = new ChargeCountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charging_count;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {
        // Registered here so that counts posted after a new year is picked reach
        // onChargeCountEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // getArguments() is not checked for null; that works when the fragment was created through
        // newInstance.
        ChargeCountBean countBean = (ChargeCountBean) getArguments().getSerializable(TAG);
        if (null != countBean) {
            List<BigDataBean.ChargeCountByMonthBean> countByMonthBeans = countBean.getCountByMonthBeans();
            // A null or empty month list leaves both lists empty, and initLineChart still runs
            // with no entries.
            if (null != countByMonthBeans && countByMonthBeans.size() > 0) {
                for (BigDataBean.ChargeCountByMonthBean countByMonthBean : countByMonthBeans) {
                    xVals.add(countByMonthBean.getMonth());
                    floats.add((float) countByMonthBean.getChargeCount());
                }
            }
            // Runs only when a bean was passed; without one the chart stays unconfigured until an
            // event arrives.
            initLineChart(floats, xVals);
        }
    }


    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeCountEvent(ChargeCountEvent event) {
        if (null != event) {
            // Clearing first makes a new year's months replace the old ones rather than being
            // appended after them.
            xVals.clear();
            floats.clear();
            List<BigDataBean.ChargeCountByMonthBean> beans = event.getCountByMonthBeans();
            // The list is not null-checked; the event posted by DataAnalyzeActivity carries an
            // empty list rather than null when the server sends no months.
            for (BigDataBean.ChargeCountByMonthBean bean : beans) {
                xVals.add(bean.getMonth());
                floats.add((float) bean.getChargeCount());
            }
            initLineChart(floats, xVals);
        }
    }


    /**
     * Reapplies the whole configuration on every call; the axes are set before the data, so the
     * final setData and invalidate draw with the new label formatter already installed.
     */
    private void initLineChart(List<Float> list, List<String> xvalueList) {
        Description description = new Description();
        description.setText("");
        mLineChart.setDescription(description);// 设置描述
        mLineChart.setNoDataText("没有数据熬");// 没有数据时显示的文字
        mLineChart.setNoDataTextColor(Color.BLUE);//没有数据时显示文字的颜色
        mLineChart.setDrawGridBackground(false); //chart 图表的背景
        mLineChart.setDrawBorders(false);//禁止绘制图表边框
        mLineChart.setTouchEnabled(true); //触摸
        mLineChart.setScaleYEnabled(false);//禁止Y轴缩放
        mLineChart.getLegend().setEnabled(false); //右下角类似颜色提示
//        设置x自定义值
        initXAxis(xvalueList);
        initYAxis();
        // 设置数据
        initLIneChartData(list);

    }

    /**
     * 设置数据
     *
     * @param list 数据
     */
    private void initLIneChartData(List<Float> list) {
        // Each entry uses its list index as x, so the first month sits at x = 0; the x-axis
        // formatter maps that index back to the month label.
        ArrayList<Entry> entries = new ArrayList<>();
        if (list.size() > 0) {
            Float min = list.get(0);
            Float max = list.get(0);
            for (int index = 0; index < list.size(); index++) {
                if (min > list.get(index)) {
                    min = list.get(index);
                }
                if (max < list.get(index)) {
                    max = list.get(index);
                }
                entries.add(new Entry(index, list.get(index)));
            }
        }
        LineDataSet set1;
        // From the second call on, the chart already holds a data set, so its values are swapped
        // in place and its styling is kept; only the first call creates and styles a new set.
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(entries, null);
            set1.setColor(Color.parseColor("#4ebbe5"));
            set1.setCircleColor(Color.parseColor("#4ebbe5"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawCircles(true);
            set1.setCircleHoleColor(Color.parseColor("#4ebbe5"));
            set1.setHighlightLineWidth(2f);
            set1.setHighlightEnabled(true);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);

        }
//        设置折线显示数值
        set1.setValueFormatter(new ValueFormatter() {
            // Point labels show the value rounded to a whole number, e.g. 3.0f shows as "3"; this
            // runs on both paths, so a reused set also gets it.
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(Math.round(value));
            }
        });
        // 圆滑曲线
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // Applied on both paths, so a reused set keeps the same line colour.
        set1.setColor(Color.parseColor("#4ebbe5"));
        // A new LineData holding only set1 is built on every call, so the chart always ends with
        // exactly one data set.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets
        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        mLineChart.setData(data);
        // 刷新
        mLineChart.invalidate();
    }

    /**
     * 设置Y轴的显示
     */
    private void initYAxis() {
        YAxis mRight_y = mLineChart.getAxisRight();
//        不显示右侧y轴
        mRight_y.setEnabled(false);
        YAxis mLeft_y = mLineChart.getAxisLeft();
        // Fixing the minimum at 0 means heights are measured from zero rather than from the
        // smallest month's count.
        mLeft_y.setAxisMinimum(0f); //设置最小值
        mLeft_y.setDrawZeroLine(false);// 不绘制零线
    }

    /**
     * 设置x轴的显示
     */
    private void initXAxis(List<String> xList) {
        // The formatter gets its own copy of the labels, so clearing xVals in onChargeCountEvent
        // cannot change the labels it shows before the next call installs a new formatter.
        final List<String> xvalueList = new ArrayList<>();
        for (int i = 0; i < xList.size(); i++) {
            xvalueList.add(xList.get(i));
        }

        // Captured as a final value for the formatter's bounds check.
        final int size = xvalueList.size();
        XAxis xAxis = mLineChart.getXAxis();
        // A granularity of 1 keeps axis labels on whole indices, so each label maps to exactly one
        // month.
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setGridColor(Color.parseColor("#7189a9"));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true); //是否显示x轴上的值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//数据显示的位置，默认是顶部显示
        xAxis.setAvoidFirstLastClipping(true);//避免首尾标签被裁剪
        // Asks for one label per month; false lets the library space them instead of forcing
        // exactly size labels.
        xAxis.setLabelCount(size, false);//设置x轴上的值显示的个数
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                // The (int) cast truncates, so 2.7 maps to index 2; positions outside the data,
                // such as -1 or 12 when there are 12 months, get an empty label instead of making
                // get throw.
                if (index < 0 || index >= size) {
                    return "";
                }
                return xvalueList.get(index);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView, so a destroyed fragment no longer receives
        // ChargeCountEvent.
        EventBus.getDefault().unregister(this);
    }

}
