/*
 * Feeds a RecyclerView of image ads whose look comes from one shared ContentBean config: its nav
 * list supplies the items, and its displayStyle picks scale type, padding, corner radius, title
 * visibility and item width on every bind. In banner mode the count is made effectively endless
 * and positions wrap onto the list by modulo, so the same items repeat. Taps go to the ItemClick
 * listener set after construction, with the wrapped index.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.entity.ContentImageAdNavListVo;
import com.taltalix.m.entity.home.ImageAd2;
import com.taltalix.m.event.ItemClick;
import com.taltalix.m.utils.SizeUtil;

import java.util.List;

public class C_ImageAd2RvAdapter extends RecyclerView.Adapter<C_ImageAd2RvAdapter.ViewHolder> {

    private List<ContentImageAdNavListVo> list;
    private Context context;
    private int max_weight;
    private int height;
    private ItemClick itemClickLitener;
    private ImageAd2.ContentBean configBean;
    private String field_type;
    private boolean isBanner = false;

    public C_ImageAd2RvAdapter(Context context, ImageAd2.ContentBean configBean, int max_weight, int height) {
        this.context = context;
        this.max_weight = max_weight;
        this.height = height;
        this.configBean = configBean;
        this.list = configBean.getNav_list();
        this.field_type = field_type;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public void setItemClickLitener(ItemClick itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c_image_ad2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Banner mode needs a non-empty list: every bind and click takes position % list.size(),
        // e.g. position 7 with 3 items shows item 1, and an empty list makes that modulo throw.
        if (isBanner) {
            return Integer.MAX_VALUE;
        } else
            return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The holder is kept out of the recycled pool, so it is not reused for another position
        // after scrolling away.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickLitener != null) {
                    itemClickLitener.itemClick(holder.itemView, position % list.size());
                }
            }
        });
        ContentImageAdNavListVo contentImageAdNavListVo = list.get(position % list.size());
        double borderRadius = configBean.getBorderRadius();  //圆角弧度
        String imginterval = configBean.getImginterval();  //图片间距
        int displayStyle = configBean.getDisplayStyle();
        // Fill type "1" crops the image to fill the frame; any other value, or null, fits the
        // whole image, and style 4 then forces fit regardless.
        if (configBean.getFillType() != null && configBean.getFillType().equals("1")) {
            holder.ivAd2Img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.ivAd2Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        //pc图片完整显现
        if (displayStyle == 4) {
            holder.ivAd2Img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Padding is reset first so only style 9 ends with any; there position 0 gets a 10 px left
        // inset.
        holder.rl_hh.setPadding(0, 0, 0, 0);
        if (displayStyle == 9) {
            if (position == 0) {
                holder.rl_hh.setPadding(10, 0, 0, 0);
            } else {
                holder.rl_hh.setPadding(0, 0, 0, 0);
            }
        }
        // A non-empty imginterval is split half to each side, e.g. "20" gives 10 px left and
        // right, while the first item keeps its 10 px left edge and takes only the right half. The
        // value must parse as an integer or parseInt throws.
        if (imginterval != null && imginterval.length() > 0 && displayStyle == 9) {
            if (position != 0) {
                int interval = Integer.parseInt(imginterval);
                holder.rl_hh.setPadding(interval / 2, 0, interval / 2, 0);
            } else {
                holder.rl_hh.setPadding(10, 0, Integer.parseInt(imginterval) / 2, 0);
            }
        }
        // Glide shows the placeholder while loading and the same drawable on failure; dontAnimate
        // skips the fade.
        Glide.with(context)
                .load(contentImageAdNavListVo.getImage())
                .dontAnimate()
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .into(holder.ivAd2Img);
        //设置圆角弧度
        if (borderRadius != 0 && displayStyle == 9) {
            holder.cardview.setRadius((float) borderRadius);
        } else {
            holder.cardview.setRadius(0);
        }
        // Titles appear only in style 9 and only when non-empty; every other case hides the text
        // view entirely.
        if (contentImageAdNavListVo.getTitle() != null && !contentImageAdNavListVo.getTitle().isEmpty() && displayStyle == 9) {
            holder.tvAd2Title.setText(contentImageAdNavListVo.getTitle());
            holder.tvAd2Title.setVisibility(View.VISIBLE);
        } else {
            holder.tvAd2Title.setVisibility(View.GONE);
        }
        // Width per style: 4 takes the screen width through px2dp minus 150, 5 takes raw screen
        // pixels minus 150, 6 to 8 divide the screen among min(size, 2/3/4) columns, e.g. 1080 px
        // with 5 items in style 7 gives 360 each, and unknown styles use the full px2dp width.
        switch (displayStyle) {
            case 4:
                SizeUtil.setWidth(context, px2dp(context, Constant.width) - 150, holder.itemView);
                holder.tvAd2Title.setTextSize(9);
                holder.tvAd2Title.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                break;
            case 5:
                SizeUtil.setWidth2(context, (Constant.width - 150), holder.itemView);
                break;
            case 6:
                SizeUtil.setWidth2(context, (Constant.width / (list.size() < 2 ? list.size() : 2)), holder.itemView);
                break;
            case 7:
                SizeUtil.setWidth2(context, (Constant.width / (list.size() < 3 ? list.size() : 3)), holder.itemView);
                break;
            case 8:
                SizeUtil.setWidth2(context, (Constant.width / (list.size() < 4 ? list.size() : 4)), holder.itemView);
                break;
            case 9:
                // Style 9 scales configured sizes from a 750-unit design width to the screen:
                // imgwidth "300" on a 1080 px screen gives 300 * 1.44 = 432 px, and the same width
                // is copied onto itemView so the row matches the inner layout.
                SizeUtil.setWidthHeight(context, (int) (Integer.parseInt(configBean.getImgwidth()) * ((double) Constant.width / 750)), (int) (Integer.parseInt(configBean.getImgheight()) * ((double) Constant.width / 750)), holder.rl_hh);
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.width = (int) (Integer.parseInt(configBean.getImgwidth()) * ((double) Constant.width / 750));
                holder.itemView.setLayoutParams(layoutParams);
                break;
            default:
                SizeUtil.setWidth(context, px2dp(context, Constant.width), holder.itemView);
                break;
        }
    }

    /**
     * Divides pixels by display density and adds 0.5 before truncating, so it rounds to nearest:
     * 1080 px at density 3 gives 360.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ad2_img)
        ImageView ivAd2Img;
        @BindView(R.id.tv_ad2_title)
        TextView tvAd2Title;
        @BindView(R.id.cardview)
        CardView cardview;
        @BindView(R.id.rl_hh)
        RelativeLayout rl_hh;

        ViewHolder(View view) {
            super(view);
            // Binding fills the four annotated fields from the inflated item view.
            ButterKnife.bind(this, view);
        }
    }
}
