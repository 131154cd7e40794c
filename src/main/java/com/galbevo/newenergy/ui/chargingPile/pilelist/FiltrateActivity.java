package com.galbevo.newenergy.ui.chargingPile.pilelist;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.event.FiltrateEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 充电桩列表筛选界面
 */
public class FiltrateActivity extends BaseActivity {

    @BindView(R.id.chargeMode_1)
    CheckBox mChargeMode1;
    @BindView(R.id.chargeMode_2)
    CheckBox mChargeMode2;
    @BindView(R.id.chargeMode_3)
    CheckBox mChargeMode3;
    @BindView(R.id.operatorType_1)
    CheckBox mOperatorType1;
    @BindView(R.id.operatorType_2)
    CheckBox mOperatorType2;
    CheckBox mStationType3;
    @BindView(R.id.subscribeCharge_1)
    CheckBox mSubscribeCharge1;
    @BindView(R.id.subscribeCharge_2)
    CheckBox mSubscribeCharge2;
    @BindView(R.id.chargePort_1)
    CheckBox mChargePort1;
    @BindView(R.id.chargePort_2)
    CheckBox mChargePort2;
    @BindView(R.id.iv_filtrate_reset)
    TextView mIvFiltrateReset;
    @BindView(R.id.iv_filtrate_confirm)
    TextView mIvFiltrateConfirm;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    private List<CheckBox> checkBoxList2 = new ArrayList<>();
    private List<CheckBox> checkBoxList3 = new ArrayList<>();
    private List<CheckBox> checkBoxList4 = new ArrayList<>();
    private List<CheckBox> checkBoxList5 = new ArrayList<>();
    private Set<String> SPString1 = new HashSet<>();
    private Set<String> SPString2 = new HashSet<>();
    private Set<String> SPString3 = new HashSet<>();
    private Set<String> SPString4 = new HashSet<>();
    private Set<String> SPString5 = new HashSet<>();
    private String chargeMode = "";
    private String operatorType = "";
    private String subscribeCharge = "";
    private String chargePort = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filtrate;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void initInjector() {

    }

    /**
     * The four lists must be filled before the restore loops below, which only look for matches
     * inside them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("筛选");

        checkBoxList2.add(mChargeMode1);
        checkBoxList2.add(mChargeMode2);
        checkBoxList2.add(mChargeMode3);

        checkBoxList3.add(mOperatorType1);
        checkBoxList3.add(mOperatorType2);

        checkBoxList4.add(mSubscribeCharge1);
        checkBoxList4.add(mSubscribeCharge2);

        checkBoxList5.add(mChargePort1);
        checkBoxList5.add(mChargePort2);

        // The saved sets hold each box's visible text, not its hint, so a box is restored only
        // while its label is unchanged.
        Set<String> FILTRATE_TWO = SPUtils.getInstance("_preferences").getStringSet("FILTRATE_TWO");
        Set<String> FILTRATE_THREE = SPUtils.getInstance("_preferences").getStringSet("FILTRATE_THREE");
        Set<String> FILTRATE_FOUR = SPUtils.getInstance("_preferences").getStringSet("FILTRATE_FOUR");
        Set<String> FILTRATE_FIVE = SPUtils.getInstance("_preferences").getStringSet("FILTRATE_FIVE");

        // Matching stays within one group, so the same label in two groups is restored only where
        // it was saved.
        if (FILTRATE_TWO.size() > 0) {
            for (String str : FILTRATE_TWO) {
                for (CheckBox checkBox : checkBoxList2) {
                    if (checkBox.getText().toString().equals(str)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

        if (FILTRATE_THREE.size() > 0) {
            for (String str : FILTRATE_THREE) {
                for (CheckBox checkBox : checkBoxList3) {
                    if (checkBox.getText().toString().equals(str)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

        if (FILTRATE_FOUR.size() > 0) {
            for (String str : FILTRATE_FOUR) {
                for (CheckBox checkBox : checkBoxList4) {
                    if (checkBox.getText().toString().equals(str)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

        if (FILTRATE_FIVE.size() > 0) {
            for (String str : FILTRATE_FIVE) {
                for (CheckBox checkBox : checkBoxList5) {
                    if (checkBox.getText().toString().equals(str)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

    }

    /**
     * Clicks on the option boxes match no case below; the CheckBox toggles itself and nothing is
     * saved or posted until confirm.
     */
    @Override
    @OnClick({R.id.chargeMode_1, R.id.chargeMode_2, R.id.chargeMode_3, R.id.operatorType_1,
            R.id.operatorType_2, R.id.subscribeCharge_1, R.id.subscribeCharge_2, R.id.chargePort_1,
            R.id.chargePort_2, R.id.iv_filtrate_reset, R.id.iv_filtrate_confirm, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(FiltrateActivity.class, true);
                break;

            // Reset only unchecks the boxes. Saved preferences and the list screen keep the old
            // filter until confirm is pressed.
            case R.id.iv_filtrate_reset:
                for (CheckBox checkBox : checkBoxList2) {
                    checkBox.setChecked(false);
                }
                for (CheckBox checkBox : checkBoxList3) {
                    checkBox.setChecked(false);
                }
                for (CheckBox checkBox : checkBoxList4) {
                    checkBox.setChecked(false);
                }
                for (CheckBox checkBox : checkBoxList5) {
                    checkBox.setChecked(false);
                }
                break;

            case R.id.iv_filtrate_confirm:
                // The event carries each box's hint, while the preferences store its text, so hint
                // and text may differ per box.
                StringBuffer stringBuffer2 = new StringBuffer();
                for (CheckBox checkBox : checkBoxList2) {
                    if (checkBox.isChecked()) {
                        SPString2.add(checkBox.getText().toString());
                        stringBuffer2.append(checkBox.getHint().toString() + ",");
                    }
                }
                // Drops the trailing comma. For example, boxes with hints 1 and 3 give "1,3," and
                // then "1,3". With nothing checked the value stays "" and is sent as an empty
                // filter.
                chargeMode = stringBuffer2.toString();
                if (!chargeMode.equals("")) {
                    chargeMode = chargeMode.substring(0, chargeMode.length() - 1);
                }

                StringBuffer stringBuffer3 = new StringBuffer();
                for (CheckBox checkBox : checkBoxList3) {
                    if (checkBox.isChecked()) {
                        SPString3.add(checkBox.getText().toString());
                        stringBuffer3.append(checkBox.getHint().toString() + ",");
                    }
                }
                operatorType = stringBuffer3.toString();
                if (!operatorType.equals("")) {
                    operatorType = operatorType.substring(0, operatorType.length() - 1);
                }

                StringBuffer stringBuffer4 = new StringBuffer();
                for (CheckBox checkBox : checkBoxList4) {
                    if (checkBox.isChecked()) {
                        SPString4.add(checkBox.getText().toString());
                        stringBuffer4.append(checkBox.getHint().toString() + ",");
                    }
                }
                subscribeCharge = stringBuffer4.toString();
                if (!subscribeCharge.equals("")) {
                    subscribeCharge = subscribeCharge.substring(0, subscribeCharge.length() - 1);
                }

                StringBuffer stringBuffer5 = new StringBuffer();
                for (CheckBox checkBox : checkBoxList5) {
                    if (checkBox.isChecked()) {
                        SPString5.add(checkBox.getText().toString());
                        stringBuffer5.append(checkBox.getHint().toString() + ",");
                    }
                }
                chargePort = stringBuffer5.toString();
                if (!chargePort.equals("")) {
                    chargePort = chargePort.substring(0, chargePort.length() - 1);
                }

                // Posted before finishing, so subscribers on the list screen receive all four
                // fields in one event.
                FiltrateEvent event = new FiltrateEvent(chargeMode, operatorType, subscribeCharge, chargePort);
                EventBus.getDefault().post(event);

                // Finishing only schedules the close, so the preference writes below still run in
                // this call.
                ActivityUtils.finishActivity(FiltrateActivity.class, true);

                // Every group is written on each confirm, so a group with no checked boxes
                // overwrites its old selection with an empty set.
                SPUtils.getInstance("_preferences").put("FILTRATE_ONE", SPString1);
                SPUtils.getInstance("_preferences").put("FILTRATE_TWO", SPString2);
                SPUtils.getInstance("_preferences").put("FILTRATE_THREE", SPString3);
                SPUtils.getInstance("_preferences").put("FILTRATE_FOUR", SPString4);
                SPUtils.getInstance("_preferences").put("FILTRATE_FIVE", SPString5);

                break;
        }
    }
}
