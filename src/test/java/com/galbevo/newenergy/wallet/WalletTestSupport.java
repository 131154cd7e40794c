package com.galbevo.newenergy.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet tests' common ground (on AppTestCase): the seeded customer signed in, the API and its
 * token at hand, and ways to drive screens.
 */
public abstract class WalletTestSupport extends AppTestCase {
    ApiService api;
    String auth;

    @Before
    public void signedIn() {
        signIn();
        api = RetrofitManager.createApi(ApiService.class);
        auth = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
    }

    /** The activity that the app starts next, of this class, created and resumed from the app's own intent. */
    static <A extends Activity> A next(Class<A> cls) throws Exception {
        final Intent[] started = new Intent[1];
        await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) started[0] = i;
            return started[0] != null;
        });
        return cls.cast(start(started[0]).get());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** MainActivity's "my" tab, once it has read the customer (and stored the balance). */
    static MainActivity myTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.item_my);
        await(() -> SPUtils.getInstance("_preferences").getFloat("BALANCE_KEY") >= 0);
        return main;
    }

    /** Taps tab index i of the my tab's first grid page. */
    static void tapGrid(MainActivity main, int i) {
        GridView grid = find(main.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(null, i, i);
    }

    static <V extends View> V find(View v, Class<V> cls) {
        for (View x : views(v)) if (cls.isInstance(x) && x.isShown()) return cls.cast(x);
        return null;
    }
}
