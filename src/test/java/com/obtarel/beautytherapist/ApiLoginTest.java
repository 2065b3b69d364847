/*
 * Checks the app's login and password-change calls from end to end: each test goes through api()
 * to the in-process StubServer, which AppTestBase starts before every test, and blocks on the
 * first answer.
 */
package com.obtarel.beautytherapist;

import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's own ApiService, built by RetrofitAPIManager, against the stand-in server. */
public class ApiLoginTest extends AppTestBase {

    /**
     * Blocks until the Rx call emits and returns its first item, so the assertions work on the
     * answer itself rather than on an Observable.
     */
    private static UserLoginBean apiLogin(String phone, String pass) {
        return api().mlsLogin(phone, pass).toBlocking().first();
    }

    @Test
    public void loginChecksThePassword() {
        UserLoginBean ok = apiLogin("13800000002", "123456");
        assertTrue(ok.isSuccess());
        assertEquals("13800000002", ok.getData().get(0).getTelphone());
        assertEquals(4, ok.getData().get(0).getUsertype());

        UserLoginBean wrong = apiLogin("13800000002", "000000");
        assertFalse(wrong.isSuccess());
        // A refused login must also carry a non-empty message, not just a false success flag.
        assertFalse(wrong.getMsg().isEmpty());
    }

    @Test
    public void afterAPasswordChangeOnlyTheNewPasswordLogsIn() {
        // The change must succeed first; after it, 654321 no longer logs in while n3wpass does,
        // and the server started for the next test does not carry this change over.
        assertTrue(api().mlsModifyPwd("13800000003", "n3wpass").toBlocking().first().isSuccess());

        assertFalse(apiLogin("13800000003", "654321").isSuccess());
        assertTrue(apiLogin("13800000003", "n3wpass").isSuccess());
    }
}
