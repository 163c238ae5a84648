/*
 * Builds and caches the Fragment instances behind several tabbed screens, one static LinkedHashMap
 * per screen keyed by tab position. Each getter first looks in its map and constructs a fragment
 * only on a miss, so the getters that store what they build hand back the same instance for the
 * same position until a clear method empties that map. Several getters also attach a Bundle of
 * arguments taken from an entity list at that position, and the gallery, waller and category
 * getters do this on every call, even for a reused fragment. All state is static and shared by
 * every caller.
 */
package com.elvitec.picture.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragment;
import com.elvitec.picture.edit.box.EditBoxFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.edit.textsticker.colours.ColoursFragment;
import com.elvitec.picture.edit.textsticker.style.StyleFragment;
import com.elvitec.picture.edit.textsticker.typeface.TextTypeFaceFragment;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.TemplateArrayEntity;
import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.home.find.PreciousFragment;
import com.elvitec.picture.home.homepage.HomeFragment;
import com.elvitec.picture.home.homepage.category.PicCateGoryFragment;
import com.elvitec.picture.home.mypage.MyFragment;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceFragment;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragment;
import com.elvitec.picture.home.mypage.sticker.MyStickerListFragment;
import com.elvitec.picture.home.page.FindFragment;
import com.elvitec.picture.waller.fragment.WallerListFragment;

import java.util.LinkedHashMap;
import java.util.List;

public class FragmentFactory {

    /**
     * Cache for the main tabs built by getHomeFragment(int); emptied by clearHomeFragment, which
     * does not touch getHomeFragments.
     */
    public static LinkedHashMap<Integer, Fragment> fragments = new LinkedHashMap<>();
    public static LinkedHashMap<Integer, Fragment> galleryFragments = new LinkedHashMap<>();
    public static LinkedHashMap<Integer, Fragment> getHomeFragments = new LinkedHashMap<>();
    public static LinkedHashMap<Integer, Fragment> getWallerFragments = new LinkedHashMap<>();
    public static LinkedHashMap<Integer, Fragment> getPictureEditFragments = new LinkedHashMap<>();
    public static LinkedHashMap<Integer, Fragment> getMyFragments = new LinkedHashMap<>();
    public static LinkedHashMap<Integer, Fragment> getTextFragments = new LinkedHashMap<>();
    /**
     * 文字编辑其他，字体，样式，颜色
     */
    public static final int TEXT_SIZE = 3;

    /**
     * Equals the count of positions, 0 to 3, that getHomeFragment(int) and getMyFragment turn into
     * fragments.
     */
    public static final int SIZE = 4;

    /**
     * Emptying the map makes the next getGalleryFragment call for any position build a fresh
     * SmartGalleryFragment.
     */
    public static void clearGalleryFragment() {
        if (null != galleryFragments) {
            galleryFragments.clear();
        }
    }

    /**
     * Unlike clearGalleryFragment, this recreates the map when it is null, so later
     * getHomeFragment calls can still store into it.
     */
    public static void clearHomeFragment() {
        if (null != fragments) {
            fragments.clear();
        } else {
            fragments = new LinkedHashMap<>();
        }
    }

    /**
     * Reuses the cached fragment for a position but rebinds its album and selection limit on every
     * call. albumInfoEntities must hold an entry at position, or the list lookup throws.
     */
    public static Fragment getGalleryFragment(int position, List<AlbumInfoEntity> albumInfoEntities, int maxSelect) {
        SmartGalleryFragment fragment = (SmartGalleryFragment) galleryFragments.get(position);
        if (fragment == null) {
            Logger.exi(Logger.ljl, "FragmentFactory-getGalleryFragment-160-", "time", System.currentTimeMillis());
            fragment = SmartGalleryFragment.newInstance();
            galleryFragments.put(position, fragment);
        }
        Logger.exi(Logger.ljl, "FragmentFactory-getGalleryFragment-160-", "fragment", fragment);
        fragment.setAlbumInfoEntity(albumInfoEntities.get(position), maxSelect);
        return fragment;
    }

    /**
     * A position outside 0 to 3 falls through the switch with fragment still null, and that null
     * is stored and returned.
     */
    public static Fragment getHomeFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new FindFragment();
                    break;
                case 1:
                    fragment = new HomeFragment();
                    break;
                case 2:
                    fragment = new MyFragment();
                    break;
                case 3:
                    fragment = new PreciousFragment();
                    break;
                default:
                    break;
            }
            fragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * The fragment is built once per position; tabTitles is not read here.
     */
    public static Fragment getMyFragment(int position, List<String> tabTitles) {
        Fragment fragment = getMyFragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new MyChoiceFragment();
                    break;
                case 1:
                    fragment = new WallerListFragment();
                    break;
                case 2:
                    fragment = new MyStickerListFragment();
                    break;
                case 3:
                    fragment = new MyFilterListFragment();
                    break;
                default:
                    break;
            }
            // The WallerListFragment made for tab 1 gets a WALLER_LABEL_ID of -1, while
            // getWallerFragment always fills that key from a label's id.
            if (fragment instanceof WallerListFragment) {
                Bundle bundle = new Bundle();
                bundle.putInt("WALLER_LABEL_ID", -1);
                fragment.setArguments(bundle);
            }
            getMyFragments.put(position, fragment);
        }
        return fragment;
    }


    /**
     * The default label sits with case 0, so every position other than 1 and 2 yields a
     * TemplateFragment. For example, position 5 builds the same template page as position 0.
     */
    public static Fragment getPictureEditFragment(int position, TemplateArrayEntity templateArrayEntity) {
        Fragment fragment = getPictureEditFragments.get(position);
        if (fragment == null) {
            switch (position) {
                default:
                case 0:
                    Bundle templateBundle = new Bundle();
                    // Only this branch checks for a null entity; with null the TemplateFragment
                    // gets an empty Bundle and no ENTRANCE_KEY.
                    if (templateArrayEntity != null) {
                        // The template page carries the label and template ids besides the jump
                        // entrance and collect flag, which are the only two fields the LUT and box
                        // pages receive.
                        EntranceEntity entranceEntity = new EntranceEntity()
                                .setLabelId(templateArrayEntity.getLabelId())
                                .setTemplateId(templateArrayEntity.getTemplateId())
                                .setJumpEntrance(templateArrayEntity.getJumpEntrance())
                                .setCollect(templateArrayEntity.isCollect());
                        templateBundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                    }
                    fragment = new TemplateFragment();
                    fragment.setArguments(templateBundle);
                    break;
                case 1:
                    Bundle bundle = new Bundle();
                    EntranceEntity entranceEntity = new EntranceEntity()
                            .setJumpEntrance(templateArrayEntity.getJumpEntrance())
                            .setCollect(templateArrayEntity.isCollect());
                    bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                    fragment = new LutFragment();
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    Bundle templateBoxBundle = new Bundle();
                    EntranceEntity boxEntranceEntity = new EntranceEntity()
                            .setJumpEntrance(templateArrayEntity.getJumpEntrance())
                            .setCollect(templateArrayEntity.isCollect());
                    templateBoxBundle.putSerializable("ENTRANCE_KEY", boxEntranceEntity);
                    fragment = new EditBoxFragment();
                    fragment.setArguments(templateBoxBundle);
                    break;
            }

        }
        return fragment;
    }


    /**
     * Positions 0 to 2 map to typeface, style and colour pages; any other position stores and
     * returns null.
     */
    public static Fragment getTextFragment(int position) {
        Fragment fragment = getTextFragments.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new TextTypeFaceFragment();
                    break;
                case 1:
                    fragment = new StyleFragment();
                    break;
                case 2:
                    fragment = new ColoursFragment();
                    break;
                default:
                    break;
            }
            getTextFragments.put(position, fragment);
        }
        return fragment;

    }

    /**
     * The looked-up or new fragment is not put back into getWallerFragments. Its arguments are
     * replaced on each call with the function name and the id of the label at position, which must
     * exist in wallerLabelEntities.
     */
    public static Fragment getWallerFragment(int position, List<WallerLabelEntity> wallerLabelEntities, String functionName) {
        Fragment fragment = getWallerFragments.get(position);
        if (fragment == null) {
            fragment = new WallerListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("FUNCTION_NAME", functionName);
        bundle.putInt("WALLER_LABEL_ID", wallerLabelEntities.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Overload of the main-tab getter for category pages: every position gets a
     * PicCateGoryFragment, told apart only by the arguments set below.
     */
    public static Fragment getHomeFragment(int position, List<LabelEntity> picGateGORYS) {

        Fragment fragment = getHomeFragments.get(position);
        if (fragment == null) {
            fragment = new PicCateGoryFragment();
            Logger.exi(Logger.ljl, "FragmentFactory-getHomeFragment-72-", "on create ", System.currentTimeMillis());
        }
        Logger.exi(Logger.ljl, "FragmentFactory-getHomeFragment-72-", "on bundle ", System.currentTimeMillis());
        // The Bundle holds the category id, its position and its name, all read from the same list
        // entry. For position 2, the entry at index 2 supplies both the id and the name.
        Bundle bundle = new Bundle();
        bundle.putInt("PIC_GATE_GORY_DATA", picGateGORYS.get(position).getId());
        bundle.putInt("PIC_GATE_POSITION", position);
        bundle.putString("PIC_GATE_NAME", picGateGORYS.get(position).getName());

        // A fresh Bundle replaces any earlier arguments, so a fragment taken from getHomeFragments
        // shows the category passed in this call.
        fragment.setArguments(bundle);
        return fragment;
    }
}
