package com.dormenex.ttjz.user_provide.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.o;

public class BaseFragment extends o {
    public o host;
    public Activity activity;
    public Context context;
    protected BaseApplication app;

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // These fields are filled only here, so they stay null until this method runs.
        host = this;
        activity = c();
        context = c();

        app = BaseApplication.getInstance();
    }

}
