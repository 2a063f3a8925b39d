/*
 * Feeds an endlessly scrolling banner view with advert images. getItem maps any position onto the
 * items list held by BABaseAdapter, so the banners repeat in order. Each view shows the advert
 * picture through ImageLoader, and a tap passes the advert's name and url to the JumpWebView
 * owner.
 */
package com.taltalix.m.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltalix.m.R;
import com.taltalix.m.adapter.base.BABaseAdapter;
import com.taltalix.m.entity.home.AdverListVo;
import com.taltalix.m.utils.universalimageloader.core.ImageLoader;

public class DynamicBannersViewFlowAdapter extends BABaseAdapter {
    private Context context;
    private JumpWebView jumpWebView;

    public DynamicBannersViewFlowAdapter(Activity context, JumpWebView jumpWebView) {
        this.context = context;
        this.jumpWebView = jumpWebView;
    }

    public Object getItem(int position) {
        // items must not be empty, since a remainder by zero throws. With three banners, position
        // 7 gives 7 % 3 = 1, the second banner.
        return this.items.get(position % this.items.size());
    }

    public long getItemId(int position) {
        // Returns the raw position, so repeats of one banner get different ids.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.image_item, null);
            vh = new ViewHolder();
            vh.imageView = convertView.findViewById(R.id.imgViewAd);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final AdverListVo vo = (AdverListVo) getItem(position);
        if (vo.getPic() != null) {
            ImageLoader.getInstance().displayImage(vo.getPic(), vh.imageView);
        }
        vh.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the four-argument jump with both flags false; this class never calls the
                // two-argument form.
                jumpWebView.jump(vo.getName(), vo.getUrl(),false,false);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public ImageView imageView;
    }

    @Override
    public int getCount() {
        // endless carousel: positions wrap around in getItem
       return Integer.MAX_VALUE;
    }

    /**
     * Implementers must provide both overloads, though this adapter uses only the second.
     */
    public interface JumpWebView {
        void jump(String name, String url);

        void jump(String name, String url, Boolean isShare, Boolean isHide);
    }

}
