/*
 * Shows a horizontal row of feature entries next to a separate down control, and reports taps on
 * either to one OnFunctionTopClickListener. The constructors inflate the layout, wire up the down
 * control and create the adapter; initData or sortFunction must run afterwards to fill it.
 * initData builds new entities from the function types of a supplied list, or it calls
 * sortFunction when that list is null or empty. sortFunction builds the entries from preference
 * switches and the network state. Both paths put a BEAUTY entry of type 30 first.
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
import com.cyranor.adapter.FunctionToHorizontalItemDecoration;
import com.cyranor.adapter.FunctionTopAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部功能模块
 */
public class FunctionToTab extends LinearLayout {

    public static final String PUZZLE = "简易拼图";
    public static final String SMART = "人像抠图";
    public static final String CAMERA = "姿势拍照";

    public static final String WALLER = "糖图壁纸";
    public static final String CARTOON = "漫画头像";
    public static final String GRAFFITI = "涂鸦文字";
    public static final String BEAUTY = "美化图片";


    public FunctionTopAdapter adapter;
    /**
     * Optional: both the down handler and the entry handler check it for null, so with no listener
     * set a tap does nothing.
     */
    public OnFunctionTopClickListener listener;

    /**
     * This constructor calls intView, as the XML constructors do, so adapter is ready for the data
     * methods.
     */
    public FunctionToTab(Context context) {
        super(context);
        intView(context);
    }

    public FunctionToTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intView(context);
    }

    public FunctionToTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intView(context);
    }


    private void intView(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the children just inflated into it.
        View view = LayoutInflater.from(context).inflate(R.layout.function_top_tab_layout, this, true);

        // DisplayUtil converts dp values to pixels for the item decoration, which receives space
        // and then pd.
        int space = DisplayUtil.dip2px(context,10);
        int pd = DisplayUtil.dip2px(context,15);

        // The down control is handled apart from the list and reports through clickDown, which
        // carries no entity.
        view.findViewById(R.id.down).setOnClickListener(v -> {
            if (listener != null){
                listener.clickDown();
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        recyclerView.addItemDecoration(new FunctionToHorizontalItemDecoration(context,space,pd));

        adapter = new FunctionTopAdapter(context, R.layout.item_function_top_layout);
        // No state changes here: the entity at the tapped position in the adapter's current data
        // goes straight to clickFunctionTop.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            try {
                FunctionEntity entity = ((FunctionTopAdapter)adapter1).getData().get(position);

                if (listener != null){
                    listener.clickFunctionTop(entity);
                }
            } catch (Exception e) {
                // Any exception, such as a position outside getData, is printed, and the tap is
                // dropped.
                e.printStackTrace();
            }
        });
        recyclerView.setAdapter(adapter);

    }

    /**
     * 初始化数据
     * @param list
     */
    public void initData(List<FunctionEntity> list){
        // The caller's entities are only read for their function type. New ones are built, so the
        // supplied list is never changed and no isNew flag is set. A null or empty list falls back
        // to sortFunction.
        if (list != null && list.size() > 0){

            List<FunctionEntity> functionEntities = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                FunctionEntity entity = list.get(i);

                // Types 8 to 12 map to a fixed name and icon. Any other type falls to the default
                // case and becomes CARTOON with type 7. For example, input types [9, 4] produce
                // WALLER and CARTOON, with types 9 and 7.
                switch (entity.getFunctionType()){

                    case 8:
                        functionEntities.add(new FunctionEntity().setName(CAMERA).setRes(R.drawable.icon_new_camera).setFunctionType(8));
                        break;
                    case 9:
                        functionEntities.add(new FunctionEntity().setName(WALLER).setRes(R.drawable.icon_new_waller).setFunctionType(9));
                        break;

                    case 10:
                        functionEntities.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.icon_new_puzzle).setFunctionType(10));
                        break;
                    case 11:
                        functionEntities.add(new FunctionEntity().setName(SMART).setRes(R.drawable.icon_new_smart).setFunctionType(11));
                        break;
                    case 12:
                        functionEntities.add(new FunctionEntity().setName(GRAFFITI).setRes(R.drawable.icon_new_graffiti).setFunctionType(12));
                        break;
                    default:
                        functionEntities.add(new FunctionEntity().setName(CARTOON).setRes(R.drawable.icon_new_cartoon).setFunctionType(7));
                        break;
                }
            }


            // Inserted at index 0 after the loop, so BEAUTY leads whatever the input order is. For
            // the [9, 4] example the adapter gets BEAUTY, WALLER, CARTOON.
            functionEntities.add(0,new FunctionEntity().setName(BEAUTY).setRes(R.drawable.icon_new_beauty).setFunctionType(30));
            adapter.setNewInstance(functionEntities);

        }else {
            sortFunction();
        }
    }

    public void setOnFunctionClickListener(OnFunctionTopClickListener listener){
        this.listener = listener;
    }
    /**
     *  加载控制开关数据
     */
    public void sortFunction(){

        // A fresh list on each call, so nothing is shared between loads or with the adapter's
        // previous data.
        ArrayList<FunctionEntity> functionEntities = new ArrayList<>();

        // With nothing stored, the wallpaper, puzzle, cam and koutu switches default to on, and
        // cartoon and tywz default to off.
        boolean wallpaper = PrefsUtil.getInstance().getBoolean("first_page_wallpaper_switch",true);
        boolean puzzle = PrefsUtil.getInstance().getBoolean("firstpage_puzzle_switch",true);
        boolean cartoon = PrefsUtil.getInstance().getBoolean("firstpage_comicface_switch",false);

        boolean cam = PrefsUtil.getInstance().getBoolean("firstpage_cam_switch",true);
        boolean koutu = PrefsUtil.getInstance().getBoolean("firstpage_koutu_switch",true);
        boolean tywz = PrefsUtil.getInstance().getBoolean("firstpage_tywz_switch",false);

        // With network, BEAUTY comes first and then the switches choose PUZZLE, CAMERA, SMART,
        // WALLER, CARTOON, GRAFFITI in that order; all defaults give five entries. Offline, the
        // switches are ignored and the fixed five entries BEAUTY through WALLER appear.
        if (NetWorkUtils.hasNetWork()){
            functionEntities.add(new FunctionEntity().setName(BEAUTY).setRes(R.drawable.icon_new_beauty).setFunctionType(30));
            if (puzzle){
                functionEntities.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.icon_new_puzzle).setFunctionType(10));
            }
            if (cam){
                functionEntities.add(new FunctionEntity().setName(CAMERA).setRes(R.drawable.icon_new_camera).setFunctionType(8));
            }
            if (koutu){
                functionEntities.add(new FunctionEntity().setName(SMART).setRes(R.drawable.icon_new_smart).setFunctionType(11));
            }
            if (wallpaper){
                functionEntities.add(new FunctionEntity().setName(WALLER).setRes(R.drawable.icon_new_waller).setFunctionType(9));
            }
            if (cartoon){
                functionEntities.add(new FunctionEntity().setName(CARTOON).setRes(R.drawable.icon_new_cartoon).setFunctionType(7));
            }
            if (tywz){
                functionEntities.add(new FunctionEntity().setName(GRAFFITI).setRes(R.drawable.icon_new_graffiti).setFunctionType(12));
            }
        }else {
            functionEntities.add(new FunctionEntity().setName(BEAUTY).setRes(R.drawable.icon_new_beauty).setFunctionType(30));
            functionEntities.add(new FunctionEntity().setName(PUZZLE).setRes(R.drawable.icon_new_puzzle).setFunctionType(10));
            functionEntities.add(new FunctionEntity().setName(CAMERA).setRes(R.drawable.icon_new_camera).setFunctionType(8));
            functionEntities.add(new FunctionEntity().setName(SMART).setRes(R.drawable.icon_new_smart).setFunctionType(11));
            functionEntities.add(new FunctionEntity().setName(WALLER).setRes(R.drawable.icon_new_waller).setFunctionType(9));
        }

        // The new list replaces whatever the adapter showed before.
        adapter.setNewInstance(functionEntities);

    }



    /**
     * Callback pair: clickDown fires from the separate down control, and clickFunctionTop receives
     * the tapped list entry.
     */
    public interface OnFunctionTopClickListener{
         void clickDown();
         void clickFunctionTop(FunctionEntity entity);
    }

}
