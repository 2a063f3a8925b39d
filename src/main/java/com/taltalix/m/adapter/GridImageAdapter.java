/*
 * Drives a grid of picked media thumbnails that ends with an add cell while fewer than selectMax
 * items are held. Each picture cell loads the cropped, compressed or original path through Glide,
 * or shows an audio placeholder, and adds a duration label for video or audio and a delete button.
 * A delete inside a cell removes the item from the list, animates the change and posts
 * DeleteSuccessful events on EventBus. The list is the caller's own object passed to setList. The
 * status value set through isVideo turns on the video label and changes which events a delete
 * posts. Taps on the add cell and on picture cells go to the OnItemClicked listener.
 */
package com.taltalix.m.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.event.DeleteSuccessful;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final String TAG = "GridImageAdapter";
    /**
     * View-type codes: TYPE_CAMERA marks the trailing add cell and TYPE_PICTURE marks a media
     * item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on items; once the list holds this many, the add cell is no longer counted.
     */
    private int selectMax = 9;
    private OnItemClicked mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * A value of 1 shows the video label on every cell and makes each delete also post
     * DeleteSuccessful(-1); it is reset to 0 when the list empties.
     */
    private int status = 0;


    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void isVideo(int status) {
        this.status = status;
    }

    /**
     * 删除指定下标的数据
     *
     * @param index 指定下标
     */
    public void delete(int index) {
        try {
            // Indexes that are out of range or NO_POSITION are ignored. The range refresh passes
            // the remaining item count as its length: with items A, B, C and index 1, B is removed
            // and then positions 1 and 2 (C and the add cell) are rebound with their new
            // positions.
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);

                // 删除动画
                notifyItemRemoved(index);


                // 刷新后续条目位置
                notifyItemRangeChanged(index, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list object itself, with no copy and no notify call, so later edits
        // on either side are shared and the caller must refresh the grid.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        // Never returns null; a null list gives a fresh empty list that is not stored.
        return list == null ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        // Removes the item without any notify call, so the grid keeps showing the old cells until
        // the caller refreshes it. Positions at or past the end are ignored.
        if (list == null || position >= list.size()) {
            return;
        }
        list.remove(position);
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and 3 items this returns 4, the last cell being the add cell; with 9
        // items it returns 9 and the add cell is gone.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same layout; onBindViewHolder decides what each cell shows.
        View view = mInflater.inflate(R.layout.adapter_gv_filter_image_comment,
                parent, false);
        return new ViewHolder(view);

    }

    /**
     * 判断是否显示加号按钮
     */
    private boolean isShowAddItem(int position) {
        // Both branches give list.size(), so the add cell sits at the position just past the last
        // item, and getItemCount only counts that position while the list is below selectMax.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The label is tinted with the main color on every bind because holders are reused between
        // the two cell types.
        holder.isVideo.setTextColor(Constant.getMaincolor());
        if (status == 1) {
            holder.isVideo.setVisibility(View.VISIBLE);
        } else {
            holder.isVideo.setVisibility(View.GONE);
        }


        //未选满时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.add_product_img);
            holder.mImg.setColorFilter(Constant.getMaincolor());
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add cell reports through onImgClick of the listener set by
                    // setOnItemClickListener.
                    mItemClickListener.onImgClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at tap time rather than at bind time because earlier
                // deletes shift items. It can be NO_POSITION while the cell is being removed.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界异常
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                    // Listeners get the removed index here; the two later posts send -1.
                    EventBus.getDefault().post(new DeleteSuccessful(index));
                }
                if (status == 1) {
                    EventBus.getDefault().post(new DeleteSuccessful(-1));
                }
                // When the last item goes, status is reset so the video label is off on the next
                // bind, and -1 is posted; with status 1 this makes two -1 posts for that tap.
                if (list.size() == 0) {
                    status = 0;
                    EventBus.getDefault().post(new DeleteSuccessful(-1));
                }
            });
            LocalMedia media = list.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                // A cell whose media has no path keeps the image and tap handler from its last
                // bind.
                return;
            }
            int chooseModel = media.getChooseModel();
            String path = "";
            // Path choice: an item that is cropped and not compressed uses the crop path, any
            // compressed item uses the compress path, and every other item uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {

                // 原图
                path = media.getPath();
            }
            // 原图
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division, so a 1500-byte file is logged as 1k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }

            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }

            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // Visible for video types; the audio branch below also forces it visible and swaps the
            // icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds
                        (R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds
                        (R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Only an untouched content path is loaded as a Uri; crop and compress paths are
                // passed as plain strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .apply(options)
                        .into(holder.mImg);

            }
            // The tap handler is attached only if a listener was set before binding, and it
            // reports the position at tap time.
            if (mItemClickListener != null) {

                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;
        //视频
        TextView isVideo;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            isVideo = view.findViewById(R.id.is_video);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 设置Item 点击监听
     */
    public void setOnItemClickListener(OnItemClicked listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Callbacks for picture cells, with the tapped position, and for the add cell.
     */
    public interface OnItemClicked {

        void onItemClick(View v, int position);

        void onImgClick();
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

}
