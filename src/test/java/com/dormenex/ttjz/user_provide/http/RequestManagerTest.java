/*
 * Checks that a request made without a logged-in user, through either the JSON post or the form
 * post of RequestManager, ends by starting LoginRegisterActivity from the callback's activity
 * without calling onSuccess. The JSON case also expects the 请先登录 (please log in first) toast and a
 * call to onFinish. The fields are set inside the callbacks and checked only after the login
 * screen has appeared.
 */
package com.dormenex.ttjz.user_provide.http;

import android.content.Intent;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;
import com.dormenex.ttjz.user_provide.http.params.AuthParams;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RequestManagerTest extends BackendTestCase {

    /**
     * Set only by onSuccess, so it must still be false once the request has turned into a login
     * prompt.
     */
    private boolean succeeded;
    /**
     * Set by the JSON test's onFinish; the form test's onFinish leaves it unset.
     */
    private boolean finished;

    private void awaitLoginScreen(final ShadowActivity screen) throws Exception {
        // A one-element array lets the anonymous Callable hand back the intent it found, since it
        // can capture only final locals.
        final Intent[] started = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent from Robolectric's queue, so one call
                // both checks for a start and keeps the intent for the assertion below.
                started[0] = screen.getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(LoginRegisterActivity.class.getName(), started[0].getComponent().getClassName());
        assertFalse(succeeded);
    }

    @Test
    public void notLoggedInOnTheJsonApiOpensLogin() throws Exception {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        RequestManager.getInstance().postJson("/purview/user/info", new JSONObject(), new ModelCallback<BaseModel>(activity) {
            @Override
            protected void onStart() {
            }

            @Override
            protected void onSuccess(BaseModel response) {
                succeeded = true;
            }

            @Override
            protected void onFinish() {
                finished = true;
            }
        });
        awaitLoginScreen(shadowOf(activity));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(true, finished);
    }

    @Test
    public void notLoggedInOnTheFormApiOpensLogin() throws Exception {
        LoginRegisterActivity activity = open(LoginRegisterActivity.class);
        // Unlike postJson, which takes a path, the form post takes a full URL with the parameters
        // from AuthParams.
        RequestManager.getInstance().postForm("http://203.0.113.10:7070/member/product/buy.json", AuthParams.authParams(),
                new NewModelCallback<BaseNewModel>(activity) {
                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onSuccess(BaseNewModel response) {
                        succeeded = true;
                    }

                    @Override
                    protected void onFinish() {
                    }
                });
        awaitLoginScreen(shadowOf(activity));
    }
}
