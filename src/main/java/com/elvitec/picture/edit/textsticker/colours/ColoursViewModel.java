/*
 * Holds the state of a grid of twelve preset colour schemes and applies the tapped scheme to the
 * text sticker. onCreate fills the adapter. checkColours, called with a cell and its position,
 * marks that cell selected and reads its asset as JSON into a ColoursEntity that is cached on the
 * cell. It then refreshes the grid and passes the scheme to the listener's replaceTextColours.
 * setColours goes the other way and selects the cell whose cached scheme equals one supplied from
 * outside. coloursSelectPosition is the shared record of the selected index.
 */
package com.elvitec.picture.edit.textsticker.colours;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.compressorutils.FileUtil;
import com.angogo.framework.BaseViewModel;
import com.google.gson.Gson;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.xiaopo.flying.entity.ColoursEntity;
import com.xiaopo.flying.entity.ColoursListEntity;

import app.text.sticker.listener.TextStickerListener;

import java.util.ArrayList;
import java.util.List;

public class ColoursViewModel extends BaseViewModel {
    //进入功能的入口
    public int jumpEntrance;
    /**
     * Five columns, matching the five-per-row cell size that the adapter computes.
     */
    public ObservableField<GridLayoutManager> coloursGridRcvManager = new ObservableField<>(new GridLayoutManager(getApplication(), 5));
    public ObservableField<ImgStickerGridSpaceItemDecoration> coloursGridDecoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 12), DisplayUtil.dip2px(getApplication(), 11)));
    public ObservableField<ColoursAdapter> coloursGridRcvAdapter = new ObservableField<>(new ColoursAdapter(R.layout.colours_item_layout, this));
    /**
     * Index of the selected cell in the adapter's data, or -1 when no cell is selected.
     */
    public ObservableField<Integer> coloursSelectPosition = new ObservableField<>(-1);
    public ObservableField<Boolean> animation = new ObservableField<>(false);
    public TextStickerListener listener;
    /**
     * Created in onCreate and again on demand in checkColours before parsing.
     */
    public Gson gson;

    public ColoursViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Each cell pairs an asset name, later read as the scheme's JSON, with its thumbnail drawable.
     * All cells start unselected, and the list replaces the adapter's data.
     */
    private void getColoursData() {
        List<ColoursListEntity> entities = new ArrayList<>();
        entities.add(new ColoursListEntity().setAssetName("colours_one").setThumpRes(R.drawable.icon_colours_one).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("colours_two").setThumpRes(R.drawable.icon_colours_two).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("light_yellow_black").setThumpRes(R.drawable.light_yellow_black).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("light_yellow_red").setThumpRes(R.drawable.light_yellow_red).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("mei_red").setThumpRes(R.drawable.mei_red).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("thin_yellow").setThumpRes(R.drawable.thin_yellow).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("white").setThumpRes(R.drawable.colours_white).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("white_blue").setThumpRes(R.drawable.white_blue).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("white_red").setThumpRes(R.drawable.white_red).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("white_thin_blue").setThumpRes(R.drawable.white_thin_blue).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("yellow_blue").setThumpRes(R.drawable.yellow_blue).setSelected(false));
        entities.add(new ColoursListEntity().setAssetName("yellow_sky_blue").setThumpRes(R.drawable.yellow_sky_blue).setSelected(false));
        coloursGridRcvAdapter.get().setNewInstance(entities);
    }

    public void checkColours(ColoursListEntity entity, int position) {
        // Tapping the cell that is already selected does nothing, so it is neither reparsed nor
        // sent to the listener again.
        if (position == coloursSelectPosition.get()) {
            return;
        }
        // Cells without an asset name are ignored entirely, and the selection stays unchanged.
        if (entity != null && !TextUtils.isEmpty(entity.getAssetName())) {
            entity.setSelected(true);
            // The old cell is cleared only when its index still falls inside the data.
            if (coloursSelectPosition.get() != -1 && coloursGridRcvAdapter.get().getData().size() > coloursSelectPosition.get()) {
                coloursGridRcvAdapter.get().getData().get(coloursSelectPosition.get()).setSelected(false);
            }
            coloursSelectPosition.set(position);

            String content = FileUtil.readAsset(getApplication(), entity.getAssetName());

            if (TextUtils.isEmpty(content)) {
                return;
            }
            // parse the asset once and keep it on the entity
            ColoursEntity coloursEntity;
            // A cell is parsed only on its first tap, and later taps reuse the stored object. So
            // setColours can match only cells that were tapped at least once, because untouched
            // cells have no scheme to compare.
            if (entity.getColoursEntity() == null) {
                if (gson == null) {
                    gson = new Gson();
                }
                coloursEntity = gson.fromJson(content, ColoursEntity.class);
            } else {
                coloursEntity = entity.getColoursEntity();
            }
            entity.setColoursEntity(coloursEntity);
            coloursGridRcvAdapter.get().notifyDataSetChanged();

            if (listener != null) {
                // The listener receives the same ColoursEntity instance that stays cached on the
                // cell.
                listener.replaceTextColours(coloursEntity);
            }
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        coloursSelectPosition.set(-1);
        gson = new Gson();
        getColoursData();
    }

    public void setColours(ColoursEntity colours) {
        // A null scheme deselects the previous cell and resets the index, but only when that index
        // lies within the data.
        if (colours == null) {
            if (coloursSelectPosition.get() != -1 && coloursGridRcvAdapter.get().getData().size() > coloursSelectPosition.get()) {
                coloursGridRcvAdapter.get().getData().get(coloursSelectPosition.get()).setSelected(false);
                coloursSelectPosition.set(-1);
            }
        } else {
            List<ColoursListEntity> data = coloursGridRcvAdapter.get().getData();
            int selectPosition = -1;
            // Every cell is cleared and the last equal match wins. For example, if cells 2 and 5
            // hold equal schemes, selectPosition ends as 5.
            for (int i = 0; i < data.size(); i++) {
                ColoursListEntity entity = data.get(i);
                entity.setSelected(false);
                if (entity.getColoursEntity() != null && entity.getColoursEntity().equals(colours)) {
                    selectPosition = i;
                }
            }

            // When nothing matches, all cells remain deselected and coloursSelectPosition is reset
            // to -1, so tapping the formerly selected cell applies it again.
            coloursSelectPosition.set(selectPosition);
            if (selectPosition != -1 && data.size() > selectPosition) {
                data.get(selectPosition).setSelected(true);
            }
        }
        // Refreshes the grid in both branches so the overlays follow the selected flags.
        coloursGridRcvAdapter.get().notifyDataSetChanged();
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }
}
