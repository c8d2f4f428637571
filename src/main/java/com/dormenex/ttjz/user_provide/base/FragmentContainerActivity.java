/*
 * Opens a screen that holds a single fragment. launch and launchForResult build one intent naming
 * the fragment class and, if given, its ParamMap as a bundle; onCreate instantiates that class
 * with the bundle as its arguments. The two setRightButton overloads show either the text view
 * nextView or the image view rightButton and set its click listener.
 */
package com.dormenex.ttjz.user_provide.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dormenex.ttjz.user_provide.R;

/**
 * Hosts one fragment, named by the intent, below the toolbar; the fragment sets the title with
 * setupToolbar and gets its ParamMap as arguments.
 */
public class FragmentContainerActivity extends BaseActivity {

    /**
     * params may be null.
     */
    public static void launch(Context context, Class<? extends Fragment> clazz, ParamMap params) {
        context.startActivity(intent(context, clazz, params));
    }

    public static void launchForResult(Fragment from, Class<? extends Fragment> clazz, ParamMap params, int requestCode) {
        // The request starts through the fragment from, so its result comes back to that fragment;
        // getActivity() only supplies the context.
        from.startActivityForResult(intent(from.getActivity(), clazz, params), requestCode);
    }

    private static Intent intent(Context context, Class<? extends Fragment> clazz, ParamMap params) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("fragment", clazz.getName());
        if (params != null) {
            intent.putExtra("params", ParamMap.toBundle(params));
        }
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        nextView.setText(text);
        nextView.setVisibility(View.VISIBLE);
        nextView.setOnClickListener(listener);
    }

    public void setRightButton(int icon, View.OnClickListener listener) {
        rightButton.setImageResource(icon);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // A non-null savedInstanceState means the fragment manager restores the earlier fragment,
        // so adding here again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"),
                    getIntent().getBundleExtra("params"));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }
    }
}
