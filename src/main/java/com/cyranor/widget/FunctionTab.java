/*
 * Shows a horizontal row of feature entries in a RecyclerView and passes taps on them to an
 * OnFunctionClickListener. The constructors inflate the layout and create the adapter. initData
 * then fills the adapter by labelling a supplied list by function type, or it calls sortFunction
 * when that list is null or empty; sortFunction builds the entries from preference switches and
 * the network state. Both fill paths and the click handler share the CAMERA_NEW preference. A tap
 * on the camera entry sets it, which clears that entry's new marker on every later load.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.adapter.FunctionAdapter;
import com.cyranor.adapter.FunctionHorizontalItemDecoration;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能模块
 */
public class FunctionTab extends LinearLayout {

    public static final String PUZZLE = "简易拼图";
    public static final String SMART = "人像抠图";
    public static final String CAMERA = "姿势拍照";
    public static final String CAMERA_NEW = "CAMERA_NEW";

    public static final String WALLER = "糖图壁纸";
    public static final String CARTOON = "漫画头像";
    public static final String GRAFFITI = "涂鸦文字";


    /**
     * Backing list that sortFunction clears, refills and hands to the adapter on each call.
     * initData gives the caller's list to the adapter instead and leaves this one untouched.
     */
    public ArrayList<FunctionEntity> functionList;
    public FunctionAdapter adapter;
    /**
     * Optional: the click handler checks it for null, so with no listener a tap only updates the
     * camera marker.
     */
    public OnFunctionClickListener listener;

    /**
     * This constructor calls intView, so adapter and functionList are ready for initData and
     * sortFunction.
     */
    public FunctionTab(Context context) {
        super(context);
        intView(context);
    }

    public FunctionTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intView(context);
    }

    public FunctionTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intView(context);
    }


    private void intView(Context context) {
        // With attachToRoot true, inflate returns this FunctionTab itself, so the findViewById
        // below searches the children just inflated into it.
        View view = LayoutInflater.from(context).inflate(R.layout.function_tab_layout, this, true);


        // DisplayUtil converts dp values to pixels for the item decoration, which receives space
        // and then pd.
        int space = DisplayUtil.dip2px(context,5);
        int pd = DisplayUtil.dip2px(context,15);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        recyclerView.addItemDecoration(new FunctionHorizontalItemDecoration(context,space,pd));

        adapter = new FunctionAdapter(context, R.layout.item_function_layout);
        // Reads the tapped entity from the adapter's current data, so it matches whatever list
        // initData or sortFunction last set.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            try {
                FunctionEntity entity = ((FunctionAdapter)adapter1).getData().get(position);

                // Both fill paths give type 8 entries the name CAMERA. A tap on that entry
                // therefore stores CAMERA_NEW as true, clears the marker at once and redraws the
                // list. Both paths compute isNew as the negation of that preference, so the marker
                // stays off after reloads too.
                if (entity != null && entity.getName().contains(CAMERA)){
                    PrefsUtil.getInstance().putBoolean(CAMERA_NEW, true);
                    entity.setNew(false);
                    adapter1.notifyDataSetChanged();
                }

                if (listener != null){
                    listener.clickFunction(entity);
                }
            } catch (Exception e) {
                // Any exception, such as a position outside getData, is printed, and the tap never
                // reaches the listener.
                e.printStackTrace();
            }
        });
        recyclerView.setAdapter(adapter);

        // Created after the adapter, so sortFunction can clear it on any call that follows
        // construction.
        functionList = new ArrayList<>();
    }

    /**
     * 初始化数据
     * @param list
     */
    public void initData(List<FunctionEntity> list){
        // A non-empty list is relabelled in place and that same list object goes to the adapter,
        // so the caller's entities are changed. A null or empty list falls back to sortFunction.
        if (list != null && list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                FunctionEntity entity = list.get(i);
                String name ;
                int res ;
                // Only type 8 can be marked new; every other entity has its flag reset to false.
                boolean isNew = false;
                // Types 8 to 12 map to a fixed name and selector drawable. Any other type,
                // including 7, falls to the default case and is shown as CARTOON. For example,
                // input types [10, 3] become PUZZLE then CARTOON, and the second entity keeps type
                // 3.
                switch (entity.getFunctionType()){

                    case 8:
                        name = CAMERA;
                        res = R.drawable.camera_selector;
                        // True until the camera entry has been tapped once, because the stored
                        // flag defaults to false.
                        isNew =!PrefsUtil.getInstance().getBoolean(CAMERA_NEW ,false);
                        break;
                    case 9:
                        name = WALLER;
                        res = R.drawable.waller_selector;
                        break;

                    case 10:
                        name = PUZZLE;
                        res = R.drawable.puzzle_selector;
                        break;
                    case 11:
                        name = SMART;
                        res = R.drawable.smart_selector;
                        break;
                    case 12:
                        name = GRAFFITI;
                        res = R.drawable.graffiti_selector;
                        break;
                    default:
                        name = CARTOON;
                        res = R.drawable.cartoon_selector;
                        break;
                }
                entity.setName(name).setRes(res).setNew(isNew);
            }

            adapter.setNewInstance(list);

        }else {
            sortFunction();
        }
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener){
        this.listener = listener;
    }

    /**
     *  加载控制开关数据
     */
    public void sortFunction(){

        // Cleared first so that repeated calls don't append duplicate entries.
        functionList.clear();

        // With nothing stored, the wallpaper, puzzle, cam and koutu switches default to on, and
        // cartoon and tywz default to off.
        boolean wallpaper = PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch",true);
        boolean puzzle = PrefsUtil.getInstance().getBoolean("firstpage_puzzle_switch",true);
        boolean cartoon = PrefsUtil.getInstance().getBoolean("firstpage_comicface_switch",false);

        boolean cam = PrefsUtil.getInstance().getBoolean("firstpage_cam_switch",true);
        boolean koutu = PrefsUtil.getInstance().getBoolean("firstpage_koutu_switch",true);
        boolean tywz = PrefsUtil.getInstance().getBoolean("firstpage_tywz_switch",false);
        boolean camNew = PrefsUtil.getInstance().getBoolean(CAMERA_NEW,false);


        // With network, the switches choose entries in the fixed order PUZZLE, CAMERA, SMART,
        // WALLER, CARTOON, GRAFFITI; all defaults give the first four. Without network the
        // switches are ignored and exactly those four appear.
        if (NetWorkUtils.hasNetWork()){
            if (puzzle){
                functionList.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.puzzle_selector).setFunctionType(10).setNew(false));
            }
            if (cam){
                functionList.add(new FunctionEntity().setName(CAMERA).setRes(R.drawable.camera_selector).setFunctionType(8).setNew(!camNew));
            }
            if (koutu){
                functionList.add(new FunctionEntity().setName(SMART).setRes(R.drawable.smart_selector).setFunctionType(11).setNew(false));
            }
            if (wallpaper){
                functionList.add(new FunctionEntity().setName(WALLER).setRes(R.drawable.waller_selector).setFunctionType(9).setNew(false));
            }
            if (cartoon){
                functionList.add(new FunctionEntity().setName(CARTOON).setRes(R.drawable.cartoon_selector).setFunctionType(7).setNew(false));
            }
            if (tywz){
                functionList.add(new FunctionEntity().setName(GRAFFITI).setRes(R.drawable.graffiti_selector).setFunctionType(12).setNew(false));
            }
        }else {
            functionList.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.puzzle_selector).setFunctionType(10).setNew(false));
            functionList.add(new FunctionEntity().setName(CAMERA).setRes(R.drawable.camera_selector).setFunctionType(8).setNew(!camNew));
            functionList.add(new FunctionEntity().setName(SMART).setRes(R.drawable.smart_selector).setFunctionType(11).setNew(false));
            functionList.add(new FunctionEntity().setName(WALLER).setRes(R.drawable.waller_selector).setFunctionType(9).setNew(false));
        }

        // The same list instance is passed to the adapter on every call.
        adapter.setNewInstance(functionList);

    }



    public interface OnFunctionClickListener{
        void clickFunction(FunctionEntity entity);
    }

}
