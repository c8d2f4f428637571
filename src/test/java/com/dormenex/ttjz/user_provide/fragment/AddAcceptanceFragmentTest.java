/*
 * Fills in the new acceptance request form step by step and checks that the submit button turns on
 * only when every field has a value: the typed fields, a city picked through two chained region
 * screens, and a standard picked from an alert dialog. It then checks the photo grid: the add cell
 * opens a picker limited to five photos, and after two are returned the limit passed drops to
 * three. Submitting shows a toast and finishes the form. The test server must then hold exactly
 * one request for the user, with the typed values, the picked names, the status value and two
 * images.
 */
package com.dormenex.ttjz.user_provide.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormenex.ttjz.user_provide.BackendTestCase;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddAcceptanceFragmentTest extends BackendTestCase {

    /**
     * The checks of submit that follow these calls rely on the form reacting to setText without an
     * idle in between.
     */
    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps the named row of a province or city list once it has loaded.
     */
    private static void tapRow(final Activity screen, final String name) throws Exception {
        // Polls until a row with the name is laid out and clicks it on the same pass that found
        // it; returning false keeps await polling while the list is still loading.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) screen.findViewById(R.id.list);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView row = (TextView) list.getChildAt(i).findViewById(R.id.tv_region_name);
                    if (name.equals(row.getText().toString())) {
                        row.performClick();
                        return true;
                    }
                }
                return false;
            }
        });
        // idle lets the click's effects, such as starting the next screen or writing the pick
        // back, run before the caller continues.
        idle();
    }

    @Test
    public void aFilledRequestWithPhotosIsSubmitted() throws Exception {
        logIn("lisi", "111111");
        Activity host = host();
        AddAcceptanceFragment.start(host, null);
        FragmentContainerActivity form = follow(host);
        assertEquals("申请验收", text(form, R.id.tv_toolbar_title));
        Button submit = (Button) form.findViewById(R.id.btn_submit);
        // Disabled at first, since nothing has been typed yet.
        assertFalse(submit.isEnabled());

        type(form, R.id.et_content, "厨房和卫生间的防水");
        type(form, R.id.et_time, "3");
        type(form, R.id.et_phone, "13800000002");
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_area, "88");

        // The city row opens a province list; tapping a province opens a city list, and tapping a
        // city writes it back into the form's tv_city.
        click(form, R.id.ll_city);
        FragmentContainerActivity provinces = follow(form);
        tapRow(provinces, "广东省");
        // follow(provinces) yields the city screen that the province tap started.
        tapRow(follow(provinces), "深圳市");
        assertEquals("深圳市", text(form, R.id.tv_city));

        click(form, R.id.ll_standard);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog instanceof AlertDialog && dialog.isShowing();
            }
        });
        // The standards are read from the latest shown dialog; three entries are expected, and the
        // one at position 1 must appear in tv_standard.
        ListView standards = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, standards.getAdapter().getCount());
        standards.performItemClick(null, 1, 1);
        idle();
        assertEquals("行业标准", text(form, R.id.tv_standard));
        // Still disabled because the address is empty.
        assertFalse(submit.isEnabled());

        // the address, typed last, completes the form
        type(form, R.id.et_address, "南山区科技园8号");
        assertTrue(submit.isEnabled());
        // Clearing one field disables submit again, so completeness is checked on every change,
        // not only once.
        type(form, R.id.et_name, "");
        assertFalse(submit.isEnabled());
        type(form, R.id.et_name, "李四");
        assertTrue(submit.isEnabled());

        // the cell after the photos opens the picker, for at most five
        GridView grid = (GridView) form.findViewById(R.id.gr_pic);
        // With no photos the grid holds only the add cell, at position 0.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(5, picker.intent.getIntExtra("MAX_COUNT", 0));
        // The picker's result carries two photo paths under SELECTED_PHOTOS.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos("site", 2)));
        idle();
        // After two photos the add cell moves to position 2, and the limit passed to the picker is
        // 5 minus 2, which is 3.
        grid.performItemClick(null, 2, 2);
        assertEquals(3, shadowOf(form).getNextStartedActivityForResult().intent.getIntExtra("MAX_COUNT", 0));

        click(form, R.id.btn_submit);
        await(toast("提交成功,我们会尽快为您处理。"));
        assertTrue(form.isFinishing());
        // A count of 1 also shows the request was sent only once.
        List<JsonObject> requests = server.acceptancesOf("lisi");
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0);
        assertEquals("李四", request.get("name").getAsString());
        assertEquals("深圳市", request.get("cityName").getAsString());
        assertEquals("行业标准", request.get("standardName").getAsString());
        // acreage and years are stored as strings matching the typed text.
        assertEquals("88", request.get("acreage").getAsString());
        assertEquals("3", request.get("years").getAsString());
        assertEquals("南山区科技园8号", request.get("address").getAsString());
        assertEquals("1", request.get("acceptanceStatu").getAsString());
        assertEquals(2, request.getAsJsonArray("images").size());
    }
}
