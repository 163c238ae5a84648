/*
 * Presents function cards in a two-column staggered grid and reports card taps and scroll offsets
 * to one listener. The constructors inflate the layout and wire the RecyclerView, layout manager,
 * divider, adapter and scroll listener. initData then fills the adapter with the caller's list or,
 * failing that, with seven built-in cards. The static preData and preLoad path needs no instance:
 * it fills the shared mlist with seven other cards and asks Glide to preload each card's drawable.
 * Card heights in both lists are derived from the screen width, mixing two sizes so the columns
 * stagger.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyranor.adapter.FunctionBottomAdapter;
import com.cyranor.adapter.NewStaggeredDividerItemDecoration;
import com.cyranor.design.R;
import com.cyranor.entity.BottomCardFunctionEntity;

import java.util.ArrayList;
import java.util.List;

public class FunctionBottomTab extends LinearLayout {

    public RecyclerView recyclerView;
    public FunctionBottomAdapter functionBottomAdapter;

    public OnBottomCardFunctionListener listener;

    /**
     * Static, so one list is shared by every instance and caller; preData clears and refills it,
     * and nothing here passes it to an adapter.
     */
    public static List<BottomCardFunctionEntity> mlist = new ArrayList<>();
    public FunctionBottomTab(Context context) {
        super(context);
        initView(context,null);
    }

    public FunctionBottomTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public FunctionBottomTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.function_bottom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        StaggeredGridLayoutManager staggeredGridLayoutManager =  new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from rearranging items to close gaps that
        // appear while the grid scrolls.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Declares that adapter changes never alter the RecyclerView's own size, so updates need
        // not relayout the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        NewStaggeredDividerItemDecoration staggeredDividerItemDecoration = new NewStaggeredDividerItemDecoration(context,DisplayUtil.dip2px(context, 15));
        // The divider spacing is DisplayUtil.dip2px(context, 15). The next line casts the default
        // item animator to SimpleItemAnimator and turns off change animations, so updated items
        // rebind in place without a cross-fade.
        recyclerView.addItemDecoration(staggeredDividerItemDecoration);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        functionBottomAdapter = new FunctionBottomAdapter(context,R.layout.function_bottom_item_layout);
        functionBottomAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position indexes the adapter's current data; a null entry is ignored, as is any
            // tap while no listener is set.
            BottomCardFunctionEntity entity = (BottomCardFunctionEntity) adapter.getData().get(position);
            if (entity != null){
                if (listener!=null){
                    listener.bottomCardFunction(entity);
                }
            }
        });
        recyclerView.setAdapter(functionBottomAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is the vertical change since the last call: positive as content moves toward
                // its end, negative toward its start, and 0 when RecyclerView reports after a
                // layout pass.
                super.onScrolled(recyclerView, dx, dy);
                if (listener!=null){
                    listener.scrollDirection(dy);
                }
            }
        });

    }

    public void initData(List<BottomCardFunctionEntity> list){
        // A null or empty list falls back to the built-in cards, so this call always leaves the
        // adapter with data.
        if (list != null && list.size() > 0){
            functionBottomAdapter.setNewInstance(list);
        }else {
            // Half of the screen width after subtracting DisplayUtil.dp2px(getContext(), 30). With
            // a width of 1080 and dp2px returning 90, picHeight is 495 and funPicHeight is (int)
            // 643.5 = 643.
            int picHeight = (int) ((DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 30)) / 2f);
            List<BottomCardFunctionEntity> funList = new ArrayList<>();
            int funPicHeight = (int) (picHeight * 1.3f);
            // Cards mix the two heights in a fixed order so the two columns do not line up. Each
            // default card also sets a text drawable, which the preData entries do not.
            funList.add(new BottomCardFunctionEntity().setFunctionType(8).setTitle("实用拍照小技巧").setHeight(funPicHeight)
                    .setRes(R.drawable.icon_default_camera)
                    .setFunctionTextRes(R.drawable.icon_camera_text));
            funList.add(new BottomCardFunctionEntity().setFunctionType(7).setTitle("化身日漫卡通脸").setHeight(picHeight)
                    .setRes(R.drawable.icon_default_cartoon)
                    .setFunctionTextRes(R.drawable.icon_cartoon_text));
            funList.add(new BottomCardFunctionEntity().setFunctionType(14).setTitle("一键拯救昏暗照片").setHeight(funPicHeight)
                    .setRes(R.drawable.icon_default_beauty)
                    .setFunctionTextRes(R.drawable.icon_beauty_text));
            funList.add(new BottomCardFunctionEntity().setFunctionType(15).setTitle("涂鸦笔").setHeight(picHeight)
                    .setRes(R.drawable.icon_default_graffiti)
                    .setFunctionTextRes(R.drawable.icon_graffiti_text));
            funList.add(new BottomCardFunctionEntity().setFunctionType(17).setTitle("滤镜").setHeight(funPicHeight)
                    .setRes(R.drawable.icon_default_filter)
                    .setFunctionTextRes(R.drawable.icon_filter_text));
            funList.add(new BottomCardFunctionEntity().setFunctionType(18).setTitle("花体字").setHeight(funPicHeight)
                    .setRes(R.drawable.icon_default_text)
                    .setFunctionTextRes(R.drawable.icon_text_text));
            funList.add(new BottomCardFunctionEntity().setFunctionType(13).setTitle("表情大作战").setHeight(picHeight)
                    .setRes(R.drawable.icon_default_face)
                    .setFunctionTextRes(R.drawable.icon_face_text));
            functionBottomAdapter.setNewInstance(funList);
        }
    }


    public void setOnBottomCardFunctionListener(OnBottomCardFunctionListener value){
        this.listener = value;
    }
    public interface OnBottomCardFunctionListener{
        void bottomCardFunction(BottomCardFunctionEntity position);
        void scrollDirection(int dy);
    }


    /**
     * Same height formula as initData, but with the passed Context because no instance exists.
     * Clearing first means repeated calls leave seven entries rather than piling up duplicates.
     */
    public static  void preData(Context context){
        int picHeight = (int) ((DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 30)) / 2f);
        mlist.clear();
        int funPicHeight = (int) (picHeight * 1.3f);
        mlist.add(new BottomCardFunctionEntity().setFunctionType(7).setTitle("秒变漫画脸").setHeight(funPicHeight)
                .setRes(R.drawable.icon_default_cartoon));

        mlist.add(new BottomCardFunctionEntity().setFunctionType(8).setTitle("拍照小能手").setHeight(picHeight)
                .setRes(R.drawable.icon_default_camera));
        mlist.add(new BottomCardFunctionEntity().setFunctionType(10).setTitle("长图拼接").setHeight(picHeight)
                .setRes(R.drawable.icon_default_puzzle));

        mlist.add(new BottomCardFunctionEntity().setFunctionType(9).setTitle("动态壁纸").setHeight(funPicHeight)
                .setRes(R.drawable.icon_default_waller));

        mlist.add(new BottomCardFunctionEntity().setFunctionType(13).setTitle("趣味表情").setHeight(funPicHeight)
                .setRes(R.drawable.icon_default_face));

        mlist.add(new BottomCardFunctionEntity().setFunctionType(19).setTitle("马赛克").setHeight(funPicHeight)
                .setRes(R.drawable.icon_default_mosaic));

        mlist.add(new BottomCardFunctionEntity().setFunctionType(14).setTitle("智能美化").setHeight(picHeight)
                .setRes(R.drawable.icon_default_beauty));

        // Preloading starts only after the list is complete and issues one request per entry.
        preLoad(context,mlist);
    }

    public static void preLoad(Context context, List<BottomCardFunctionEntity> list){
        // Null or empty input returns before any Glide request is made.
        if (list==null||list.size() <= 0){
            return;
        }

        for (int i=0;i<list.size();i++){
            BottomCardFunctionEntity entity = list.get(i);
            // The drawable id is boxed to Integer so Glide loads it as a resource. SOURCE keeps
            // the original data in the disk cache, and preload() fetches it without needing a
            // target view.
            Glide.with(context).load(Integer.valueOf(entity.getRes()))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .listener(new RequestListener<Integer, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning true from both callbacks tells Glide the listener handled
                            // the event, so the preload target is not notified; a failed load ends
                            // here with no further report.
                            return true;
                        }
                        @Override
                        public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return true;
                         }
                    }).preload();

        }
    }
}
