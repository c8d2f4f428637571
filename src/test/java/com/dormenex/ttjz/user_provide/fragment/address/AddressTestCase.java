/*
 * Base for the address tests. openList opens the address list through a host activity, and the
 * other helpers read text, check state and row counts from its views. The tests log in before
 * calling openList.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import java.util.concurrent.Callable;

/**
 * Opens the address list from its entry and reads the address screens.
 */
abstract class AddressTestCase extends BackendTestCase {

    AddressListFragment openList() throws Exception {
        Activity host = host();
        AddressListFragment.start(host, null);
        FragmentContainerActivity screen = follow(host);
        // The fragment sits in the container activity under the id fragment.
        return (AddressListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean checked(View root, int id) {
        return ((CompoundButton) root.findViewById(id)).isChecked();
    }

    static Callable<Boolean> rows(final AddressListFragment fragment, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The data list and the adapter must both hold count entries, and the list must be
                // shown, so the wait ends only once the rows can be laid out.
                return fragment.addressList.size() == count && fragment.adapter.getItemCount() == count
                        && ListScreens.showsList(fragment.getView());
            }
        };
    }
}
