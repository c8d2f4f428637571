/*
 * Base fragment that, in onCreate, records itself as host, its hosting activity as both activity
 * and context, and the application singleton; subclasses must call super.onCreate before relying
 * on these fields.
 */
package com.dormenex.ttjz.user_provide.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    public Fragment host;
    public Activity activity;
    public Context context;
    protected BaseApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Filled here, before onCreateView, which uses them.
        host = this;
        activity = getActivity();
        context = getActivity();

        app = BaseApplication.getInstance();
    }

}
