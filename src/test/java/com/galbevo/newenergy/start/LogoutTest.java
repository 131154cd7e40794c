/*
 * Checks that log-out on the My tab ends the session on the server and forgets the stored token.
 * It signs in, confirms the log-out dialog and waits for the token to be cleared. It then shows
 * the old token is refused with 401 when used directly.
 */
package com.galbevo.newenergy.start;

import android.support.design.widget.BottomNavigationView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;

import org.junit.Test;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The My tab's log-out ends the session on the server and forgets the token. */
public class LogoutTest extends StartTestBase {

    @Test
    public void logOutFromTheMyTab() throws Exception {
        signIn();
        // The token is kept before log-out so it can be tried against the server afterwards.
        String token = prefs().getString("access_token");
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_my);
        // Running the looper shows the My tab before its log-out row is clicked.
        idle();
        click(main, R.id.ll_login_exit);
        dialog().findViewById(R.id.ok).performClick();
        await(() -> prefs().getString("access_token").isEmpty());
        started(LoginActivity.class);
        try {
            // blockingFirst rethrows the HTTP error as HttpException. Reaching fail() would mean
            // the server still accepted the old token.
            RetrofitManager.createApi(ApiService.class).getCustomerInfo("Bearer " + token).blockingFirst();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
