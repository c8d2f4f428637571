package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellalin.adapter.BaseViewHolder;
import com.sellalin.callback.ItemClickCallback;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.http.entity.ProductInfo;

/**
 * Fills a product row from a ProductInfo: the image through Glide, with a gray drawable while
 * loading and on error, then the name, the price and the struck-through original price. Each bind
 * attaches new listeners to the image and buy button that carry that bind's position, so a reused
 * row reports its current position. The callback is read when the click happens, so a later
 * setClickListener still applies to rows already bound.
 */
public class ProductViewHolder extends BaseViewHolder<ProductInfo> {
    //上下文
    private Context context;
    //图片
    private ImageView imageView;
    //商品名
    private TextView nameView;
    //商品价格
    private TextView priceView;
    //商品原价
    private TextView originalPriceView;
    //购买
    private Button buyButton;

    //点击监听器
    ItemClickCallback clickListener;

    public ProductViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_product_list);
        this.context = parent.getContext();
        imageView = (ImageView) findView(R.id.iv_pic);
        nameView = (TextView) findView(R.id.tv_name);
        priceView = (TextView) findView(R.id.tv_price);
        originalPriceView = (TextView) findView(R.id.tv_real_price);
        buyButton = (Button) findView(R.id.btn_buy);
    }

    //设置点击监听器
    public void setClickListener(ItemClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(ProductInfo item, int position) {
        super.bind(item, position);
        Glide.with(context).load(item.getGridImgUrl())
                .error(R.drawable.gray_bg)
                .placeholder(R.drawable.gray_bg)
                .into(imageView);
        nameView.setText(item.getName());
        // The price is appended to the yuan sign as its string form, so a price of 99 shows as
        // ¥99.
        priceView.setText("¥" + item.getPrice());
        originalPriceView.setText("¥" + item.getOriginalPrice());
        // This is set on every bind, so a reused row keeps the strike-through.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置原价格有删除线

        //购买被点击
        buyButton.setOnClickListener(new ProductBuyClickListener(this, position));
        //图片被点击
        imageView.setOnClickListener(new ProductImageClickListener(this, position));
    }
}
