// Stand-in for BigImageViewPager's viewer (see ImagePreview): shows the image at the index, full screen; a tap closes it.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreviewActivity extends Activity {

    public static final String EXTRA_URLS = "image_preview_urls";
    public static final String EXTRA_INDEX = "image_preview_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(image);
        // Only the image at the index is shown here, unlike the library's viewer, which pages
        // through the whole list.
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        if (urls != null && index >= 0 && index < urls.size()) {
            image.setContentDescription(urls.get(index));
            Glide.with(this).load(urls.get(index)).into(image);
        }
    }
}
