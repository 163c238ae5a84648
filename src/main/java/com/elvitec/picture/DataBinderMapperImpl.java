/*
 * Turns the root view of an inflated layout into the binding object for that layout, and answers
 * the reverse lookups that the data-binding runtime asks a mapper for. A layout resource id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 113. That number picks a
 * switch case in getDataBinder, which checks the root view's tag against a fixed string before it
 * constructs the binding. getLayoutId goes the other way, from that same tag string back to the
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString maps binding variable ids to
 * names through InnerBrLookup. The tables are static, so every instance shares them, and
 * collectDependencies lists three further mappers.
 */
package com.elvitec.picture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.databinding.ActivityBaiduaiTestBindingImpl;
import com.elvitec.picture.databinding.ActivityCameraFinishBindingImpl;
import com.elvitec.picture.databinding.ActivityCartoonBindingImpl;
import com.elvitec.picture.databinding.ActivityCartoonFinishBindingImpl;
import com.elvitec.picture.databinding.ActivityFastPictureEditBindingImpl;
import com.elvitec.picture.databinding.ActivityFeedBackBindingImpl;
import com.elvitec.picture.databinding.ActivityFinishBindingImpl;
import com.elvitec.picture.databinding.ActivityGalleryBindingImpl;
import com.elvitec.picture.databinding.ActivityGalleryPreviewBindingImpl;
import com.elvitec.picture.databinding.ActivityHomeBindingImpl;
import com.elvitec.picture.databinding.ActivityInterestBindingImpl;
import com.elvitec.picture.databinding.ActivityMatterBindingImpl;
import com.elvitec.picture.databinding.ActivityMyBindingImpl;
import com.elvitec.picture.databinding.ActivityMyvipBindingImpl;
import com.elvitec.picture.databinding.ActivityPermissionDeniedBindingImpl;
import com.elvitec.picture.databinding.ActivityPersonLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivityPhotopreLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivityPictureEditBindingImpl;
import com.elvitec.picture.databinding.ActivityProtocolBindingImpl;
import com.elvitec.picture.databinding.ActivityPuzzleEditLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivitySettingLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivitySmartCutoutBindingImpl;
import com.elvitec.picture.databinding.ActivityTemplateDetailBindingImpl;
import com.elvitec.picture.databinding.ActivityTestBindingImpl;
import com.elvitec.picture.databinding.ActivityVippackageBindingImpl;
import com.elvitec.picture.databinding.ActivityWallerBindingImpl;
import com.elvitec.picture.databinding.ActivityWallerDetailBindingImpl;
import com.elvitec.picture.databinding.AutoBeautyLayoutBindingImpl;
import com.elvitec.picture.databinding.BoxFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.CameraFinishFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.CartoonFragmentFinishLayoutBindingImpl;
import com.elvitec.picture.databinding.CartoonSaveDialogBindingImpl;
import com.elvitec.picture.databinding.ChoiceItemLayoutBindingImpl;
import com.elvitec.picture.databinding.CleanActivityFlashpageBindingImpl;
import com.elvitec.picture.databinding.CollectEmptyLayoutBindingImpl;
import com.elvitec.picture.databinding.ColoursItemLayoutBindingImpl;
import com.elvitec.picture.databinding.ColoursLayoutBindingImpl;
import com.elvitec.picture.databinding.DoneAdLayoutBindingImpl;
import com.elvitec.picture.databinding.ExportDialogBindingImpl;
import com.elvitec.picture.databinding.FaceWarmDialogBindingImpl;
import com.elvitec.picture.databinding.FindFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.FindHoriLayoutBindingImpl;
import com.elvitec.picture.databinding.FinishFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.GalleryActionBarLayoutBindingImpl;
import com.elvitec.picture.databinding.GraffitiFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.GraffitiItemLayoutBindingImpl;
import com.elvitec.picture.databinding.HomeFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.ImageStickerFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.ImgStickerGridItemLayoutBindingImpl;
import com.elvitec.picture.databinding.ImgStickerLabelItemLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemBtClassifyLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemClassifyLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemCollectLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemContentLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemGalleryLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemGalleryListLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemLutClassifyLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemLutPictureLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemMyFilterListItemBindingImpl;
import com.elvitec.picture.databinding.ItemPictureLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPreviewLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPreviewPickerBindingImpl;
import com.elvitec.picture.databinding.ItemProtocolLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleCenterBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleGalleryLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleGalleryListLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzlePickerBindingImpl;
import com.elvitec.picture.databinding.ItemPuzzleTopBindingImpl;
import com.elvitec.picture.databinding.ItemTextureClassifyLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemTexturePictureLayoutBindingImpl;
import com.elvitec.picture.databinding.ItemTitleLayoutBindingImpl;
import com.elvitec.picture.databinding.LoadingSmartLayoutBindingImpl;
import com.elvitec.picture.databinding.LoadingViewLayoutBindingImpl;
import com.elvitec.picture.databinding.LoginDialogBindingImpl;
import com.elvitec.picture.databinding.LongItemPuzzleCenterBindingImpl;
import com.elvitec.picture.databinding.LutFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.MosaicFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.MyChoiceFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.MyChoiceItemLayoutBindingImpl;
import com.elvitec.picture.databinding.MyFilterListFragmentBindingImpl;
import com.elvitec.picture.databinding.MyStickerListLayoutBindingImpl;
import com.elvitec.picture.databinding.NewItemGalleryLayoutBindingImpl;
import com.elvitec.picture.databinding.NewTextFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.PersonFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.PhoneDialogBindingImpl;
import com.elvitec.picture.databinding.PicCategoryFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.PicContentItemLayoutBindingImpl;
import com.elvitec.picture.databinding.PreciousFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.PreciousItemLayoutBindingImpl;
import com.elvitec.picture.databinding.PuzzleGalleryActivityBindingImpl;
import com.elvitec.picture.databinding.RepairFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.ShareDialogBindingImpl;
import com.elvitec.picture.databinding.SmartColorsDialogBindingImpl;
import com.elvitec.picture.databinding.SmartColorsItemLayoutBindingImpl;
import com.elvitec.picture.databinding.SmartGalleryDialogBindingImpl;
import com.elvitec.picture.databinding.SmartGalleryFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.SmartTemplateDialogBindingImpl;
import com.elvitec.picture.databinding.SmartTemplateItemLayoutBindingImpl;
import com.elvitec.picture.databinding.SpecialTwoBottomDialogBindingImpl;
import com.elvitec.picture.databinding.StyleFramgnetLayoutBindingImpl;
import com.elvitec.picture.databinding.TemlateItemNewLayoutBindingImpl;
import com.elvitec.picture.databinding.TemplateFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.TemplateItemLayoutBindingImpl;
import com.elvitec.picture.databinding.TextStickerFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.TextStickerGridItemLayoutBindingImpl;
import com.elvitec.picture.databinding.TextureFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.TwoBottomDialogBindingImpl;
import com.elvitec.picture.databinding.TypeFaceFragmentBindingImpl;
import com.elvitec.picture.databinding.VippackageItemLayoutBindingImpl;
import com.elvitec.picture.databinding.WallerContentItemLayoutBindingImpl;
import com.elvitec.picture.databinding.WallerDetailItemLayoutBindingImpl;
import com.elvitec.picture.databinding.WallerListFragmentLayoutBindingImpl;
import com.elvitec.picture.databinding.WifiWarmDialogDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper with no instance fields, so every
 * instance behaves the same and every answer comes from the static tables. The constants, the
 * static block, the switch cases and InnerLayoutIdLookup all describe the same layouts and must
 * agree. A layout that is present in one place but missing from another is either ignored, with a
 * null result, or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold and getDataBinder reads 0 as "not one of these layouts". A layout given the number 0
   * could never be reached, because the lookup would look like a miss.
   */
  public static final int LAYOUT_ACTIVITYBAIDUAITEST = 1;

  public static final int LAYOUT_ACTIVITYCAMERAFINISH = 2;

  public static final int LAYOUT_ACTIVITYCARTOON = 3;

  public static final int LAYOUT_ACTIVITYCARTOONFINISH = 4;

  public static final int LAYOUT_ACTIVITYFASTPICTUREEDIT = 5;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  public static final int LAYOUT_ACTIVITYFINISH = 7;

  public static final int LAYOUT_ACTIVITYGALLERY = 8;

  public static final int LAYOUT_ACTIVITYGALLERYPREVIEW = 9;

  /**
   * Each constant is used three times: as the value stored in the static block, as a case label in
   * getDataBinder, and implicitly through the tag string in that case. Changing a number here
   * needs no other edit, because the other two uses refer to the constant by name.
   */
  public static final int LAYOUT_ACTIVITYHOME = 10;

  public static final int LAYOUT_ACTIVITYINTEREST = 11;

  public static final int LAYOUT_ACTIVITYMATTER = 12;

  public static final int LAYOUT_ACTIVITYMY = 13;

  public static final int LAYOUT_ACTIVITYMYVIP = 14;

  public static final int LAYOUT_ACTIVITYPERMISSIONDENIED = 15;

  public static final int LAYOUT_ACTIVITYPERSONLAYOUT = 16;

  public static final int LAYOUT_ACTIVITYPHOTOPRELAYOUT = 17;

  public static final int LAYOUT_ACTIVITYPICTUREEDIT = 18;

  public static final int LAYOUT_ACTIVITYPROTOCOL = 19;

  public static final int LAYOUT_ACTIVITYPUZZLEEDITLAYOUT = 20;

  public static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 21;

  public static final int LAYOUT_ACTIVITYSMARTCUTOUT = 22;

  public static final int LAYOUT_ACTIVITYTEMPLATEDETAIL = 23;

  public static final int LAYOUT_ACTIVITYTEST = 24;

  public static final int LAYOUT_ACTIVITYVIPPACKAGE = 25;

  public static final int LAYOUT_ACTIVITYWALLER = 26;

  public static final int LAYOUT_ACTIVITYWALLERDETAIL = 27;

  /**
   * Up to LAYOUT_WIFIWARMDIALOGDIALOG at 112, the numbers follow the alphabetical order of the
   * layout file names, and this is the first entry whose name does not start with activity_. The
   * order carries no meaning for the lookup; only uniqueness and a value above 0 matter.
   */
  public static final int LAYOUT_AUTOBEAUTYLAYOUT = 28;

  public static final int LAYOUT_BOXFRAGMENTLAYOUT = 29;

  public static final int LAYOUT_CAMERAFINISHFRAGMENTLAYOUT = 30;

  public static final int LAYOUT_CARTOONFRAGMENTFINISHLAYOUT = 31;

  public static final int LAYOUT_CARTOONSAVEDIALOG = 32;

  public static final int LAYOUT_CHOICEITEMLAYOUT = 33;

  public static final int LAYOUT_CLEANACTIVITYFLASHPAGE = 34;

  public static final int LAYOUT_COLLECTEMPTYLAYOUT = 35;

  public static final int LAYOUT_COLOURSITEMLAYOUT = 36;

  public static final int LAYOUT_COLOURSLAYOUT = 37;

  public static final int LAYOUT_DONEADLAYOUT = 38;

  public static final int LAYOUT_EXPORTDIALOG = 39;

  public static final int LAYOUT_FACEWARMDIALOG = 40;

  public static final int LAYOUT_FINDFRAGMENTLAYOUT = 41;

  public static final int LAYOUT_FINDHORILAYOUT = 42;

  public static final int LAYOUT_FINISHFRAGMENTLAYOUT = 43;

  public static final int LAYOUT_GALLERYACTIONBARLAYOUT = 44;

  public static final int LAYOUT_GRAFFITIFRAGMENTLAYOUT = 45;

  public static final int LAYOUT_GRAFFITIITEMLAYOUT = 46;

  public static final int LAYOUT_HOMEFRAGMENTLAYOUT = 47;

  public static final int LAYOUT_IMAGESTICKERFRAGMENTLAYOUT = 48;

  public static final int LAYOUT_IMGSTICKERGRIDITEMLAYOUT = 49;

  public static final int LAYOUT_IMGSTICKERLABELITEMLAYOUT = 50;

  public static final int LAYOUT_ITEMBTCLASSIFYLAYOUT = 51;

  public static final int LAYOUT_ITEMCLASSIFYLAYOUT = 52;

  public static final int LAYOUT_ITEMCOLLECTLAYOUT = 53;

  public static final int LAYOUT_ITEMCONTENTLAYOUT = 54;

  public static final int LAYOUT_ITEMGALLERYLAYOUT = 55;

  public static final int LAYOUT_ITEMGALLERYLISTLAYOUT = 56;

  public static final int LAYOUT_ITEMLUTCLASSIFYLAYOUT = 57;

  public static final int LAYOUT_ITEMLUTPICTURELAYOUT = 58;

  public static final int LAYOUT_ITEMMYFILTERLISTITEM = 59;

  public static final int LAYOUT_ITEMPICTURELAYOUT = 60;

  public static final int LAYOUT_ITEMPREVIEWLAYOUT = 61;

  public static final int LAYOUT_ITEMPREVIEWPICKER = 62;

  public static final int LAYOUT_ITEMPROTOCOLLAYOUT = 63;

  public static final int LAYOUT_ITEMPUZZLECENTER = 64;

  public static final int LAYOUT_ITEMPUZZLEGALLERYLAYOUT = 65;

  public static final int LAYOUT_ITEMPUZZLEGALLERYLISTLAYOUT = 66;

  public static final int LAYOUT_ITEMPUZZLEPICKER = 67;

  public static final int LAYOUT_ITEMPUZZLETOP = 68;

  public static final int LAYOUT_ITEMTEXTURECLASSIFYLAYOUT = 69;

  public static final int LAYOUT_ITEMTEXTUREPICTURELAYOUT = 70;

  public static final int LAYOUT_ITEMTITLELAYOUT = 71;

  public static final int LAYOUT_LOADINGSMARTLAYOUT = 72;

  public static final int LAYOUT_LOADINGVIEWLAYOUT = 73;

  public static final int LAYOUT_LOGINDIALOG = 74;

  public static final int LAYOUT_LONGITEMPUZZLECENTER = 75;

  public static final int LAYOUT_LUTFRAGMENTLAYOUT = 76;

  public static final int LAYOUT_MOSAICFRAGMENTLAYOUT = 77;

  public static final int LAYOUT_MYCHOICEFRAGMENTLAYOUT = 78;

  public static final int LAYOUT_MYCHOICEITEMLAYOUT = 79;

  public static final int LAYOUT_MYFILTERLISTFRAGMENT = 80;

  public static final int LAYOUT_MYSTICKERLISTLAYOUT = 81;

  public static final int LAYOUT_NEWITEMGALLERYLAYOUT = 82;

  public static final int LAYOUT_NEWTEXTFRAGMENTLAYOUT = 83;

  public static final int LAYOUT_PERSONFRAGMENTLAYOUT = 84;

  public static final int LAYOUT_PHONEDIALOG = 85;

  public static final int LAYOUT_PICCATEGORYFRAGMENTLAYOUT = 86;

  public static final int LAYOUT_PICCONTENTITEMLAYOUT = 87;

  public static final int LAYOUT_PRECIOUSFRAGMENTLAYOUT = 88;

  public static final int LAYOUT_PRECIOUSITEMLAYOUT = 89;

  public static final int LAYOUT_PUZZLEGALLERYACTIVITY = 90;

  public static final int LAYOUT_SHAREDIALOG = 91;

  public static final int LAYOUT_SMARTCOLORSDIALOG = 92;

  public static final int LAYOUT_SMARTCOLORSITEMLAYOUT = 93;

  public static final int LAYOUT_SMARTGALLERYDIALOG = 94;

  public static final int LAYOUT_SMARTGALLERYFRAGMENTLAYOUT = 95;

  public static final int LAYOUT_SMARTTEMPLATEDIALOG = 96;

  public static final int LAYOUT_SMARTTEMPLATEITEMLAYOUT = 97;

  public static final int LAYOUT_SPECIALTWOBOTTOMDIALOG = 98;

  /**
   * Constant names come from the layout file name with underscores dropped and letters
   * upper-cased, spelling included. So style_framgnet_layout gives this name, while the tag string
   * in its case keeps the file name unchanged.
   */
  public static final int LAYOUT_STYLEFRAMGNETLAYOUT = 99;

  public static final int LAYOUT_TEMLATEITEMNEWLAYOUT = 100;

  public static final int LAYOUT_TEMPLATEFRAGMENTLAYOUT = 101;

  public static final int LAYOUT_TEMPLATEITEMLAYOUT = 102;

  public static final int LAYOUT_TEXTSTICKERFRAGMENTLAYOUT = 103;

  public static final int LAYOUT_TEXTSTICKERGRIDITEMLAYOUT = 104;

  public static final int LAYOUT_TEXTUREFRAGMENTLAYOUT = 105;

  public static final int LAYOUT_TWOBOTTOMDIALOG = 106;

  public static final int LAYOUT_TYPEFACEFRAGMENT = 107;

  public static final int LAYOUT_VIPPACKAGEITEMLAYOUT = 108;

  public static final int LAYOUT_WALLERCONTENTITEMLAYOUT = 109;

  public static final int LAYOUT_WALLERDETAILITEMLAYOUT = 110;

  public static final int LAYOUT_WALLERLISTFRAGMENTLAYOUT = 111;

  public static final int LAYOUT_WIFIWARMDIALOGDIALOG = 112;

  /**
   * Breaks the alphabetical run and takes 113, one past the highest number before it. Any number
   * works as long as it is unique, above 0, and used the same way in the static block and in its
   * switch case.
   */
  public static final int LAYOUT_REPAIRFRAGMENTLAYOUT = 113;

  /**
   * Maps R.layout resource ids to the local numbers above and is shared by all instances. The
   * constructor argument is only an initial capacity, not a limit on the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Runs once, when DataBinderMapperImpl is initialized, so the table is full before any
    // getDataBinder call reads it. For example, R.layout.activity_baiduai_test is stored with
    // value 1, so a later get with that id returns 1 and selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baiduai_test, LAYOUT_ACTIVITYBAIDUAITEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_finish, LAYOUT_ACTIVITYCAMERAFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon, LAYOUT_ACTIVITYCARTOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_finish, LAYOUT_ACTIVITYCARTOONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_picture_edit, LAYOUT_ACTIVITYFASTPICTUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish, LAYOUT_ACTIVITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_preview, LAYOUT_ACTIVITYGALLERYPREVIEW);
    // SparseIntArray.put replaces an existing value, so storing the same resource id twice would
    // keep only the later number. Each R.layout field appears once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matter, LAYOUT_ACTIVITYMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myvip, LAYOUT_ACTIVITYMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_denied, LAYOUT_ACTIVITYPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_layout, LAYOUT_ACTIVITYPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photopre_layout, LAYOUT_ACTIVITYPHOTOPRELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_edit, LAYOUT_ACTIVITYPICTUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_edit_layout, LAYOUT_ACTIVITYPUZZLEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_cutout, LAYOUT_ACTIVITYSMARTCUTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_detail, LAYOUT_ACTIVITYTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vippackage, LAYOUT_ACTIVITYVIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waller, LAYOUT_ACTIVITYWALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waller_detail, LAYOUT_ACTIVITYWALLERDETAIL);
    // Entries whose names do not start with activity_ begin here. The mapper handles them exactly
    // like the activity layouts, keyed only by resource id, with no notion of activity, fragment
    // or item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_beauty_layout, LAYOUT_AUTOBEAUTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_fragment_layout, LAYOUT_BOXFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_finish_fragment_layout, LAYOUT_CAMERAFINISHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_fragment_finish_layout, LAYOUT_CARTOONFRAGMENTFINISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_save_dialog, LAYOUT_CARTOONSAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_item_layout, LAYOUT_CHOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_activity_flashpage, LAYOUT_CLEANACTIVITYFLASHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_empty_layout, LAYOUT_COLLECTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colours_item_layout, LAYOUT_COLOURSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colours_layout, LAYOUT_COLOURSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.done_ad_layout, LAYOUT_DONEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_dialog, LAYOUT_EXPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.face_warm_dialog, LAYOUT_FACEWARMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_fragment_layout, LAYOUT_FINDFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_hori_layout, LAYOUT_FINDHORILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finish_fragment_layout, LAYOUT_FINISHFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_action_bar_layout, LAYOUT_GALLERYACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graffiti_fragment_layout, LAYOUT_GRAFFITIFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.graffiti_item_layout, LAYOUT_GRAFFITIITEMLAYOUT);
    // Example: R.layout.home_fragment_layout is stored with 47. Later, getDataBinder looks up 47
    // and accepts only a root tagged "layout/home_fragment_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_layout, LAYOUT_HOMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_sticker_fragment_layout, LAYOUT_IMAGESTICKERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_sticker_grid_item_layout, LAYOUT_IMGSTICKERGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_sticker_label_item_layout, LAYOUT_IMGSTICKERLABELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bt_classify_layout, LAYOUT_ITEMBTCLASSIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_layout, LAYOUT_ITEMCLASSIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_layout, LAYOUT_ITEMCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_layout, LAYOUT_ITEMCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_layout, LAYOUT_ITEMGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_list_layout, LAYOUT_ITEMGALLERYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lut_classify_layout, LAYOUT_ITEMLUTCLASSIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lut_picture_layout, LAYOUT_ITEMLUTPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_filter_list_item, LAYOUT_ITEMMYFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_layout, LAYOUT_ITEMPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_layout, LAYOUT_ITEMPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_picker, LAYOUT_ITEMPREVIEWPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_protocol_layout, LAYOUT_ITEMPROTOCOLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_center, LAYOUT_ITEMPUZZLECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_gallery_layout, LAYOUT_ITEMPUZZLEGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_gallery_list_layout, LAYOUT_ITEMPUZZLEGALLERYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_picker, LAYOUT_ITEMPUZZLEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_top, LAYOUT_ITEMPUZZLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texture_classify_layout, LAYOUT_ITEMTEXTURECLASSIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texture_picture_layout, LAYOUT_ITEMTEXTUREPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_layout, LAYOUT_ITEMTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_smart_layout, LAYOUT_LOADINGSMARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view_layout, LAYOUT_LOADINGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.long_item_puzzle_center, LAYOUT_LONGITEMPUZZLECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lut_fragment_layout, LAYOUT_LUTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mosaic_fragment_layout, LAYOUT_MOSAICFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_choice_fragment_layout, LAYOUT_MYCHOICEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_choice_item_layout, LAYOUT_MYCHOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_filter_list_fragment, LAYOUT_MYFILTERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_sticker_list_layout, LAYOUT_MYSTICKERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_gallery_layout, LAYOUT_NEWITEMGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_text_fragment_layout, LAYOUT_NEWTEXTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_layout, LAYOUT_PERSONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_dialog, LAYOUT_PHONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_category_fragment_layout, LAYOUT_PICCATEGORYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_content_item_layout, LAYOUT_PICCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.precious_fragment_layout, LAYOUT_PRECIOUSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.precious_item_layout, LAYOUT_PRECIOUSITEMLAYOUT);
    // The value 90 stored here is what makes the LAYOUT_PUZZLEGALLERYACTIVITY case reachable. If
    // this line were removed, getDataBinder would read 0 for this resource id and return null
    // without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.puzzle_gallery_activity, LAYOUT_PUZZLEGALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_colors_dialog, LAYOUT_SMARTCOLORSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_colors_item_layout, LAYOUT_SMARTCOLORSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_gallery_dialog, LAYOUT_SMARTGALLERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_gallery_fragment_layout, LAYOUT_SMARTGALLERYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_template_dialog, LAYOUT_SMARTTEMPLATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_template_item_layout, LAYOUT_SMARTTEMPLATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_two_bottom_dialog, LAYOUT_SPECIALTWOBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_framgnet_layout, LAYOUT_STYLEFRAMGNETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temlate_item_new_layout, LAYOUT_TEMLATEITEMNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_layout, LAYOUT_TEMPLATEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_layout, LAYOUT_TEMPLATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_sticker_fragment_layout, LAYOUT_TEXTSTICKERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_sticker_grid_item_layout, LAYOUT_TEXTSTICKERGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.texture_fragment_layout, LAYOUT_TEXTUREFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_bottom_dialog, LAYOUT_TWOBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_face_fragment, LAYOUT_TYPEFACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vippackage_item_layout, LAYOUT_VIPPACKAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_content_item_layout, LAYOUT_WALLERCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_detail_item_layout, LAYOUT_WALLERDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waller_list_fragment_layout, LAYOUT_WALLERLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_warm_dialog_dialog, LAYOUT_WIFIWARMDIALOGDIALOG);
    // Entry for the last local number, 113. Without it, getDataBinder would read 0 for
    // R.layout.repair_fragment_layout and return null, even though the switch has a case for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repair_fragment_layout, LAYOUT_REPAIRFRAGMENTLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown resource id yields 0,
   * skips every check and returns null, which tells the caller this mapper has no binding for that
   * id. A known id makes the tag mandatory: a missing or wrong tag throws instead of returning
   * null. A new binding object is created on each successful call; nothing here caches it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.activity_home gives 10. A resource id that was never stored, such as one
    // belonging to a library layout, gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test also guards the tag read below. For an unknown id the view is never touched, so a
    // null view only causes a NullPointerException from getTag when the id is known.
    if(localizedLayoutId > 0) {
      // Each case compares this one tag with its own expected string. A view inflated from a
      // different layout is therefore rejected even when the resource id passed in is known.
      final Object tag = view.getTag();
      // A missing tag fails before any case runs. It raises a plain RuntimeException, unlike the
      // IllegalArgumentException used for a wrong tag, so callers can tell the two failures apart
      // by exception type and message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch matches by value, not by position, so the order of the cases does not matter.
      // Each case either returns a new binding or throws, so none falls through to the next or
      // reaches the return after the switch.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_baiduai_test becomes 1, which lands here. The tag
        // "layout/activity_baiduai_test_0" matches and a new ActivityBaiduaiTestBindingImpl wraps
        // the view. Any other non-null tag ends in the throw below, with the received tag in the
        // message.
        case  LAYOUT_ACTIVITYBAIDUAITEST: {
          // equals is called on the literal rather than on the tag, so the comparison works for a
          // tag of any type. A tag that is not a String is never equal and goes to the throw.
          if ("layout/activity_baiduai_test_0".equals(tag)) {
            return new ActivityBaiduaiTestBindingImpl(bindingComponent, view);
          }
          // The tag is joined into the message by string concatenation, so a tag that is not a
          // String appears in its toString form.
          throw new IllegalArgumentException("The tag for activity_baiduai_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAFINISH: {
          if ("layout/activity_camera_finish_0".equals(tag)) {
            return new ActivityCameraFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_finish is invalid. Received: " + tag);
        }
        // Local number 3. The expected tag is the resource name with a "layout/" prefix and a "_0"
        // suffix. A tag such as "layout/activity_cartoon_1" is rejected, because the test is an
        // exact string match and not a prefix match.
        case  LAYOUT_ACTIVITYCARTOON: {
          if ("layout/activity_cartoon_0".equals(tag)) {
            return new ActivityCartoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cartoon is invalid. Received: " + tag);
        }
        // Local number 4. It shares the "activity_cartoon" start with case 3, but the exact string
        // comparison keeps the two apart. A view tagged for one layout passed with the other's id
        // always throws.
        case  LAYOUT_ACTIVITYCARTOONFINISH: {
          if ("layout/activity_cartoon_finish_0".equals(tag)) {
            return new ActivityCartoonFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cartoon_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTPICTUREEDIT: {
          if ("layout/activity_fast_picture_edit_0".equals(tag)) {
            return new ActivityFastPictureEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_picture_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        // Local number 7. The binding class is chosen only by the local number; the tag decides
        // only whether it may be built.
        case  LAYOUT_ACTIVITYFINISH: {
          if ("layout/activity_finish_0".equals(tag)) {
            return new ActivityFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYPREVIEW: {
          if ("layout/activity_gallery_preview_0".equals(tag)) {
            return new ActivityGalleryPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_preview is invalid. Received: " + tag);
        }
        // Local number 10, from R.layout.activity_home in the static block. The matching key in
        // InnerLayoutIdLookup is the same string tested here, so getLayoutId on this tag returns
        // the id that leads back to this case.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEREST: {
          if ("layout/activity_interest_0".equals(tag)) {
            return new ActivityInterestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATTER: {
          if ("layout/activity_matter_0".equals(tag)) {
            return new ActivityMatterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_matter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        // Local number 14. The constant name, the tag string and the binding class name all follow
        // the file name activity_myvip as it stands.
        case  LAYOUT_ACTIVITYMYVIP: {
          if ("layout/activity_myvip_0".equals(tag)) {
            return new ActivityMyvipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_myvip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONDENIED: {
          if ("layout/activity_permission_denied_0".equals(tag)) {
            return new ActivityPermissionDeniedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONLAYOUT: {
          if ("layout/activity_person_layout_0".equals(tag)) {
            return new ActivityPersonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPRELAYOUT: {
          if ("layout/activity_photopre_layout_0".equals(tag)) {
            return new ActivityPhotopreLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photopre_layout is invalid. Received: " + tag);
        }
        // Local number 18. As in every case, the same bindingComponent passed to getDataBinder is
        // handed on unchanged to the binding constructor, together with the root view.
        case  LAYOUT_ACTIVITYPICTUREEDIT: {
          if ("layout/activity_picture_edit_0".equals(tag)) {
            return new ActivityPictureEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUZZLEEDITLAYOUT: {
          if ("layout/activity_puzzle_edit_layout_0".equals(tag)) {
            return new ActivityPuzzleEditLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if ("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        // Local number 22. A wrong tag is reported with the layout's file name in the message, so
        // the failing layout can be found from the exception text alone.
        case  LAYOUT_ACTIVITYSMARTCUTOUT: {
          if ("layout/activity_smart_cutout_0".equals(tag)) {
            return new ActivitySmartCutoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_cutout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEDETAIL: {
          if ("layout/activity_template_detail_0".equals(tag)) {
            return new ActivityTemplateDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Local number 25. Case order follows the constant order, but reordering the cases would
        // not change any result.
        case  LAYOUT_ACTIVITYVIPPACKAGE: {
          if ("layout/activity_vippackage_0".equals(tag)) {
            return new ActivityVippackageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vippackage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLER: {
          if ("layout/activity_waller_0".equals(tag)) {
            return new ActivityWallerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_waller is invalid. Received: " + tag);
        }
        // Local number 27, the last layout whose name starts with activity_. The cases below
        // handle other layouts in the same way.
        case  LAYOUT_ACTIVITYWALLERDETAIL: {
          if ("layout/activity_waller_detail_0".equals(tag)) {
            return new ActivityWallerDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_waller_detail is invalid. Received: " + tag);
        }
        // Local number 28, the first case whose layout name does not start with activity_. The tag
        // check and construction are the same as above.
        case  LAYOUT_AUTOBEAUTYLAYOUT: {
          if ("layout/auto_beauty_layout_0".equals(tag)) {
            return new AutoBeautyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for auto_beauty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOXFRAGMENTLAYOUT: {
          if ("layout/box_fragment_layout_0".equals(tag)) {
            return new BoxFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for box_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAFINISHFRAGMENTLAYOUT: {
          if ("layout/camera_finish_fragment_layout_0".equals(tag)) {
            return new CameraFinishFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for camera_finish_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTOONFRAGMENTFINISHLAYOUT: {
          if ("layout/cartoon_fragment_finish_layout_0".equals(tag)) {
            return new CartoonFragmentFinishLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_fragment_finish_layout is invalid. Received: " + tag);
        }
        // Local number 32. A dialog layout goes through the same tag test as an activity layout;
        // this mapper does not know how the view was inflated.
        case  LAYOUT_CARTOONSAVEDIALOG: {
          if ("layout/cartoon_save_dialog_0".equals(tag)) {
            return new CartoonSaveDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_save_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICEITEMLAYOUT: {
          if ("layout/choice_item_layout_0".equals(tag)) {
            return new ChoiceItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANACTIVITYFLASHPAGE: {
          if ("layout/clean_activity_flashpage_0".equals(tag)) {
            return new CleanActivityFlashpageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clean_activity_flashpage is invalid. Received: " + tag);
        }
        // Local number 35. Its tag string "layout/collect_empty_layout_0" is also the key that
        // InnerLayoutIdLookup maps back to R.layout.collect_empty_layout.
        case  LAYOUT_COLLECTEMPTYLAYOUT: {
          if ("layout/collect_empty_layout_0".equals(tag)) {
            return new CollectEmptyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collect_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COLOURSITEMLAYOUT: {
          if ("layout/colours_item_layout_0".equals(tag)) {
            return new ColoursItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for colours_item_layout is invalid. Received: " + tag);
        }
        // Local number 37. It is distinct from case 36 (colours_item_layout) even though both
        // names start with "colours", because each has its own constant and exact tag.
        case  LAYOUT_COLOURSLAYOUT: {
          if ("layout/colours_layout_0".equals(tag)) {
            return new ColoursLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for colours_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DONEADLAYOUT: {
          if ("layout/done_ad_layout_0".equals(tag)) {
            return new DoneAdLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for done_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPORTDIALOG: {
          if ("layout/export_dialog_0".equals(tag)) {
            return new ExportDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for export_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FACEWARMDIALOG: {
          if ("layout/face_warm_dialog_0".equals(tag)) {
            return new FaceWarmDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for face_warm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDFRAGMENTLAYOUT: {
          if ("layout/find_fragment_layout_0".equals(tag)) {
            return new FindFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_fragment_layout is invalid. Received: " + tag);
        }
        // Local number 42. The odd name find_hori_layout is used unchanged in the constant, the
        // tag literal and the class name.
        case  LAYOUT_FINDHORILAYOUT: {
          if ("layout/find_hori_layout_0".equals(tag)) {
            return new FindHoriLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_hori_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHFRAGMENTLAYOUT: {
          if ("layout/finish_fragment_layout_0".equals(tag)) {
            return new FinishFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for finish_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYACTIONBARLAYOUT: {
          if ("layout/gallery_action_bar_layout_0".equals(tag)) {
            return new GalleryActionBarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_action_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GRAFFITIFRAGMENTLAYOUT: {
          if ("layout/graffiti_fragment_layout_0".equals(tag)) {
            return new GraffitiFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for graffiti_fragment_layout is invalid. Received: " + tag);
        }
        // Local number 46. The static block maps R.layout.graffiti_item_layout to this value;
        // without that entry this case would never run.
        case  LAYOUT_GRAFFITIITEMLAYOUT: {
          if ("layout/graffiti_item_layout_0".equals(tag)) {
            return new GraffitiItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for graffiti_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLAYOUT: {
          if ("layout/home_fragment_layout_0".equals(tag)) {
            return new HomeFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESTICKERFRAGMENTLAYOUT: {
          if ("layout/image_sticker_fragment_layout_0".equals(tag)) {
            return new ImageStickerFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_sticker_fragment_layout is invalid. Received: " + tag);
        }
        // Local number 49. Both this case and case 48 are separate layouts whose names differ only
        // in their first word, and the exact tag string tells them apart.
        case  LAYOUT_IMGSTICKERGRIDITEMLAYOUT: {
          if ("layout/img_sticker_grid_item_layout_0".equals(tag)) {
            return new ImgStickerGridItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for img_sticker_grid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGSTICKERLABELITEMLAYOUT: {
          if ("layout/img_sticker_label_item_layout_0".equals(tag)) {
            return new ImgStickerLabelItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for img_sticker_label_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBTCLASSIFYLAYOUT: {
          if ("layout/item_bt_classify_layout_0".equals(tag)) {
            return new ItemBtClassifyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bt_classify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYLAYOUT: {
          if ("layout/item_classify_layout_0".equals(tag)) {
            return new ItemClassifyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTLAYOUT: {
          if ("layout/item_collect_layout_0".equals(tag)) {
            return new ItemCollectLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTLAYOUT: {
          if ("layout/item_content_layout_0".equals(tag)) {
            return new ItemContentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_content_layout is invalid. Received: " + tag);
        }
        // Local number 55. Case 82 (new_item_gallery_layout) builds a different binding class; the
        // two are not aliases.
        case  LAYOUT_ITEMGALLERYLAYOUT: {
          if ("layout/item_gallery_layout_0".equals(tag)) {
            return new ItemGalleryLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYLISTLAYOUT: {
          if ("layout/item_gallery_list_layout_0".equals(tag)) {
            return new ItemGalleryListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLUTCLASSIFYLAYOUT: {
          if ("layout/item_lut_classify_layout_0".equals(tag)) {
            return new ItemLutClassifyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lut_classify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLUTPICTURELAYOUT: {
          if ("layout/item_lut_picture_layout_0".equals(tag)) {
            return new ItemLutPictureLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lut_picture_layout is invalid. Received: " + tag);
        }
        // Local number 59. Here the layout name itself ends in "_item", and the "_0" suffix in the
        // tag is still added after it.
        case  LAYOUT_ITEMMYFILTERLISTITEM: {
          if ("layout/item_my_filter_list_item_0".equals(tag)) {
            return new ItemMyFilterListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_filter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURELAYOUT: {
          if ("layout/item_picture_layout_0".equals(tag)) {
            return new ItemPictureLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWLAYOUT: {
          if ("layout/item_preview_layout_0".equals(tag)) {
            return new ItemPreviewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWPICKER: {
          if ("layout/item_preview_picker_0".equals(tag)) {
            return new ItemPreviewPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROTOCOLLAYOUT: {
          if ("layout/item_protocol_layout_0".equals(tag)) {
            return new ItemProtocolLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_protocol_layout is invalid. Received: " + tag);
        }
        // Local number 64. Case 75 (long_item_puzzle_center) is a separate layout with its own
        // constant, so the two bindings never substitute for each other.
        case  LAYOUT_ITEMPUZZLECENTER: {
          if ("layout/item_puzzle_center_0".equals(tag)) {
            return new ItemPuzzleCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_puzzle_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUZZLEGALLERYLAYOUT: {
          if ("layout/item_puzzle_gallery_layout_0".equals(tag)) {
            return new ItemPuzzleGalleryLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_puzzle_gallery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUZZLEGALLERYLISTLAYOUT: {
          if ("layout/item_puzzle_gallery_list_layout_0".equals(tag)) {
            return new ItemPuzzleGalleryListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_puzzle_gallery_list_layout is invalid. Received: " + tag);
        }
        // Local number 67. As everywhere, the tag comparison happens before construction, so no
        // binding object is created for a view whose tag does not match.
        case  LAYOUT_ITEMPUZZLEPICKER: {
          if ("layout/item_puzzle_picker_0".equals(tag)) {
            return new ItemPuzzlePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_puzzle_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUZZLETOP: {
          if ("layout/item_puzzle_top_0".equals(tag)) {
            return new ItemPuzzleTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_puzzle_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTURECLASSIFYLAYOUT: {
          if ("layout/item_texture_classify_layout_0".equals(tag)) {
            return new ItemTextureClassifyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_texture_classify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTUREPICTURELAYOUT: {
          if ("layout/item_texture_picture_layout_0".equals(tag)) {
            return new ItemTexturePictureLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_texture_picture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLELAYOUT: {
          if ("layout/item_title_layout_0".equals(tag)) {
            return new ItemTitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_layout is invalid. Received: " + tag);
        }
        // Local number 72. The constructor call is the only place the view is handed to the
        // binding; this method keeps no reference to the view or to the result.
        case  LAYOUT_LOADINGSMARTLAYOUT: {
          if ("layout/loading_smart_layout_0".equals(tag)) {
            return new LoadingSmartLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_smart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEWLAYOUT: {
          if ("layout/loading_view_layout_0".equals(tag)) {
            return new LoadingViewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        // Local number 75. The name is long_item_puzzle_center, and the tag literal keeps that
        // spelling exactly.
        case  LAYOUT_LONGITEMPUZZLECENTER: {
          if ("layout/long_item_puzzle_center_0".equals(tag)) {
            return new LongItemPuzzleCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for long_item_puzzle_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LUTFRAGMENTLAYOUT: {
          if ("layout/lut_fragment_layout_0".equals(tag)) {
            return new LutFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lut_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOSAICFRAGMENTLAYOUT: {
          if ("layout/mosaic_fragment_layout_0".equals(tag)) {
            return new MosaicFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mosaic_fragment_layout is invalid. Received: " + tag);
        }
        // Local number 78. It is separate from 79 (my_choice_item_layout) and from 33
        // (choice_item_layout); each tag names exactly one layout.
        case  LAYOUT_MYCHOICEFRAGMENTLAYOUT: {
          if ("layout/my_choice_fragment_layout_0".equals(tag)) {
            return new MyChoiceFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_choice_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCHOICEITEMLAYOUT: {
          if ("layout/my_choice_item_layout_0".equals(tag)) {
            return new MyChoiceItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_choice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFILTERLISTFRAGMENT: {
          if ("layout/my_filter_list_fragment_0".equals(tag)) {
            return new MyFilterListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_filter_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSTICKERLISTLAYOUT: {
          if ("layout/my_sticker_list_layout_0".equals(tag)) {
            return new MyStickerListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_sticker_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMGALLERYLAYOUT: {
          if ("layout/new_item_gallery_layout_0".equals(tag)) {
            return new NewItemGalleryLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_item_gallery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWTEXTFRAGMENTLAYOUT: {
          if ("layout/new_text_fragment_layout_0".equals(tag)) {
            return new NewTextFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_text_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTLAYOUT: {
          if ("layout/person_fragment_layout_0".equals(tag)) {
            return new PersonFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_layout is invalid. Received: " + tag);
        }
        // Local number 85. The tag check treats the string case-sensitively, because String.equals
        // is case-sensitive, so "layout/Phone_dialog_0" would be rejected.
        case  LAYOUT_PHONEDIALOG: {
          if ("layout/phone_dialog_0".equals(tag)) {
            return new PhoneDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for phone_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PICCATEGORYFRAGMENTLAYOUT: {
          if ("layout/pic_category_fragment_layout_0".equals(tag)) {
            return new PicCategoryFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pic_category_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICCONTENTITEMLAYOUT: {
          if ("layout/pic_content_item_layout_0".equals(tag)) {
            return new PicContentItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pic_content_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRECIOUSFRAGMENTLAYOUT: {
          if ("layout/precious_fragment_layout_0".equals(tag)) {
            return new PreciousFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for precious_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRECIOUSITEMLAYOUT: {
          if ("layout/precious_item_layout_0".equals(tag)) {
            return new PreciousItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for precious_item_layout is invalid. Received: " + tag);
        }
        // Local number 90. A name ending in "_activity" here is just part of the file name and
        // gets no special handling.
        case  LAYOUT_PUZZLEGALLERYACTIVITY: {
          if ("layout/puzzle_gallery_activity_0".equals(tag)) {
            return new PuzzleGalleryActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for puzzle_gallery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCOLORSDIALOG: {
          if ("layout/smart_colors_dialog_0".equals(tag)) {
            return new SmartColorsDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smart_colors_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTCOLORSITEMLAYOUT: {
          if ("layout/smart_colors_item_layout_0".equals(tag)) {
            return new SmartColorsItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smart_colors_item_layout is invalid. Received: " + tag);
        }
        // Local number 94. Its neighbours 95 and 96 share the "smart_" start, and only exact
        // string equality separates them.
        case  LAYOUT_SMARTGALLERYDIALOG: {
          if ("layout/smart_gallery_dialog_0".equals(tag)) {
            return new SmartGalleryDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smart_gallery_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTGALLERYFRAGMENTLAYOUT: {
          if ("layout/smart_gallery_fragment_layout_0".equals(tag)) {
            return new SmartGalleryFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smart_gallery_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTTEMPLATEDIALOG: {
          if ("layout/smart_template_dialog_0".equals(tag)) {
            return new SmartTemplateDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smart_template_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTTEMPLATEITEMLAYOUT: {
          if ("layout/smart_template_item_layout_0".equals(tag)) {
            return new SmartTemplateItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smart_template_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALTWOBOTTOMDIALOG: {
          if ("layout/special_two_bottom_dialog_0".equals(tag)) {
            return new SpecialTwoBottomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for special_two_bottom_dialog is invalid. Received: " + tag);
        }
        // Local number 99. The tag uses the file name exactly as spelled, so renaming the layout
        // file means changing this literal, the static block key and the InnerLayoutIdLookup key
        // together.
        case  LAYOUT_STYLEFRAMGNETLAYOUT: {
          if ("layout/style_framgnet_layout_0".equals(tag)) {
            return new StyleFramgnetLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for style_framgnet_layout is invalid. Received: " + tag);
        }
        // Local number 100. The spelling "temlate" belongs to the layout name; case 102,
        // template_item_layout, is a different layout with a different tag.
        case  LAYOUT_TEMLATEITEMNEWLAYOUT: {
          if ("layout/temlate_item_new_layout_0".equals(tag)) {
            return new TemlateItemNewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for temlate_item_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEFRAGMENTLAYOUT: {
          if ("layout/template_fragment_layout_0".equals(tag)) {
            return new TemplateFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for template_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEITEMLAYOUT: {
          if ("layout/template_item_layout_0".equals(tag)) {
            return new TemplateItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for template_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTSTICKERFRAGMENTLAYOUT: {
          if ("layout/text_sticker_fragment_layout_0".equals(tag)) {
            return new TextStickerFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_sticker_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTSTICKERGRIDITEMLAYOUT: {
          if ("layout/text_sticker_grid_item_layout_0".equals(tag)) {
            return new TextStickerGridItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_sticker_grid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTUREFRAGMENTLAYOUT: {
          if ("layout/texture_fragment_layout_0".equals(tag)) {
            return new TextureFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for texture_fragment_layout is invalid. Received: " + tag);
        }
        // Local number 106. It is separate from 98 (special_two_bottom_dialog); a view tagged for
        // one layout with the other's resource id throws.
        case  LAYOUT_TWOBOTTOMDIALOG: {
          if ("layout/two_bottom_dialog_0".equals(tag)) {
            return new TwoBottomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPEFACEFRAGMENT: {
          if ("layout/type_face_fragment_0".equals(tag)) {
            return new TypeFaceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for type_face_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPACKAGEITEMLAYOUT: {
          if ("layout/vippackage_item_layout_0".equals(tag)) {
            return new VippackageItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vippackage_item_layout is invalid. Received: " + tag);
        }
        // Local number 109. Per the InnerLayoutIdLookup entry,
        // getLayoutId("layout/waller_content_item_layout_0") returns the same resource id that
        // leads here.
        case  LAYOUT_WALLERCONTENTITEMLAYOUT: {
          if ("layout/waller_content_item_layout_0".equals(tag)) {
            return new WallerContentItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waller_content_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLERDETAILITEMLAYOUT: {
          if ("layout/waller_detail_item_layout_0".equals(tag)) {
            return new WallerDetailItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waller_detail_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLERLISTFRAGMENTLAYOUT: {
          if ("layout/waller_list_fragment_layout_0".equals(tag)) {
            return new WallerListFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for waller_list_fragment_layout is invalid. Received: " + tag);
        }
        // Local number 112, the last value in the alphabetical run. The doubled "dialog" in the
        // name is used as it stands in every place it appears.
        case  LAYOUT_WIFIWARMDIALOGDIALOG: {
          if ("layout/wifi_warm_dialog_dialog_0".equals(tag)) {
            return new WifiWarmDialogDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wifi_warm_dialog_dialog is invalid. Received: " + tag);
        }
        // Local number 113, the last constant. It sits at the end of every list, out of
        // alphabetical order, which does not change dispatch, because the switch matches by value.
        case  LAYOUT_REPAIRFRAGMENTLAYOUT: {
          if ("layout/repair_fragment_layout_0".equals(tag)) {
            return new RepairFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for repair_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every stored value
    // from 1 to 113 has a case that returns or throws, so null here means the id is not handled by
    // this mapper; it does not signal an error.
    return null;
  }

  /**
   * Variant for a layout given as several root views. For a known id it only requires the first
   * view to carry a tag, throwing RuntimeException if it has none. Every path that does not throw
   * returns null, including a null or empty array and an unknown id, so no binding object is
   * created on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot index an empty array. A null array also returns
    // null here instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown id gives 0 and goes straight to the final
    // return without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are never inspected. A null
      // element at index 0 would throw NullPointerException here, but only for a known id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known id with a tagged first view also ends here, so callers get null both for layouts
    // this mapper does not know and for known layouts passed as an array.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag such as "layout/activity_home_0",
   * it returns R.layout.activity_home. It returns 0 for no match, the same "absent" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap.get(null) would give null anyway, so
    // the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block. The tag
    // map is therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0 first.
    // Example: "layout/activity_home_1" is not a key and gives 0, while "layout/activity_home_0"
    // gives R.layout.activity_home.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Example: 16 gives "model" and 0 gives "_all".
   * SparseArray.get returns null for an id that was never stored, such as 38 or any negative id,
   * and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table. Later calls only read it; nothing
    // here adds, removes or changes entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with three new mapper instances on every call, so callers may modify the
   * list without affecting later calls. The capacity 3 equals the number of adds, and callers see
   * the mappers in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes first. The next two are mappers from other libraries
    // on the class path, each with its own tables, so resource ids that are not in
    // INTERNAL_LAYOUT_ID_LOOKUP may be known to them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.angogo.framework.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class, so it is filled only when
   * convertBrIdToString first touches it. Ids run without gaps from 0 to 37, which is 38 entries
   * and matches the initial capacity.
   */
  public static class InnerBrLookup {
    /**
     * Shared by every mapper instance. SparseArray keeps keys sorted and looks them up by binary
     * search, so reading a name does not depend on the order of the puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is stored like any other entry. convertBrIdToString returns "_all" unchanged and
      // gives it no special handling in this class.
      sKeys.put(0, "_all");
      // Names are returned exactly as stored, spelling included, so anything comparing them must
      // use these exact strings, for example "cameraFnishViewModel".
      sKeys.put(1, "cameraFnishViewModel");
      sKeys.put(2, "context");
      sKeys.put(3, "data");
      sKeys.put(4, "doneAdFragmentViewModel");
      sKeys.put(5, "feedBackViewModel");
      sKeys.put(6, "finishViewModel");
      sKeys.put(7, "galleryFragmentViewModel");
      sKeys.put(8, "galleryListViewModel");
      sKeys.put(9, "galleryPreViewModel");
      sKeys.put(10, "galleryViewModel");
      // Plain names such as "height", "data", "model" and "position" sit alongside the
      // ...ViewModel names. The table treats them alike and records nothing about which layout
      // uses them.
      sKeys.put(11, "height");
      sKeys.put(12, "homeFragmentViewModel");
      sKeys.put(13, "homeViewModel");
      sKeys.put(14, "interestViewModel");
      sKeys.put(15, "lutFragmentViewModel");
      sKeys.put(16, "model");
      sKeys.put(17, "myViewModel");
      sKeys.put(18, "myVipViewModel");
      sKeys.put(19, "permissionDeniedViewModel");
      sKeys.put(20, "personViewModel");
      sKeys.put(21, "photoPreViewModel");
      // Kept exactly as spelled, "picGateGoryFragmentViewModel", with its capitals. A caller
      // asking for id 22 gets this string and nothing else.
      sKeys.put(22, "picGateGoryFragmentViewModel");
      sKeys.put(23, "picViewModel");
      sKeys.put(24, "pictureEditViewModel");
      sKeys.put(25, "position");
      sKeys.put(26, "protocolViewModel");
      sKeys.put(27, "puzzleEditViewModel");
      sKeys.put(28, "puzzleGalleryViewModel");
      sKeys.put(29, "settingViewModel");
      sKeys.put(30, "smartCutoutViewModel");
      sKeys.put(31, "smartGalleryFragmentViewModel");
      sKeys.put(32, "templateDetailViewModel");
      sKeys.put(33, "templateFragmentViewModel");
      sKeys.put(34, "testViewModel");
      // Kept as spelled, "textStickerFragmengViewModel". Id 35 maps to this string only, and no
      // other id maps to it.
      sKeys.put(35, "textStickerFragmengViewModel");
      sKeys.put(36, "textureFragmentViewModel");
      // Highest stored id, 37. convertBrIdToString returns null for any id above it.
      sKeys.put(37, "vipPackageModel");
    }
  }

  /**
   * Tag-string-to-resource-id map behind getLayoutId, in a nested class so its HashMap is built on
   * first use. Each key is the exact tag string that the matching getDataBinder case compares
   * against, so a key and its case's literal must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The constructor argument is an initial capacity, not a size limit. A second put with the
     * same key would overwrite the earlier value, and each key string appears only once below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Example round trip: getLayoutId with this key returns R.layout.activity_baiduai_test.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1 accepts exactly this string as the
      // view tag.
      sKeys.put("layout/activity_baiduai_test_0", com.elvitec.picture.R.layout.activity_baiduai_test);
      sKeys.put("layout/activity_camera_finish_0", com.elvitec.picture.R.layout.activity_camera_finish);
      sKeys.put("layout/activity_cartoon_0", com.elvitec.picture.R.layout.activity_cartoon);
      sKeys.put("layout/activity_cartoon_finish_0", com.elvitec.picture.R.layout.activity_cartoon_finish);
      sKeys.put("layout/activity_fast_picture_edit_0", com.elvitec.picture.R.layout.activity_fast_picture_edit);
      sKeys.put("layout/activity_feed_back_0", com.elvitec.picture.R.layout.activity_feed_back);
      sKeys.put("layout/activity_finish_0", com.elvitec.picture.R.layout.activity_finish);
      sKeys.put("layout/activity_gallery_0", com.elvitec.picture.R.layout.activity_gallery);
      sKeys.put("layout/activity_gallery_preview_0", com.elvitec.picture.R.layout.activity_gallery_preview);
      sKeys.put("layout/activity_home_0", com.elvitec.picture.R.layout.activity_home);
      sKeys.put("layout/activity_interest_0", com.elvitec.picture.R.layout.activity_interest);
      sKeys.put("layout/activity_matter_0", com.elvitec.picture.R.layout.activity_matter);
      sKeys.put("layout/activity_my_0", com.elvitec.picture.R.layout.activity_my);
      sKeys.put("layout/activity_myvip_0", com.elvitec.picture.R.layout.activity_myvip);
      sKeys.put("layout/activity_permission_denied_0", com.elvitec.picture.R.layout.activity_permission_denied);
      sKeys.put("layout/activity_person_layout_0", com.elvitec.picture.R.layout.activity_person_layout);
      sKeys.put("layout/activity_photopre_layout_0", com.elvitec.picture.R.layout.activity_photopre_layout);
      sKeys.put("layout/activity_picture_edit_0", com.elvitec.picture.R.layout.activity_picture_edit);
      sKeys.put("layout/activity_protocol_0", com.elvitec.picture.R.layout.activity_protocol);
      sKeys.put("layout/activity_puzzle_edit_layout_0", com.elvitec.picture.R.layout.activity_puzzle_edit_layout);
      sKeys.put("layout/activity_setting_layout_0", com.elvitec.picture.R.layout.activity_setting_layout);
      sKeys.put("layout/activity_smart_cutout_0", com.elvitec.picture.R.layout.activity_smart_cutout);
      sKeys.put("layout/activity_template_detail_0", com.elvitec.picture.R.layout.activity_template_detail);
      sKeys.put("layout/activity_test_0", com.elvitec.picture.R.layout.activity_test);
      sKeys.put("layout/activity_vippackage_0", com.elvitec.picture.R.layout.activity_vippackage);
      sKeys.put("layout/activity_waller_0", com.elvitec.picture.R.layout.activity_waller);
      sKeys.put("layout/activity_waller_detail_0", com.elvitec.picture.R.layout.activity_waller_detail);
      // Keys for layouts whose names do not start with activity_ begin here. Each still ends in
      // "_0", matching the literals in the switch.
      sKeys.put("layout/auto_beauty_layout_0", com.elvitec.picture.R.layout.auto_beauty_layout);
      sKeys.put("layout/box_fragment_layout_0", com.elvitec.picture.R.layout.box_fragment_layout);
      sKeys.put("layout/camera_finish_fragment_layout_0", com.elvitec.picture.R.layout.camera_finish_fragment_layout);
      sKeys.put("layout/cartoon_fragment_finish_layout_0", com.elvitec.picture.R.layout.cartoon_fragment_finish_layout);
      sKeys.put("layout/cartoon_save_dialog_0", com.elvitec.picture.R.layout.cartoon_save_dialog);
      sKeys.put("layout/choice_item_layout_0", com.elvitec.picture.R.layout.choice_item_layout);
      sKeys.put("layout/clean_activity_flashpage_0", com.elvitec.picture.R.layout.clean_activity_flashpage);
      sKeys.put("layout/collect_empty_layout_0", com.elvitec.picture.R.layout.collect_empty_layout);
      sKeys.put("layout/colours_item_layout_0", com.elvitec.picture.R.layout.colours_item_layout);
      sKeys.put("layout/colours_layout_0", com.elvitec.picture.R.layout.colours_layout);
      sKeys.put("layout/done_ad_layout_0", com.elvitec.picture.R.layout.done_ad_layout);
      sKeys.put("layout/export_dialog_0", com.elvitec.picture.R.layout.export_dialog);
      sKeys.put("layout/face_warm_dialog_0", com.elvitec.picture.R.layout.face_warm_dialog);
      sKeys.put("layout/find_fragment_layout_0", com.elvitec.picture.R.layout.find_fragment_layout);
      sKeys.put("layout/find_hori_layout_0", com.elvitec.picture.R.layout.find_hori_layout);
      sKeys.put("layout/finish_fragment_layout_0", com.elvitec.picture.R.layout.finish_fragment_layout);
      sKeys.put("layout/gallery_action_bar_layout_0", com.elvitec.picture.R.layout.gallery_action_bar_layout);
      sKeys.put("layout/graffiti_fragment_layout_0", com.elvitec.picture.R.layout.graffiti_fragment_layout);
      sKeys.put("layout/graffiti_item_layout_0", com.elvitec.picture.R.layout.graffiti_item_layout);
      // Example: "layout/home_fragment_layout_0" maps to R.layout.home_fragment_layout. The static
      // block stores that id with 47, which leads back to case 47 with this same tag.
      sKeys.put("layout/home_fragment_layout_0", com.elvitec.picture.R.layout.home_fragment_layout);
      sKeys.put("layout/image_sticker_fragment_layout_0", com.elvitec.picture.R.layout.image_sticker_fragment_layout);
      sKeys.put("layout/img_sticker_grid_item_layout_0", com.elvitec.picture.R.layout.img_sticker_grid_item_layout);
      sKeys.put("layout/img_sticker_label_item_layout_0", com.elvitec.picture.R.layout.img_sticker_label_item_layout);
      sKeys.put("layout/item_bt_classify_layout_0", com.elvitec.picture.R.layout.item_bt_classify_layout);
      sKeys.put("layout/item_classify_layout_0", com.elvitec.picture.R.layout.item_classify_layout);
      sKeys.put("layout/item_collect_layout_0", com.elvitec.picture.R.layout.item_collect_layout);
      sKeys.put("layout/item_content_layout_0", com.elvitec.picture.R.layout.item_content_layout);
      sKeys.put("layout/item_gallery_layout_0", com.elvitec.picture.R.layout.item_gallery_layout);
      sKeys.put("layout/item_gallery_list_layout_0", com.elvitec.picture.R.layout.item_gallery_list_layout);
      sKeys.put("layout/item_lut_classify_layout_0", com.elvitec.picture.R.layout.item_lut_classify_layout);
      sKeys.put("layout/item_lut_picture_layout_0", com.elvitec.picture.R.layout.item_lut_picture_layout);
      sKeys.put("layout/item_my_filter_list_item_0", com.elvitec.picture.R.layout.item_my_filter_list_item);
      sKeys.put("layout/item_picture_layout_0", com.elvitec.picture.R.layout.item_picture_layout);
      sKeys.put("layout/item_preview_layout_0", com.elvitec.picture.R.layout.item_preview_layout);
      sKeys.put("layout/item_preview_picker_0", com.elvitec.picture.R.layout.item_preview_picker);
      sKeys.put("layout/item_protocol_layout_0", com.elvitec.picture.R.layout.item_protocol_layout);
      sKeys.put("layout/item_puzzle_center_0", com.elvitec.picture.R.layout.item_puzzle_center);
      sKeys.put("layout/item_puzzle_gallery_layout_0", com.elvitec.picture.R.layout.item_puzzle_gallery_layout);
      sKeys.put("layout/item_puzzle_gallery_list_layout_0", com.elvitec.picture.R.layout.item_puzzle_gallery_list_layout);
      sKeys.put("layout/item_puzzle_picker_0", com.elvitec.picture.R.layout.item_puzzle_picker);
      sKeys.put("layout/item_puzzle_top_0", com.elvitec.picture.R.layout.item_puzzle_top);
      sKeys.put("layout/item_texture_classify_layout_0", com.elvitec.picture.R.layout.item_texture_classify_layout);
      sKeys.put("layout/item_texture_picture_layout_0", com.elvitec.picture.R.layout.item_texture_picture_layout);
      sKeys.put("layout/item_title_layout_0", com.elvitec.picture.R.layout.item_title_layout);
      sKeys.put("layout/loading_smart_layout_0", com.elvitec.picture.R.layout.loading_smart_layout);
      sKeys.put("layout/loading_view_layout_0", com.elvitec.picture.R.layout.loading_view_layout);
      sKeys.put("layout/login_dialog_0", com.elvitec.picture.R.layout.login_dialog);
      // The key uses the name long_item_puzzle_center exactly as spelled. A tag with any other
      // spelling is not found and getLayoutId returns 0.
      sKeys.put("layout/long_item_puzzle_center_0", com.elvitec.picture.R.layout.long_item_puzzle_center);
      sKeys.put("layout/lut_fragment_layout_0", com.elvitec.picture.R.layout.lut_fragment_layout);
      sKeys.put("layout/mosaic_fragment_layout_0", com.elvitec.picture.R.layout.mosaic_fragment_layout);
      sKeys.put("layout/my_choice_fragment_layout_0", com.elvitec.picture.R.layout.my_choice_fragment_layout);
      sKeys.put("layout/my_choice_item_layout_0", com.elvitec.picture.R.layout.my_choice_item_layout);
      sKeys.put("layout/my_filter_list_fragment_0", com.elvitec.picture.R.layout.my_filter_list_fragment);
      sKeys.put("layout/my_sticker_list_layout_0", com.elvitec.picture.R.layout.my_sticker_list_layout);
      sKeys.put("layout/new_item_gallery_layout_0", com.elvitec.picture.R.layout.new_item_gallery_layout);
      sKeys.put("layout/new_text_fragment_layout_0", com.elvitec.picture.R.layout.new_text_fragment_layout);
      sKeys.put("layout/person_fragment_layout_0", com.elvitec.picture.R.layout.person_fragment_layout);
      sKeys.put("layout/phone_dialog_0", com.elvitec.picture.R.layout.phone_dialog);
      sKeys.put("layout/pic_category_fragment_layout_0", com.elvitec.picture.R.layout.pic_category_fragment_layout);
      sKeys.put("layout/pic_content_item_layout_0", com.elvitec.picture.R.layout.pic_content_item_layout);
      sKeys.put("layout/precious_fragment_layout_0", com.elvitec.picture.R.layout.precious_fragment_layout);
      sKeys.put("layout/precious_item_layout_0", com.elvitec.picture.R.layout.precious_item_layout);
      // Maps back to R.layout.puzzle_gallery_activity, whose local number is 90. If this key were
      // missing, getLayoutId would return 0 for a view that getDataBinder would still accept.
      sKeys.put("layout/puzzle_gallery_activity_0", com.elvitec.picture.R.layout.puzzle_gallery_activity);
      sKeys.put("layout/share_dialog_0", com.elvitec.picture.R.layout.share_dialog);
      sKeys.put("layout/smart_colors_dialog_0", com.elvitec.picture.R.layout.smart_colors_dialog);
      sKeys.put("layout/smart_colors_item_layout_0", com.elvitec.picture.R.layout.smart_colors_item_layout);
      sKeys.put("layout/smart_gallery_dialog_0", com.elvitec.picture.R.layout.smart_gallery_dialog);
      sKeys.put("layout/smart_gallery_fragment_layout_0", com.elvitec.picture.R.layout.smart_gallery_fragment_layout);
      sKeys.put("layout/smart_template_dialog_0", com.elvitec.picture.R.layout.smart_template_dialog);
      sKeys.put("layout/smart_template_item_layout_0", com.elvitec.picture.R.layout.smart_template_item_layout);
      sKeys.put("layout/special_two_bottom_dialog_0", com.elvitec.picture.R.layout.special_two_bottom_dialog);
      sKeys.put("layout/style_framgnet_layout_0", com.elvitec.picture.R.layout.style_framgnet_layout);
      // The spelling "temlate" is part of the key, so "layout/template_item_new_layout_0" would
      // not be found and would give 0.
      sKeys.put("layout/temlate_item_new_layout_0", com.elvitec.picture.R.layout.temlate_item_new_layout);
      sKeys.put("layout/template_fragment_layout_0", com.elvitec.picture.R.layout.template_fragment_layout);
      sKeys.put("layout/template_item_layout_0", com.elvitec.picture.R.layout.template_item_layout);
      sKeys.put("layout/text_sticker_fragment_layout_0", com.elvitec.picture.R.layout.text_sticker_fragment_layout);
      sKeys.put("layout/text_sticker_grid_item_layout_0", com.elvitec.picture.R.layout.text_sticker_grid_item_layout);
      sKeys.put("layout/texture_fragment_layout_0", com.elvitec.picture.R.layout.texture_fragment_layout);
      sKeys.put("layout/two_bottom_dialog_0", com.elvitec.picture.R.layout.two_bottom_dialog);
      sKeys.put("layout/type_face_fragment_0", com.elvitec.picture.R.layout.type_face_fragment);
      sKeys.put("layout/vippackage_item_layout_0", com.elvitec.picture.R.layout.vippackage_item_layout);
      sKeys.put("layout/waller_content_item_layout_0", com.elvitec.picture.R.layout.waller_content_item_layout);
      sKeys.put("layout/waller_detail_item_layout_0", com.elvitec.picture.R.layout.waller_detail_item_layout);
      sKeys.put("layout/waller_list_fragment_layout_0", com.elvitec.picture.R.layout.waller_list_fragment_layout);
      // Last key in the alphabetical run, for local number 112. The doubled "dialog" is part of
      // the exact string.
      sKeys.put("layout/wifi_warm_dialog_dialog_0", com.elvitec.picture.R.layout.wifi_warm_dialog_dialog);
      // Last key, for the layout numbered 113. Like every other key, it must equal the tag literal
      // in its switch case for a getLayoutId round trip to succeed.
      sKeys.put("layout/repair_fragment_layout_0", com.elvitec.picture.R.layout.repair_fragment_layout);
    }
  }
}
