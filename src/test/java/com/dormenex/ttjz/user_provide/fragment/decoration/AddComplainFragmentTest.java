/*
 * Files a complaint for an order. The header shows the order's name, the cause and the content are
 * required in that order, and photos come from a picker capped at whatever remains of five. The
 * saved diary is read back from the server under order 301.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddComplainFragmentTest extends DecorationTestCase {

    @Test
    public void aComplaintWithPhotosIsFiled() throws Exception {
        logIn("zhangsan", "123456");
        Activity host = host();
        AddComplainFragment.start(host, new ParamMap().put("id", "301").put("name", "翡翠城 120㎡"));
        FragmentContainerActivity form = follow(host);
        assertEquals("翡翠城 120㎡", text(form.getWindow().getDecorView(), R.id.tv_order_name));
        // Validation runs at once, so the toast is checked with a direct call rather than awaited.
        click(form, R.id.btn_submit);
        assertTrue(toast("请输入投诉原因").call());
        ((EditText) form.findViewById(R.id.et_cause)).setText("工期拖延");
        click(form, R.id.btn_submit);
        assertTrue(toast("请输入投诉内容").call());
        ((EditText) form.findViewById(R.id.et_content)).setText("水电改造比约定晚了一周");

        // the cell after the photos opens the picker, for at most five
        GridView grid = (GridView) form.findViewById(R.id.gv_pic);
        // With no photos yet, position 0 is the add cell.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(5, picker.intent.getIntExtra("MAX_COUNT", 0));
        // Returns two selected photos as the picker's result.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos("complaint", 2)));
        idle();
        // With two photos the add cell moves to position 2, and the cap becomes 5 - 2 = 3.
        grid.performItemClick(null, 2, 2);
        assertEquals(3, shadowOf(form).getNextStartedActivityForResult().intent.getIntExtra("MAX_COUNT", 0));

        // another order's complaint opened meanwhile leaves this form its own order
        AddComplainFragment.start(host, new ParamMap().put("id", "302").put("name", "金色海岸 90㎡"));
        // The form is submitted after the second order's form has opened, yet the diary must still
        // land under 301.
        follow(host);
        click(form, R.id.btn_submit);
        await(toast("提交成功,我们工作人员将尽快给您处理..."));
        assertTrue(form.isFinishing());
        List<JsonObject> diaries = server.diariesOf("301");
        // The newest diary is the last one in the list.
        JsonObject complaint = diaries.get(diaries.size() - 1);
        assertEquals("complain", complaint.get("diaryType").getAsString());
        assertEquals("工期拖延", complaint.get("title").getAsString());
        assertEquals(2, complaint.getAsJsonArray("images").size());
    }
}
