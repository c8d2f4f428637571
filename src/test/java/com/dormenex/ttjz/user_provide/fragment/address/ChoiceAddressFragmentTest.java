/*
 * Checks the address chooser when it is started for a result from a fragment. The chooser must
 * mark the address it was opened for and hand the tapped address back over EventBus with the tag
 * choice_ok. The test object registers itself on the default bus, so onChosen records what
 * arrives. A second chooser started in between, followed by a recreate of the first, tests that
 * each screen keeps its own arguments.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;
import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChoiceAddressFragmentTest extends AddressTestCase {

    /**
     * Set only by onChosen; stays null until an event with the tag is delivered.
     */
    private AddressInfo chosen;

    @Subscriber(tag = "choice_ok")
    private void onChosen(AddressInfo address) {
        chosen = address;
    }

    @Test
    public void chosenAddressIsHandedBackToTheAskingScreen() throws Exception {
        logIn("zhangsan", "123456");
        FragmentActivity order = open(FragmentActivity.class);
        Fragment asking = new Fragment();
        order.getSupportFragmentManager().beginTransaction().add(asking, "order").commitNow();
        // Registered before anything is tapped, so the event sent on choosing is not missed.
        EventBus.getDefault().register(this);
        ChoiceAddressFragment.start(asking, new ParamMap().put("id", "1").put("type", 0), 888);
        // a fragment's request code carries the fragment's index above the low 16 bits
        assertEquals(888, shadowOf(order).peekNextStartedActivityForResult().requestCode & 0xffff);
        // followed keeps the controller, which the recreate below needs.
        ActivityController<FragmentContainerActivity> first = followed(order);
        // another choice opened meanwhile: the first screen, rebuilt, still marks its own address
        ChoiceAddressFragment.start(asking, new ParamMap().put("id", "2").put("type", 0), 888);
        follow(order);
        // The first chooser is rebuilt from its saved state after the second one has opened.
        FragmentContainerActivity screen = first.recreate().get();
        assertEquals("选择收货地址", text(screen.findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        final ChoiceAddressFragment choice = (ChoiceAddressFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return choice.addressList.size() == 2 && ListScreens.showsList(choice.getView());
            }
        });
        View current = ListScreens.row(choice.getView(), 0), other = ListScreens.row(choice.getView(), 1);
        assertEquals(View.VISIBLE, current.findViewById(R.id.iv_default).getVisibility());
        assertEquals(View.VISIBLE, current.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.iv_default).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.tv_default).getVisibility());

        // Tapping the other row chooses it, and idle lets the event reach onChosen.
        other.performClick();
        idle();
        // Unregistered before the asserts, so a failing assert does not leave this object on the
        // process-wide bus.
        EventBus.getDefault().unregister(this);
        assertEquals("2", chosen.getId());
        // Province, city, county and street joined together make the full address that the list
        // tests show.
        assertEquals("浙江省宁波市鄞州区天童南路588号宁波文化广场3号楼", chosen.getProvinceName() + chosen.getCityName() + chosen.getCountyName() + chosen.getLocation());
        assertTrue(screen.isFinishing());
    }
}
