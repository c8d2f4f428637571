/*
 * Base screen for the app's activities: onCreate caches the instance as activity and context and
 * fetches the application singleton, onPause and onResume report to StatsAgent, and setupToolbar
 * configures the shared toolbar. Subclasses must call super in these lifecycle methods and call
 * setupToolbar only after setting a layout that contains R.id.toolbar, because before that
 * findViewById finds nothing and the method does nothing.
 */
package com.dormenex.ttjz.user_provide.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sellalin.util.StringUtils;
import com.stats.agent.StatsAgent;
import com.dormenex.ttjz.user_provide.R;

public class BaseActivity extends AppCompatActivity {

    public Activity activity;
    public Context context;
    protected BaseApplication app;
    protected Toolbar toolbar;
    protected TextView titleView;
    protected TextView nextView;
    protected ImageButton rightButton;

    /**
     * An empty title hides the toolbar entirely. A navIcon of 0 leaves no navigation icon, 1 picks
     * the built-in back icon with BackClickListener as the default handler, and any other value is
     * used as a drawable resource id with the given listener.
     */
    public void setupToolbar(String title, int navIcon, View.OnClickListener listener) {
        //标题栏
        View view = findViewById(R.id.toolbar);
        if (view != null) {
            toolbar = (Toolbar) view;

            if (StringUtils.isEmpty(title)) {
                toolbar.setVisibility(View.GONE);
            } else {
                setSupportActionBar(toolbar);

                titleView = (TextView) view.findViewById(R.id.tv_toolbar_title);
                nextView = (TextView) view.findViewById(R.id.tv_toolbar_next);
                rightButton = (ImageButton) view.findViewById(R.id.ibtn_right);

                // Turns off the action bar's own title so only titleView shows the text.
                getSupportActionBar().setDisplayShowTitleEnabled(false);

                titleView.setText(title);
                if (navIcon != 0) {
                    if (1 == navIcon) {
                        toolbar.setNavigationIcon(R.mipmap.back_icon_wihite_pressed);
                        if (listener == null) {
                            toolbar.setNavigationOnClickListener(new BackClickListener(this));
                        } else {
                            toolbar.setNavigationOnClickListener(listener);
                        }
                    } else {
                        toolbar.setNavigationIcon(navIcon);
                        toolbar.setNavigationOnClickListener(listener);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = this;

        app = BaseApplication.getInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatsAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsAgent.onResume(this);
    }
}
