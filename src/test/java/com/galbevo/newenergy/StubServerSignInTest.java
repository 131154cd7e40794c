package com.galbevo.newenergy;

import com.galbevo.newenergy.bean.CustomerInfoBean;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;

import org.junit.Test;

import java.util.HashMap;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Signs in with an SMS code against the stand-in server through the app's own ApiService, uses
 * the account and signs out.
 * Robolectric hosts it because Retrofit picks its Android platform when android.os is present.
 */
public class StubServerSignInTest extends AppTestCase {
    private static final String MOBILE = "13900000002";

    @Test
    public void signInUseAccountAndSignOut() {
        ApiService api = RetrofitManager.createApi(ApiService.class);
        assertTrue(api.getSmsCode(MOBILE).blockingFirst().isSuccess());
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("code", "x" + server.smsCode(MOBILE));
        assertEquals(400, status(() -> api.login("Basic YXBwOmFwcA==", form).blockingFirst()));
        assertTrue(api.verifySmsCode(MOBILE, server.smsCode(MOBILE)).blockingFirst().isData());
        form.put("code", server.smsCode(MOBILE));
        String auth = "Bearer " + api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token();

        CustomerInfoBean info = api.getCustomerInfo(auth).blockingFirst().getData();
        assertEquals(MOBILE, info.getTelephone());
        assertEquals(0, info.getSign());
        CustomerInfoBean edit = new CustomerInfoBean(null, info.getBalance(), "新昵称", null, MOBILE, "2", "女", null, null);
        assertTrue(api.updateCustomer(auth, edit).blockingFirst().isData());
        info = api.getCustomerInfo(auth).blockingFirst().getData();
        assertEquals("新昵称", info.getNickname());
        assertEquals("女", info.getSexText());

        CustomerInfoBean signed = api.userSign(auth).blockingFirst().getData();
        assertEquals(1, signed.getSign());
        assertEquals(info.getScore() + 2, signed.getScore());
        assertFalse(api.userSign(auth).blockingFirst().isSuccess());
        assertEquals(1, api.querySignList(auth, 1).blockingFirst().getData().getRecords().size());

        assertTrue(api.logout(auth).blockingFirst().isData());
        try {
            api.getCustomerInfo(auth).blockingFirst();
            fail();
        } catch (HttpException e) {
            assertEquals("HTTP 401 Unauthorized", e.getMessage());
        }
    }

    private static int status(Runnable call) {
        try {
            call.run();
            return 200;
        } catch (HttpException e) {
            return e.code();
        }
    }
}
