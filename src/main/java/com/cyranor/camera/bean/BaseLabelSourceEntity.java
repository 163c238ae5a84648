/*
 * Describes one downloadable material item as a flat set of public fields with getters and
 * setters. Small nested holders carry image adjustment values, effect preview URLs, template part
 * flags and crop settings. A few getters compute rather than store: getDownload and
 * getTemplateDownload look for a file under the app's download folders on each call, and
 * getItemType turns a cover height into the list item type. Equality and hashing use only id, so
 * collections treat two instances with the same id as one item. Every nested type is Serializable,
 * so the whole object graph can be serialized together.
 */
package com.cyranor.camera.bean;

import android.text.TextUtils;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.AppUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

public class BaseLabelSourceEntity  implements Serializable,MultiItemEntity {

    /**
     * The five folders are computed once, when the class is first loaded, from the app's internal
     * files directory obtained through CommonApplication. Each ends with a slash, so a file name
     * can be appended directly, as getTemplateDownload does.
     */
    public static final String FONT_SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath() + "/DIM/download/font/";
    public static final String STICKER_IMG_SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath() + "/DIM/download/imgSticker/";
    public static final String SOURCE_IMG_SINGLE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath() + "/DIM/download/single/";
    public static final String TEMPLATE_SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath() + "/DIM/download/template/";
    public static final String SAVE_PATH = CommonApplication.getAppContext().getFilesDir().getAbsolutePath() + "/DIM/download/lut/";

    public int editHeight;
    public String downloadUrl;//下载地址
    public String materialName;//素材名称
    public String thumbnailUrl;//缩略图地址
    public int height;
    public int materialType;//素材类型
    public String editThumbUrl;//预览地址
    public int sort;//排序
    public String labelName;//标签名字
    public String labelIcon;//标签图标
    public int id;
    public int labelId;//标签id
    public int originalLabelId;//原始标签id
    public int editWidth;
    public int width;
    public float strength;
    /**
     * This public field is separate from selected: getSelected and isSelected both read selected,
     * so this flag is reachable only by direct field access.
     */
    public boolean isSelected;
    /**
     * Evaluated once when the object is constructed, using materialName and id as they stand at
     * that moment. Later setters do not refresh it, and getDownload does not read it.
     */
    public boolean download = AppUtils.existsFile(new File(STICKER_IMG_SAVE_PATH,materialName + getId() + ".png"));//是否下载过
    /**
     * Backs both getSelected and isSelected. lutSelected, templateSelected and textureSelected are
     * independent flags for other kinds of selection.
     */
    public boolean selected=false;//是否选中
    public boolean lutSelected = false;//是否选中滤镜


    public boolean getLutSelected() {
        return lutSelected;
    }

    public void setLutSelected(boolean lutSelected) {
        this.lutSelected = lutSelected;
    }


    public int getEditHeight() {
        return editHeight;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getMaterialType() {
        return materialType;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public int getSort() {
        return sort;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getOriginalLabelId() {
        return originalLabelId;
    }

    public int getEditWidth() {
        return editWidth;
    }

    public int getWidth() {
        return width;
    }

    public float getStrength() {
        return strength;
    }

    /**
     * Checks the disk on every call and returns true only if <id>.png exists under
     * STICKER_IMG_SAVE_PATH. For example, id 42 looks for .../DIM/download/imgSticker/42.png.
     * Because the result depends only on that file, setDownload has no effect on it.
     */
    public boolean getDownload() {
        return AppUtils.existsFile(new File(STICKER_IMG_SAVE_PATH, getId() + ".png")) ? true : false;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEditHeight(int editHeight) {
        this.editHeight = editHeight;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setEditThumbUrl(String editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setOriginalLabelId(int originalLabelId) {
        this.originalLabelId = originalLabelId;
    }

    public void setEditWidth(int editWidth) {
        this.editWidth = editWidth;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    /**
     * Only writes the field; callers reading through getDownload still get the file check.
     */
    public void setDownload(boolean download) {
        this.download = download;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public String colorName;//颜色名字
    /**
     * initDownload and realDownload are int states set from outside and kept apart from the
     * boolean download flag; no code here converts between them.
     */
    public int initDownload;//是否下载过
    public String packageMd5;//md5

    public int getRealDownload() {
        return realDownload;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    public int realDownload;//下载状态

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    /**
     * Stays null until set; when present it holds the ten adjustment values for this item.
     */
    public ImageParameter imageParameter;

    public ImageParameter getImageParameter() {
        return imageParameter;
    }

    public void setImageParameter(ImageParameter imageParameter) {
        this.imageParameter = imageParameter;
    }

    /**
     * brightness	亮度	sharpen	锐化
     * saturation	饱和度	definition	清晰度
     * colorTemperature	色温	contrast	对比度
     * grain	颗粒	shadow	暗部
     * highlight	高光	tone	色调
     */

    public static class ImageParameter implements Serializable{

        /**
         * All ten values are plain ints with no range checks, and each defaults to zero when not
         * set.
         */
        public int brightness;
        public int shadow;
        public int grain;
        public int colorTemperature;
        public int definition;
        public int highlight;
        public int tone;
        public int saturation;
        public int sharpen;
        public int contrast;

        public int getBrightness() {
            return brightness;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public int getShadow() {
            return shadow;
        }

        public void setShadow(int shadow) {
            this.shadow = shadow;
        }

        public int getGrain() {
            return grain;
        }

        public void setGrain(int grain) {
            this.grain = grain;
        }

        public int getColorTemperature() {
            return colorTemperature;
        }

        public void setColorTemperature(int colorTemperature) {
            this.colorTemperature = colorTemperature;
        }

        public int getDefinition() {
            return definition;
        }

        public void setDefinition(int definition) {
            this.definition = definition;
        }

        public int getHighlight() {
            return highlight;
        }

        public void setHighlight(int highlight) {
            this.highlight = highlight;
        }

        public int getTone() {
            return tone;
        }

        public void setTone(int tone) {
            this.tone = tone;
        }

        public int getSaturation() {
            return saturation;
        }

        public void setSaturation(int saturation) {
            this.saturation = saturation;
        }

        public int getSharpen() {
            return sharpen;
        }

        public void setSharpen(int sharpen) {
            this.sharpen = sharpen;
        }

        public int getContrast() {
            return contrast;
        }

        public void setContrast(int contrast) {
            this.contrast = contrast;
        }
    }

    /**
     * Starts true for new instances, so the detail is shown unless setTemplateDetailVisible(false)
     * is called.
     */
    public boolean templateSelected = false;//选中模板
    public boolean templateDetailVisible = true; //模板详情是否显示

    public String detailPageThumbnail;
    public String detailUrl;
    public String newHomeThumbUrl;//封面图
    /**
     * getItemType reads the height when newHomeThumbUrl is non-empty; only the height, not the
     * width, decides the item type.
     */
    public int newHomeThumbHeight;//封面图原始高度
    public int newHomeThumbWidth;//封面图原始宽度


    public int templateType;
    public String homeThumbUrl;

    // 作者信息
    public int favorite;//喜欢量
    public int evaluate;//评论量

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public void setHomeThumbUrl(String homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
    }


    public String templateName;
    public String templateDescription;
    public String detailOriginalUrl;
    /**
     * templateComposition flags which of filter, word, sticker and special effect a template
     * contains, and effectImage holds one URL per part. Both stay null until set.
     */
    public TemplateComposition templateComposition;
    public Effectimage effectImage;

    public Effectimage getEffectImage() {
        return effectImage;
    }

    public void setEffectImage(Effectimage effectImage) {
        this.effectImage = effectImage;
    }

    public TemplateComposition getTemplateComposition() {
        return templateComposition;
    }

    public void setTemplateComposition(TemplateComposition templateComposition) {
        this.templateComposition = templateComposition;
    }


    public int getTemplateType() {
        return templateType;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateDescription() {
        return templateDescription;
    }

    public String getDetailPageThumbnail() {
        return detailPageThumbnail;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }


    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateDescription(String templateDescription) {
        this.templateDescription = templateDescription;
    }

    public void setDetailPageThumbnail(String detailPageThumbnail) {
        this.detailPageThumbnail = detailPageThumbnail;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }


    /**
     * Like download, this is evaluated once at construction from templateName as it is then.
     * getTemplateDownload re-checks the disk instead of returning this field.
     */
    public boolean templateDownload = AppUtils.existsFile(new File(TEMPLATE_SAVE_PATH + templateName));//是否下载过

    /**
     * An in-memory flag changed only through setTemplateDownloading; nothing here clears it when
     * the file appears on disk.
     */
    public boolean templateDownloading;//是否正在下载

    public boolean getTemplateSelected() {
        return templateSelected;
    }

    public void setTemplateSelected(boolean templateSelected) {
        this.templateSelected = templateSelected;
    }

    public boolean getTemplateDetailVisible() {
        return templateDetailVisible;
    }

    public void setTemplateDetailVisible(boolean templateDetailVisible) {
        this.templateDetailVisible = templateDetailVisible;
    }

    public void setTemplateDownload(boolean templateDownload) {
        this.templateDownload = templateDownload;
    }

    public void setTemplateDownloading(boolean templateDownloading) {
        this.templateDownloading = templateDownloading;
    }

    /**
     * Returns whether TEMPLATE_SAVE_PATH plus templateName exists, joined without a separator
     * because the folder already ends with a slash. For templateName "night" it checks
     * .../DIM/download/template/night. setTemplateDownload does not change this result.
     */
    public boolean getTemplateDownload() {
        return AppUtils.existsFile(new File(TEMPLATE_SAVE_PATH + templateName)) ? true : false;
    }


    public boolean getTemplateDownloading() {
        return templateDownloading;
    }

    public int getDetailType() {
        return detailType;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    /**
     * Stays null until set; when present it supplies the crop width, crop height and border flag.
     */
    public LocationEntity templateJsonBean;//模板content json数据bean

    public LocationEntity getTemplateJsonBean() {
        return templateJsonBean;
    }

    public void setTemplateJsonBean(LocationEntity templateJsonBean) {
        this.templateJsonBean = templateJsonBean;
    }

    public String getDetailOriginalUrl() {
        return detailOriginalUrl;
    }

    public void setDetailOriginalUrl(String detailOriginalUrl) {
        this.detailOriginalUrl = detailOriginalUrl;
    }

    public int detailType;//素材详情页文件类型



    /**
     * Independent of selected and templateSelected, and false for every new instance.
     */
    public boolean textureSelected = false;//选中材质

    public boolean getTextureSelected() {
        return textureSelected;
    }

    public void setTextureSelected(boolean textureSelected) {
        this.textureSelected = textureSelected;
    }


    /**
     * Four URL strings, one per template part; their names line up with the four flags of
     * TemplateComposition. Each stays null until set.
     */
    public static class Effectimage implements Serializable{
        public String filterUrl;
        public String wordUrl;
        public String stickerUrl;
        public String specialEffectUrl;

        public String getFilterUrl() {
            return filterUrl;
        }

        public void setFilterUrl(String filterUrl) {
            this.filterUrl = filterUrl;
        }

        public String getWordUrl() {
            return wordUrl;
        }

        public void setWordUrl(String wordUrl) {
            this.wordUrl = wordUrl;
        }

        public String getStickerUrl() {
            return stickerUrl;
        }

        public void setStickerUrl(String stickerUrl) {
            this.stickerUrl = stickerUrl;
        }

        public String getSpecialEffectUrl() {
            return specialEffectUrl;
        }

        public void setSpecialEffectUrl(String specialEffectUrl) {
            this.specialEffectUrl = specialEffectUrl;
        }
    }

    /**
     * Crop width and height stay 0 until set, while border starts true, so a fresh instance asks
     * for a border with no crop dimensions.
     */
    public static class LocationEntity implements Serializable{

        public int cropWidth;
        public int cropHeight;

        public boolean border=true;

        public boolean isBorder() {
            return border;
        }

        public void setBorder(boolean border) {
            this.border = border;
        }

        public int getCropWidth() {
            return cropWidth;
        }

        public void setCropWidth(int cropWidth) {
            this.cropWidth = cropWidth;
        }

        public int getCropHeight() {
            return cropHeight;
        }

        public void setCropHeight(int cropHeight) {
            this.cropHeight = cropHeight;
        }
    }

    /**
     * All four flags start false, so a composition that was never filled in reports no parts.
     */
    public static class TemplateComposition implements Serializable{
        public boolean filter;
        public boolean word;
        public boolean sticker;
        public boolean specialEffect;

        public boolean isFilter() {
            return filter;
        }

        public void setFilter(boolean filter) {
            this.filter = filter;
        }

        public boolean isWord() {
            return word;
        }

        public void setWord(boolean word) {
            this.word = word;
        }

        public boolean isSticker() {
            return sticker;
        }

        public void setSticker(boolean sticker) {
            this.sticker = sticker;
        }

        public boolean isSpecialEffect() {
            return specialEffect;
        }

        public void setSpecialEffect(boolean specialEffect) {
            this.specialEffect = specialEffect;
        }
    }

    public String getNewHomeThumbUrl() {
        return newHomeThumbUrl;
    }

    public void setNewHomeThumbUrl(String newHomeThumbUrl) {
        this.newHomeThumbUrl = newHomeThumbUrl;
    }

    public int getNewHomeThumbHeight() {
        return newHomeThumbHeight;
    }

    public void setNewHomeThumbHeight(int newHomeThumbHeight) {
        this.newHomeThumbHeight = newHomeThumbHeight;
    }

    public int getNewHomeThumbWidth() {
        return newHomeThumbWidth;
    }

    public void setNewHomeThumbWidth(int newHomeThumbWidth) {
        this.newHomeThumbWidth = newHomeThumbWidth;
    }



    /**
     * 列表项类型取封面高度：有封面图时用封面图原始高度，否则用编辑图高度
     */
    @Override
    public int getItemType() {
        // For example, with newHomeThumbUrl null or empty and editHeight 640 the result is 640;
        // with a cover URL set and newHomeThumbHeight 900 it is 900. Widths are read but only
        // heights decide the type, so items with equal heights share an item type.
        int localComposition;
        if (TextUtils.isEmpty(getNewHomeThumbUrl())) {
            int composeWidth = getEditWidth();
            localComposition = getEditHeight();
        } else {
            int composeWidth = getNewHomeThumbWidth();
            int composeHeight = getNewHomeThumbHeight();
            localComposition = composeHeight;
        }
        return localComposition;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut. Otherwise only an object whose runtime class is exactly
        // BaseLabelSourceEntity can match, so a subclass instance never equals a base instance,
        // even with the same id.
        if (this == obj) {
            return true;
        } else if (obj != null && obj.getClass() == BaseLabelSourceEntity.class) {
            final BaseLabelSourceEntity otherBean = (BaseLabelSourceEntity) obj;
            // Only id is compared. Two items with different names, URLs or selection state but the
            // same id are equal, which lets list lookups such as indexOf or remove find an item by
            // id.
            if (this.id != otherBean.id) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only id, which keeps it consistent with equals. Changing id while the object sits
        // in a hash set or map leaves it under the old bucket, so id must not change while it is
        // stored there.
        return Objects.hash(id);
    }
}
