/*
 * Shows one order: its code, state name, amount with a ¥ prefix, the total item count, a nested
 * non-scrolling list of its lines and a bar of up to two action buttons. The order's state code
 * picks which buttons show and their labels. Each bind gives the buttons new click listeners built
 * from this holder and the row position, and leftListener and rightListener hold the callbacks set
 * for the two buttons.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.callback.ItemClickCallback;
import com.sellalin.widget.NoScrollListView;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.adapter.OrderAdapter;
import com.dormenex.ttjz.user_provide.http.entity.OrderLine;
import com.dormenex.ttjz.user_provide.http.entity.OrderListInfo;

/**
 * 订单列表项
 */
public class OrderListViewHolder extends BaseViewHolder<OrderListInfo> {

    Context             context;
    private TextView    codeView;
    private TextView    stateView;
    private TextView    quantityView;
    private TextView    amountView;
    private LinearLayout buttonBar;
    private Button      leftButton;
    private Button      rightButton;
    private NoScrollListView linesView;
    /**
     * Callbacks for the left and right buttons, set through setLeftListener and setRightListener;
     * package-visible so the button listener classes in this package can reach them through the
     * holder.
     */
    ItemClickCallback   leftListener;
    ItemClickCallback   rightListener;

    public OrderListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_order_list);
        context = parent.getContext();
        codeView = (TextView) findView(R.id.tv_code);
        stateView = (TextView) findView(R.id.tv_state);
        quantityView = (TextView) findView(R.id.tv_quantity);
        amountView = (TextView) findView(R.id.tv_amount);
        buttonBar = (LinearLayout) findView(R.id.ll_btn);
        leftButton = (Button) findView(R.id.btn_left);
        rightButton = (Button) findView(R.id.btn_right);
        linesView = (NoScrollListView) findView(R.id.lv_order);
    }

    public void setRightListener(ItemClickCallback rightListener) {
        this.rightListener = rightListener;
    }

    @Override
    public void bind(OrderListInfo data, int i) {
        super.bind(data, i);
        codeView.setText(data.getCode());
        stateView.setText(data.getStateName());
        amountView.setText("¥" + data.getAmount());
        // Adds up the quantity of every line, e.g. lines of 2 and 3 show 5; an order with no lines
        // shows 0.
        int quantity = 0;
        for (OrderLine line : data.getLines()) {
            quantity += Integer.valueOf(line.getQuantity());
        }
        quantityView.setText(String.valueOf(quantity));
        linesView.setAdapter(new OrderAdapter(context, data.getLines()));
        linesView.setOnItemClickListener(new OrderItemClickListener(this, data));
        String state = data.getState();
        // waiting shows both buttons, cancel order on the left and pay now on the right.
        if (state.equals("waiting")) {
            buttonBar.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText("取消订单");
            rightButton.setText("立即付款");
        }
        else if (state.equals("pay")) {
            buttonBar.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText("申请退款");
        }
        else if (state.equals("delivery")) {
            buttonBar.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.GONE);
            rightButton.setText("确认收货");
        }
        else if (state.equals("cancel") || state.equals("refund") || state.equals("close") || state.equals(
                "refunding") || state.equals("confirm")) {
            buttonBar.setVisibility(View.GONE);
        }
        // Click listeners are set for every state, even when the bar is hidden, each built with
        // this holder and this bind's position.
        leftButton.setOnClickListener(new OrderLeftClickListener(this, i));
        rightButton.setOnClickListener(new OrderRightClickListener(this, i));
    }

    public void setLeftListener(ItemClickCallback leftListener) {
        this.leftListener = leftListener;
    }
}
