/*
 * Checks that when the server answers a request with 401, the app toasts that the token expired
 * and starts the log-in screen.
 */
package com.galbevo.newenergy.start;

import android.support.design.widget.BottomNavigationView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;

import org.junit.Test;

/** A request that the server answers with 401 opens the log-in screen. */
public class SessionExpiryTest extends StartTestBase {

    @Test
    public void expiredTokenOpensLogin() throws Exception {
        // The fake server does not know this token, so the My tab's request is answered with 401.
        prefs().put("access_token", "expired");
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_my);
        await(() -> "token失效，需要登录".equals(toast()));
        started(LoginActivity.class);
    }
}
