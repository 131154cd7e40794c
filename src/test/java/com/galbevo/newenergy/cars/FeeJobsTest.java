/*
 * Sets the test-account flag so the my tab shows the fee entries at grid indexes 10 to 12, then
 * opens each fee screen, its record list, and backs out of the record list.
 */
package com.galbevo.newenergy.cars;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The water, electricity and gas fee screens (shown for test accounts) and their record list. */
public class FeeJobsTest extends CarsTestBase {

    @Test
    public void feeScreensOpenTheirRecords() {
        SPUtils.getInstance("_preferences").put("test_mobile", true);
        String[] titles = {"水费", "电费", "燃气费"};
        for (int i = 0; i < 3; i++) {
            // With eight entries to a page, index 10 falls on page 10 / 8 = 1 at position 10 % 8 =
            // 2, and 12 falls at position 4.
            Activity fee = fromMyTab(10 + i).get();
            assertTitle(fee, titles[i]);
            tap(fee.findViewById(R.id.iv_record));
            Activity records = next().get();
            assertTitle(records, "缴费记录");
            tap(records.findViewById(R.id.iv_back));
            assertTrue(records.isFinishing());
        }
    }
}
