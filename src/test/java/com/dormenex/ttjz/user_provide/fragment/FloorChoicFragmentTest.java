/*
 * Registers the test on the EventBus, opens the estate picker, waits for its five rows and taps
 * the fourth. The tap must post the picked FloorInfo under the add_design_choice_floor tag and
 * finish the screen. The finally block unregisters the test even when an assertion fails, so the
 * registration does not outlive the test.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.http.entity.FloorInfo;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FloorChoicFragmentTest extends BackendTestCase {

    /**
     * Filled by onFloor when the pick event arrives; null until then.
     */
    private FloorInfo chosen;

    @Subscriber(tag = "add_design_choice_floor")
    private void onFloor(FloorInfo floor) {
        chosen = floor;
    }

    @Test
    public void thePickedEstateIsHandedBackAndTheScreenCloses() throws Exception {
        EventBus.getDefault().register(this);
        try {
            Activity host = host();
            FloorChoicFragment.start(host, null);
            FragmentContainerActivity screen = follow(host);
            assertEquals("选择楼盘", ((TextView) screen.findViewById(R.id.tv_toolbar_title)).getText().toString());
            final ListView list = (ListView) screen.findViewById(R.id.list);
            await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Waits for both the adapter count and laid-out children, since getChildAt(3)
                    // needs the row views to exist.
                    return list.getAdapter().getCount() == 5 && list.getChildCount() > 0;
                }
            });
            // Child 3 is the fourth row; the id and name carried by the event are checked against
            // it.
            TextView row = (TextView) list.getChildAt(3).findViewById(R.id.tv_region_name);
            assertEquals("翡翠城", row.getText().toString());
            row.performClick();
            // idle lets the event post and the finish run before the checks.
            idle();
            assertEquals("f4", chosen.getId());
            assertEquals("翡翠城", chosen.getName());
            assertTrue(screen.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
