/*
 * Lets the user pick charging-pile list filters across four groups of check boxes, and restores
 * earlier picks from the "_preferences" store when the screen opens. initView puts the bound boxes
 * into one list per group, and both the restore loops and onClick walk those lists, so the lists
 * must be filled before any click is handled. On confirm, each group's checked boxes yield two
 * things. Their visible text goes into a set that is saved under a FILTRATE_* key. Their hint is
 * joined with commas into a string that is sent in a FiltrateEvent over the default EventBus.
 * Reset only clears the boxes on screen; nothing is saved or sent until confirm.
 */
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

    /**
     * Per-group lists of the bound boxes, filled once in initView. Reset, confirm and restore loop
     * over these lists rather than the single fields, so a new box in a group must also be added
     * to its list to take part.
     */
    private List<CheckBox> chargeModeBoxes = new ArrayList<>();
    private List<CheckBox> operatorTypeBoxes = new ArrayList<>();
    private List<CheckBox> subscribeChargeBoxes = new ArrayList<>();
    private List<CheckBox> chargePortBoxes = new ArrayList<>();
    /**
     * Saved under FILTRATE_ONE on confirm; nothing in this class adds to it, so that key is
     * written with whatever this set holds.
     */
    private Set<String> SPString1 = new HashSet<>();
    /**
     * Visible texts of the checked boxes in each group, filled on confirm and saved under
     * FILTRATE_TWO to FILTRATE_FIVE in this order. They are fields, so they keep whatever earlier
     * confirms in the same instance added.
     */
    private Set<String> chargeModeLabels = new HashSet<>();
    private Set<String> operatorTypeLabels = new HashSet<>();
    private Set<String> subscribeChargeLabels = new HashSet<>();
    private Set<String> chargePortLabels = new HashSet<>();
    /**
     * Comma-joined hints of the checked boxes in each group, rebuilt on each confirm; a group
     * stays an empty string when none of its boxes is checked.
     */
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
        // The base class sets up the bar first, then the bar is painted with the primary colour;
        // the trailing 0 is StatusBarUtil's alpha argument.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("筛选");

        // Order inside each list follows the layout ids 1, 2, 3, and that order sets the order of
        // hints in the event string.
        chargeModeBoxes.add(mChargeMode1);
        chargeModeBoxes.add(mChargeMode2);
        chargeModeBoxes.add(mChargeMode3);

        operatorTypeBoxes.add(mOperatorType1);
        operatorTypeBoxes.add(mOperatorType2);

        subscribeChargeBoxes.add(mSubscribeCharge1);
        subscribeChargeBoxes.add(mSubscribeCharge2);

        chargePortBoxes.add(mChargePort1);
        chargePortBoxes.add(mChargePort2);

        // Reads the saved text sets for the four groups from the same "_preferences" store that
        // confirm writes. TWO is charge mode, THREE operator type, FOUR subscribe charge and FIVE
        // charge port.
        Set<String> FILTRATE_TWO = SPUtils.getInstance("_preferences").getStringSet("FILTRATE_TWO");
        Set<String> FILTRATE_THREE = SPUtils.getInstance("_preferences").getStringSet("FILTRATE_THREE");
        Set<String> FILTRATE_FOUR = SPUtils.getInstance("_preferences").getStringSet("FILTRATE_FOUR");
        Set<String> FILTRATE_FIVE = SPUtils.getInstance("_preferences").getStringSet("FILTRATE_FIVE");

        // Each saved text checks every box in the group whose visible text equals it exactly, and
        // texts with no matching box are ignored. For example, a saved set {"X"} with boxes
        // labelled "X" and "Y" brings back only the first one checked.
        if (FILTRATE_TWO.size() > 0) {
            for (String str : FILTRATE_TWO) {
                for (CheckBox checkBox : chargeModeBoxes) {
                    if (checkBox.getText().toString().equals(str)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

        if (FILTRATE_THREE.size() > 0) {
            for (String str : FILTRATE_THREE) {
                for (CheckBox checkBox : operatorTypeBoxes) {
                    if (checkBox.getText().toString().equals(str)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

        if (FILTRATE_FOUR.size() > 0) {
            for (String str : FILTRATE_FOUR) {
                for (CheckBox checkBox : subscribeChargeBoxes) {
                    if (checkBox.getText().toString().equals(str)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

        if (FILTRATE_FIVE.size() > 0) {
            for (String str : FILTRATE_FIVE) {
                for (CheckBox checkBox : chargePortBoxes) {
                    if (checkBox.getText().toString().equals(str)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }

    }

    /**
     * Called by the binding's listeners for every box and the three buttons. A box click matches
     * no case and falls through the switch, because a CheckBox toggles its own state.
     */
    @Override
    @OnClick({R.id.chargeMode_1, R.id.chargeMode_2, R.id.chargeMode_3, R.id.operatorType_1,
            R.id.operatorType_2, R.id.subscribeCharge_1, R.id.subscribeCharge_2, R.id.chargePort_1,
            R.id.chargePort_2, R.id.iv_filtrate_reset, R.id.iv_filtrate_confirm, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes without posting an event or saving, so the stored filters stay as they
                // were.
                ActivityUtils.finishActivity(FiltrateActivity.class, true);
                break;

            case R.id.iv_filtrate_reset:
                // Unchecks every box in all four groups without touching the store or posting. The
                // cleared state only takes effect if confirm is pressed afterwards, which then
                // finds these boxes unchecked.
                for (CheckBox checkBox : chargeModeBoxes) {
                    checkBox.setChecked(false);
                }
                for (CheckBox checkBox : operatorTypeBoxes) {
                    checkBox.setChecked(false);
                }
                for (CheckBox checkBox : subscribeChargeBoxes) {
                    checkBox.setChecked(false);
                }
                for (CheckBox checkBox : chargePortBoxes) {
                    checkBox.setChecked(false);
                }
                break;

            case R.id.iv_filtrate_confirm:
                // Each checked box adds its text to the group's set, and its hint plus a comma to
                // the buffer.
                StringBuffer chargeModeHints = new StringBuffer();
                for (CheckBox checkBox : chargeModeBoxes) {
                    if (checkBox.isChecked()) {
                        chargeModeLabels.add(checkBox.getText().toString());
                        chargeModeHints.append(checkBox.getHint().toString() + ",");
                    }
                }
                // Drops the trailing comma: if the checked hints were "a" and "c", the buffer
                // holds "a,c," and becomes "a,c". The empty check is needed because substring(0,
                // -1) on an empty string would throw.
                chargeMode = chargeModeHints.toString();
                if (!chargeMode.equals("")) {
                    chargeMode = chargeMode.substring(0, chargeMode.length() - 1);
                }

                // Same collection and comma trimming as charge mode, for the operator-type group.
                StringBuffer operatorTypeHints = new StringBuffer();
                for (CheckBox checkBox : operatorTypeBoxes) {
                    if (checkBox.isChecked()) {
                        operatorTypeLabels.add(checkBox.getText().toString());
                        operatorTypeHints.append(checkBox.getHint().toString() + ",");
                    }
                }
                operatorType = operatorTypeHints.toString();
                if (!operatorType.equals("")) {
                    operatorType = operatorType.substring(0, operatorType.length() - 1);
                }

                // Same steps again for the subscribe-charge group.
                StringBuffer subscribeChargeHints = new StringBuffer();
                for (CheckBox checkBox : subscribeChargeBoxes) {
                    if (checkBox.isChecked()) {
                        subscribeChargeLabels.add(checkBox.getText().toString());
                        subscribeChargeHints.append(checkBox.getHint().toString() + ",");
                    }
                }
                subscribeCharge = subscribeChargeHints.toString();
                if (!subscribeCharge.equals("")) {
                    subscribeCharge = subscribeCharge.substring(0, subscribeCharge.length() - 1);
                }

                // Same steps again for the charge-port group.
                StringBuffer chargePortHints = new StringBuffer();
                for (CheckBox checkBox : chargePortBoxes) {
                    if (checkBox.isChecked()) {
                        chargePortLabels.add(checkBox.getText().toString());
                        chargePortHints.append(checkBox.getHint().toString() + ",");
                    }
                }
                chargePort = chargePortHints.toString();
                if (!chargePort.equals("")) {
                    chargePort = chargePort.substring(0, chargePort.length() - 1);
                }

                // Argument order is charge mode, operator type, subscribe charge, charge port; a
                // group with nothing checked is passed as an empty string.
                FiltrateEvent event = new FiltrateEvent(chargeMode, operatorType, subscribeCharge, chargePort);
                // Posted before the screen closes, so subscribers receive the filters during this
                // click.
                EventBus.getDefault().post(event);

                // Finishing only schedules the close, so the saves below still run in this same
                // call.
                ActivityUtils.finishActivity(FiltrateActivity.class, true);

                // Each put replaces the whole set under its key, and the next initView restores
                // boxes from these sets.
                SPUtils.getInstance("_preferences").put("FILTRATE_ONE", SPString1);
                SPUtils.getInstance("_preferences").put("FILTRATE_TWO", chargeModeLabels);
                SPUtils.getInstance("_preferences").put("FILTRATE_THREE", operatorTypeLabels);
                SPUtils.getInstance("_preferences").put("FILTRATE_FOUR", subscribeChargeLabels);
                SPUtils.getInstance("_preferences").put("FILTRATE_FIVE", chargePortLabels);

                break;
        }
    }
}
