/*
 * Pages through pictures shown in PhotoViews for zooming, loading each one with Glide as its page
 * is created. The mode chooses the source: in multiple mode each path is read as a local file, and
 * otherwise it is a string that Glide loads with a spinner and an error image. Each page's view is
 * itself the key object, matched by identity and removed from the container when the pager drops
 * it.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.dormenex.ttjz.user_provide.R;
import com.dormenex.ttjz.user_provide.fragment.ShowPicFragment;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PictureAdapter extends PagerAdapter {
    private List<String> picPaths;
    /**
     * Compared with ShowPicFragment.MODE_MULTIPLE; any other value takes the loading-wheel path.
     */
    private int mode;
    private PhotoViewAttacher.OnPhotoTapListener tapListener;

    public PictureAdapter(List<String> picPaths, int mode) {
        this.picPaths = picPaths;
        this.mode = mode;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    /**
     * Only pages created after this call get the listener; pages already built keep none.
     */
    public void setTapListener(PhotoViewAttacher.OnPhotoTapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return picPaths.size();
    }

    public View createPage(ViewGroup container, int position) {
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_loading_pic, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.pic);
        ProgressWheel loading= (ProgressWheel) view.findViewById(R.id.loading);
        if (ShowPicFragment.MODE_MULTIPLE == mode) {
            // The wheel is not shown on this path, so it keeps whatever visibility the layout
            // gives it.
            Glide.with(container.getContext()).load(new File(picPaths.get(position))).
                    into(photoView);
        } else {
            loading.setVisibility(View.VISIBLE);
            Glide.with(container.getContext()).load(picPaths.get(position)).error(R.mipmap.pic_error).
                    listener(new PicLoadListener(this, loading)).into(photoView);
        }
        container.addView(view);
        if (tapListener != null) {
            photoView.setOnPhotoTapListener(tapListener);
        }
        return view;
    }

}
