package com.dormenex.ttjz.user_provide.base;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.activity.LoginRegisterActivity;
import com.dormenex.ttjz.user_provide.fragment.login_register.ForgetPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentContainerActivityTest {

    @Test
    public void forgetPasswordOpensInTheContainerWithItsTitle() {
        LoginRegisterActivity login = Robolectric.setupActivity(LoginRegisterActivity.class);
        shadowOf(getMainLooper()).idle();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();

        FragmentContainerActivity container = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        Fragment fragment = container.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(fragment instanceof ForgetPasswordFragment);
        assertEquals("忘记密码", ((TextView) container.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, container.findViewById(R.id.toolbar).getVisibility());
    }
}
