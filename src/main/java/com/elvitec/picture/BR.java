/*
 * Holds one int id per data binding variable name. The ids count up from 1 in the alphabetical
 * order of the names, and 0 is kept for _all.
 */
package com.elvitec.picture;

/** Ids of the binding variables this module uses, as the data binding compiler numbers them. */
public class BR {
    /**
     * 0 stands for every property at once, as notifyChange or notifyPropertyChanged(BR._all) uses
     * it, so all views bound to the object refresh.
     */
    public static final int _all = 0;
    public static final int cameraFnishViewModel = 1;
    public static final int context = 2;
    public static final int data = 3;
    public static final int doneAdFragmentViewModel = 4;
    public static final int feedBackViewModel = 5;
    public static final int finishViewModel = 6;
    public static final int galleryFragmentViewModel = 7;
    public static final int galleryListViewModel = 8;
    public static final int galleryPreViewModel = 9;
    public static final int galleryViewModel = 10;
    public static final int height = 11;
    public static final int homeFragmentViewModel = 12;
    public static final int homeViewModel = 13;
    public static final int interestViewModel = 14;
    public static final int lutFragmentViewModel = 15;
    /**
     * Names such as model, data, position, context and height belong to no single layout. Any
     * layout that declares a variable of that name is set through the same id.
     */
    public static final int model = 16;
    public static final int myViewModel = 17;
    public static final int myVipViewModel = 18;
    public static final int permissionDeniedViewModel = 19;
    public static final int personViewModel = 20;
    public static final int photoPreViewModel = 21;
    public static final int picGateGoryFragmentViewModel = 22;
    public static final int picViewModel = 23;
    public static final int pictureEditViewModel = 24;
    public static final int position = 25;
    public static final int protocolViewModel = 26;
    public static final int puzzleEditViewModel = 27;
    public static final int puzzleGalleryViewModel = 28;
    public static final int settingViewModel = 29;
    public static final int smartCutoutViewModel = 30;
    public static final int smartGalleryFragmentViewModel = 31;
    public static final int templateDetailViewModel = 32;
    public static final int templateFragmentViewModel = 33;
    public static final int testViewModel = 34;
    public static final int textStickerFragmengViewModel = 35;
    public static final int textureFragmentViewModel = 36;
    public static final int vipPackageModel = 37;
}
