/*
 * Keeps the items in its own list and shows them through a ViewPager whose adapter builds each
 * page view with the image loader when the pager asks for it. update swaps the list, rebuilds the
 * pages, returns to the first page and restarts the timer if auto play is on. The turnPage
 * runnable reposts itself, so once started it keeps running until stopAutoPlay, and a new delay
 * time applies from its next repost. Setters return this for chaining, and the image loader must
 * be set before update, because page creation calls it without a check.
 */
package com.ralrobex.banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.banner.listener.OnBannerListener;
import com.ralrobex.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged image banner: each item is shown through the image loader, pages turn by themselves
 * every delay time while auto play is on, and a click on a page is handed to the banner listener.
 */
public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    /**
     * Filled by copying the caller's items, so later changes to the caller's list do not reach the
     * pager until the next update.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int bannerStyle;
    private int indicatorGravity;
    /**
     * Milliseconds between page turns.
     */
    private int delayTime = 2000;
    private boolean autoPlay = true;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // With zero or one item there is no page to turn to, but the runnable still reposts,
            // so turning resumes once update brings more items.
            if (images.size() > 1) {
                // The modulo wraps from the last page back to the first: with 3 items, page 2 goes
                // to page 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
            }
            // Reposting here is what keeps the loop alive until removeCallbacks is called.
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh view is made every time the pager instantiates a page; views are never
                // reused.
                View view = imageLoader.createImageView(getContext(), images.get(position));
                imageLoader.displayImage(getContext(), images.get(position), view);
                // The position captured here stays valid because every page is rebuilt after a
                // data change.
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so no
                // page keeps showing an item from before update.
                return POSITION_NONE;
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The transformer class needs a public no-argument constructor; if creating it fails,
            // the stack trace is printed and the pager keeps its previous transformer.
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        viewPager.addOnPageChangeListener(onPageChangeListener);
        return this;
    }

    /**
     * Rounds the banner's corners to the given radius in pixels.
     */
    public Banner setRounds(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read each time the outline is computed, so the rounding follows
                // resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would shape only the shadow, and the pages would still
        // draw square corners.
        setClipToOutline(true);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the given items from the first page on.
     */
    public void update(List<?> imageUrls) {
        // A null list leaves the banner empty.
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        // false jumps to the first page without animation.
        viewPager.setCurrentItem(0, false);
        if (autoPlay) {
            startAutoPlay();
        }
    }

    public void startAutoPlay() {
        // Removing first keeps at most one turn pending, so calling start twice does not double
        // the turning speed.
        removeCallbacks(turnPage);
        postDelayed(turnPage, delayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(turnPage);
    }
}
