/*
 * Drives the add and edit address forms: typing, a region picked on the three wheels of the picker
 * dialog, phone validation, the default box, and the list after saving. Wheels are moved with
 * synthetic touch events: touch builds each event, and drag and tapNext combine them. Both measure
 * positions in thirds of the wheel's height, one third per row shown. The edit test also starts a
 * second form while the first is open, and checks that the first still saves its own address.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.base.PickerDialog;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EditAddressFragmentTest extends AddressTestCase {

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Sends one event at the horizontal middle of the wheel, then recycles it to the MotionEvent
     * pool; downTime stays at the gesture's start while time advances.
     */
    private static void touch(View wheel, int action, long downTime, long time, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, wheel.getWidth() / 2f, y, 0);
        wheel.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Drags the wheel up by the given number of rows, holding still before letting go.
     */
    private static void drag(View wheel, int rows) {
        // Each row is a third of the height: on a 300 px wheel y is 150, and two rows give to =
        // 150 - 200 = -50.
        float y = wheel.getHeight() / 2f, to = y - rows * wheel.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        touch(wheel, MotionEvent.ACTION_DOWN, t, t, y);
        // The finger passes the halfway point at 100 ms and reaches the target at 200 ms.
        touch(wheel, MotionEvent.ACTION_MOVE, t, t + 100, (y + to) / 2);
        touch(wheel, MotionEvent.ACTION_MOVE, t, t + 200, to);
        // The 600 ms hold at the same point before release leaves no speed from the earlier moves,
        // so the wheel settles by the drag alone instead of flinging.
        touch(wheel, MotionEvent.ACTION_MOVE, t, t + 800, to);
        touch(wheel, MotionEvent.ACTION_UP, t, t + 900, to);
    }

    /**
     * Taps the row just below the middle of the wheel.
     */
    private static void tapNext(View wheel) {
        // Five sixths of the height is the middle of the bottom third; on a 300 px wheel, y is
        // 250.
        float y = wheel.getHeight() * 5 / 6f;
        long t = SystemClock.uptimeMillis();
        touch(wheel, MotionEvent.ACTION_DOWN, t, t, y);
        // Down and up at the same point 50 ms apart make a tap rather than a drag.
        touch(wheel, MotionEvent.ACTION_UP, t, t + 50, y);
    }

    @Test
    public void newAddressWithRegionFromThePickerJoinsTheList() throws Exception {
        logIn("lisi", "111111");
        final AddressListFragment list = openList();
        await(rows(list, 2));
        list.getView().findViewById(R.id.tv_add).performClick();
        FragmentContainerActivity screen = follow(list.getActivity());
        assertEquals("新增地址", text(screen.findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        View form = screen.findViewById(R.id.fragment);
        type(form, R.id.et_linkman, "李小明");
        // Seven digits is too short, so the first save is refused.
        type(form, R.id.et_phone, "1380000");
        type(form, R.id.et_location, "观前街88号");

        form.findViewById(R.id.tv_region_name).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof PickerDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        PickerDialog picker = (PickerDialog) ShadowDialog.getLatestDialog();
        drag(picker.findViewById(R.id.lp_one), 2);   // 广东省 湖南省 [江苏省] 浙江省
        tapNext(picker.findViewById(R.id.lp_two));   // 南京市 [无锡市] 苏州市
        tapNext(picker.findViewById(R.id.lp_two));   // 南京市 无锡市 [苏州市]
        drag(picker.findViewById(R.id.lp_three), 5); // 吴中区 相城区 [姑苏区], the wheel stops at its end
        // The sure button closes the dialog, and the region field then shows the three chosen
        // names joined.
        picker.findViewById(R.id.btn_sure).performClick();
        idle();
        assertFalse(picker.isShowing());
        assertEquals("江苏省苏州市姑苏区", text(form, R.id.tv_region_name));

        form.findViewById(R.id.btn_save).performClick();
        idle();
        // A refused save leaves the form open; the number is then corrected and the default box
        // ticked.
        assertEquals("手机号码填写有误", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "13812345678");
        ((CheckBox) form.findViewById(R.id.cb_default)).setChecked(true);
        form.findViewById(R.id.btn_save).performClick();
        await(finishing(screen));
        // The new address is appended as the third row and, being ticked as default, takes the
        // mark from row 0.
        await(rows(list, 3));
        View added = ListScreens.row(list.getView(), 2);
        assertEquals("李小明", text(added, R.id.tv_name));
        assertEquals("13812345678", text(added, R.id.tv_phone));
        assertEquals("江苏省苏州市姑苏区观前街88号", text(added, R.id.tv_address));
        assertTrue(checked(added, R.id.rb_default));
        assertFalse(checked(ListScreens.row(list.getView(), 0), R.id.rb_default));
    }

    @Test
    public void editedAddressIsSavedAndShown() throws Exception {
        logIn("wangfang", "222222");
        final AddressListFragment list = openList();
        await(rows(list, 3));
        // Row 1's edit button opens the form filled with that address.
        ListScreens.row(list.getView(), 1).findViewById(R.id.tv_edit).performClick();
        FragmentContainerActivity screen = follow(list.getActivity());
        assertEquals("编辑地址信息", text(screen.findViewById(R.id.toolbar), R.id.tv_toolbar_title));
        View form = screen.findViewById(R.id.fragment);
        assertEquals("王芳", text(form, R.id.et_linkman));
        assertEquals("13900000003", text(form, R.id.et_phone));
        assertEquals("广东省深圳市南山区", text(form, R.id.tv_region_name));
        assertEquals("科技园南区深南大道9988号", text(form, R.id.et_location));
        assertFalse(checked(form, R.id.cb_default));

        type(form, R.id.et_location, "高新南一道6号");
        // a new-address form opened meanwhile leaves this one editing its own address
        EditAddressFragment.start(screen, new ParamMap().put("title", "新增地址"));
        follow(screen);
        // The save goes from the first form, which was opened for row 1, after the second form was
        // started.
        form.findViewById(R.id.btn_save).performClick();
        await(finishing(screen));
        // Row 1 is read again on each poll until it shows the region and the new street joined.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "广东省深圳市南山区高新南一道6号".equals(text(ListScreens.row(list.getView(), 1), R.id.tv_address));
            }
        });
        // Still three addresses, so the save changed row 1 rather than adding one.
        assertEquals(3, list.addressList.size());
    }
}
