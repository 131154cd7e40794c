package com.galbevo.newenergy.news;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.AppTestCase;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The news tests' waiting and screen-following helpers. */
public abstract class NewsTestBase extends AppTestCase {

    @Before
    @After
    public void signedOutWithoutHistory() {
        // The utilcode stand-ins keep their preferences and caches across tests, before and after.
        SPUtils.getInstance("_preferences").remove("access_token", true);
        CacheDiskUtils.getInstance("INFORMATION_SEARCH").clear();
    }

    /**
     * Runs the main looper, moving its clock so that frames (layout, page animations) run too,
     * until the condition holds (requests finish on io threads).
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Sets up the activity the app started last, which must be of the given class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> cls) {
        return (T) start(started(cls)).get();
    }

    /** Every text shown under the view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
