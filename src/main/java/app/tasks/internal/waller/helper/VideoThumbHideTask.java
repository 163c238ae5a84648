package app.tasks.internal.waller.helper;

import android.view.View;

import com.elvitec.picture.databinding.WallerDetailItemLayoutBinding;
import com.elvitec.picture.waller.detail.WallerDetailAdapter;

/**
 * Hides the loading view of a wallpaper video once it has started playing.
 */
public class VideoThumbHideTask implements Runnable {
    private final WallerDetailAdapter adapter;
    private final WallerDetailItemLayoutBinding binding;

    public VideoThumbHideTask(WallerDetailAdapter adapter, WallerDetailItemLayoutBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void run() {
        // This changes a view, so it must run on the main thread; GONE also gives up the view's
        // layout space.
        binding.videoLoading.setVisibility(View.GONE);
    }
}
