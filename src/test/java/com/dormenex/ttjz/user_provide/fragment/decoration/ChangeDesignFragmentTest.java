/*
 * Submits a design change through the toolbar's next button: an empty theme and then an empty
 * content are each refused with a toast, a complete form succeeds and closes, and the stored diary
 * is read back.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.app.Activity;
import android.widget.EditText;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChangeDesignFragmentTest extends DecorationTestCase {

    @Test
    public void aChangeNeedsThemeAndContent() throws Exception {
        logIn("zhangsan", "123456");
        Activity host = host();
        // The id is passed as a long.
        ChangeDesignFragment.start(host, new ParamMap().put("id", 12L));
        FragmentContainerActivity form = follow(host);
        click(form, R.id.tv_toolbar_next);
        assertTrue(toast("请填写主题...").call());
        ((EditText) form.findViewById(R.id.et_theme)).setText("卫生间干湿分离");
        click(form, R.id.tv_toolbar_next);
        assertTrue(toast("请填写内容...").call());
        ((EditText) form.findViewById(R.id.et_content)).setText("淋浴区加玻璃隔断");
        click(form, R.id.tv_toolbar_next);
        await(toast("申请成功..."));
        assertTrue(form.isFinishing());

        // The last diary under order 301 must be this change, with its content saved as the cause
        // inside a nested change object.
        List<JsonObject> diaries = server.diariesOf("301");
        JsonObject change = diaries.get(diaries.size() - 1);
        assertEquals("change", change.get("diaryType").getAsString());
        assertEquals("卫生间干湿分离", change.get("title").getAsString());
        assertEquals("淋浴区加玻璃隔断", change.getAsJsonObject("change").get("cause").getAsString());
    }
}
