/*
 * Drives one review from an order's detail screen through to the product's review tab. The first
 * line's left button opens the review form, which refuses to submit without text and hands its
 * photo grid's first cell to a picker capped at five photos. Once the form is submitted it closes.
 * The detail screen, kept in a final local so the polling callbacks can rebuild its rows, must
 * then hide that line's left button. The product opened from that line lists the new review first,
 * with its score, text and two photos.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.base.FragmentContainerActivity;
import com.dormenex.ttjz.user_provide.fragment.ListScreens;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test in the class runs with the h1000dp resource qualifier, a screen 1000dp high.
 */
@Config(qualifiers = "h1000dp")
public class OrderEvaluateFragmentTest extends ShopTestCase {

    /**
     * Line of the order shown, as its row is made now.
     */
    private static View line(FragmentContainerActivity detail, int index) {
        // The row is built afresh from the adapter with no recycled view, so it reflects the
        // adapter's data at the moment of the call rather than a row laid out earlier; the polling
        // callback below relies on that to see the button change.
        ListView lines = (ListView) detail.findViewById(R.id.lv_order);
        return lines.getAdapter().getView(index, null, lines);
    }

    @Test
    public void aReceivedLineIsEvaluatedWithScoreTextAndPhotosAndThenShowsAsEvaluated() throws Exception {
        logIn("zhangsan", "123456");
        final FragmentContainerActivity detail = openOrder("104");
        line(detail, 0).findViewById(R.id.btn_left).performClick();
        FragmentContainerActivity form = follow(detail);
        assertEquals("发表评价", text(form, R.id.tv_toolbar_title));
        assertEquals("公牛开关插座套装", text(form, R.id.tv_product_name));
        ((RatingBar) form.findViewById(R.id.rb_grade)).setRating(4);
        click(form, R.id.btn_submit);
        // A rating alone is not enough: submitting with empty text raises this toast.
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("插座做工扎实，开关手感好。");
        GridView grid = (GridView) form.findViewById(R.id.gv_pic);
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // The picker is asked for at most five photos.
        assertEquals(5, picker.intent.getIntExtra("MAX_COUNT", 0));
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos("socket", 2)));
        idle();
        // Two picked photos give the grid adapter a count of 3, one more than the photos
        // themselves.
        assertEquals(3, grid.getAdapter().getCount());
        idle();
        click(form, R.id.btn_submit);
        await(finishing(form));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return line(detail, 0).findViewById(R.id.btn_left).getVisibility() == View.GONE;
            }
        });
        // Only the reviewed line changes; the second line's left button stays visible.
        assertEquals(View.VISIBLE, line(detail, 1).findViewById(R.id.btn_left).getVisibility());

        line(detail, 0).findViewById(R.id.ll_product).performClick();
        FragmentContainerActivity product = follow(detail);
        await(loaded(product));
        ProductContentFragment content = fragment(product);
        // Page 2 of the product's pager holds the reviews, read through content.fragments at the
        // same index.
        content.mVpFragment.setCurrentItem(2);
        idle();
        final View evaluations = content.fragments.get(2).getView();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ListScreens.showsList(evaluations);
            }
        });
        View mine = ListScreens.row(evaluations, 0);
        assertEquals("插座做工扎实，开关手感好。", text(mine, R.id.tv_content));
        assertEquals("zhangsan", text(mine, R.id.tv_name));
        assertEquals(4f, ((RatingBar) mine.findViewById(R.id.rb_grade)).getRating(), 0f);
        // The review's own grid counts exactly the two photos, with no extra cell as in the form.
        assertEquals(2, ((GridView) mine.findViewById(R.id.gv_pic)).getAdapter().getCount());
    }
}
