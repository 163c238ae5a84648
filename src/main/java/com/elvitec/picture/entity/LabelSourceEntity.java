/*
 * Describes one list item, a material or template under a label, as data fields plus mutable
 * selection flags, for display in a multi-type list adapter. Most members are plain accessors. The
 * ones with logic are equals and hashCode, which treat items with the same id as one item, and the
 * two download getters, which check storage on each call instead of returning the stored flags.
 * getItemType picks the adapter view type from a thumbnail height. The class and its four nested
 * types all implement Serializable, so an item with its nested parameter objects can be written
 * out with Java serialization.
 */
package com.elvitec.picture.entity;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.codes.StoragePaths;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

public class LabelSourceEntity implements Serializable, MultiItemEntity {

    /**
     * The identity of the entry: equals and hashCode compare and hash this field alone.
     */
    public int id;
    public int labelId;
    public String labelName;
    public String materialName;
    public String thumbnailUrl;
    public String detailUrl;
    public String detailOriginalUrl;
    public String colorName;
    public String homeThumbUrl;
    public String editThumbUrl;
    public String detailPageThumbnail;
    public int detailType;
    public int unlockType;
    public int initDownload;
    public int width;
    public int height;
    public int newHomeThumbWidth;
    public int newHomeThumbHeight;
    public int editWidth;
    public int editHeight;
    public TemplateComposition templateComposition;

    public int realDownload;
    public int favorite;
    public int sort;
    public int evaluate;
    public String downloadUrl;
    public String packageMd5;
    public String newHomeThumbUrl;
    public ImageParameter imageParameter;
    public Effectimage effectImage;
    public int originalLabelId;
    public String labelIcon;
    public int materialType;

    //模板相关
    public String templateName;
    public String templateDescription;
    public int templateType;
    /**
     * LocationEntity here resolves to the nested LabelSourceEntity.LocationEntity further down,
     * which holds only a crop width, crop height and border flag. It is not the larger top-level
     * LocationEntity of the same package, because a nested member type shadows a same-named class
     * of the package, so an instance of the top-level class cannot be assigned here.
     */
    public LocationEntity templateJsonBean;
    public boolean templateDownloading;
    /**
     * The initializer runs during construction, before any setter can assign templateName, so it
     * cannot reflect a name given later. getTemplateDownload ignores this field and repeats the
     * file check with the current name, while setTemplateDownload only overwrites the stored
     * value. The path is joined by plain string concatenation, so templateDir must end with a
     * separator for the name to land inside that directory.
     */
    public boolean templateDownload = AppUtils.existsFile(new File(StoragePaths.templateDir + templateName));
    public boolean templateSelected = false;//默认未被敲定选择

    /**
     * Like templateDownload, this is computed once during construction from materialName and the
     * id as they stand at that moment. The File(parent, child) form inserts the separator itself.
     * For example, materialName "wood" and id 7 would name "wood7.png" in materialDir. getDownload
     * checks a different name built from the id alone and never reads this field.
     */
    public boolean download = AppUtils.existsFile(new File(StoragePaths.materialDir, materialName + getId() + ".png"));
    public boolean selected = false;//默认未被敲定选择
    public boolean textureSelected = false;//默认未被敲定选择
    public boolean lutSelected = false;//默认未被敲定选择
    public boolean templateDetailVisible = true;

    /**
     * Two entries are equal only when both are exactly LabelSourceEntity and share the same id.
     * Names, URLs and all selection flags are ignored, so a freshly loaded copy of an item still
     * matches the old one in contains or indexOf. The getClass comparison, rather than instanceof,
     * means a subclass instance never equals a plain instance even with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LabelSourceEntity.class != o.getClass()) {
            return false;
        }
        LabelSourceEntity entity = ((LabelSourceEntity) o);
        return id == entity.id;
    }

    /**
     * Hashes the id alone, matching equals, so equal entries land in the same bucket. Objects.hash
     * wraps the id in a one-element array and yields 31 + id; for example, id 5 hashes to 36.
     * Because id is public and has a setter, changing it while the entity sits in a HashSet or is
     * a HashMap key leaves it under its old hash, and lookups will miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateDescription() {
        return templateDescription;
    }

    public boolean getTemplateDownloading() {
        return templateDownloading;
    }

    /**
     * Checks storage on every call, using templateDir followed directly by the current
     * templateName, and never reads the templateDownload field. A value stored through
     * setTemplateDownload is therefore never returned here, and each call repeats the file-system
     * check.
     */
    public boolean getTemplateDownload() {
        return AppUtils.existsFile(new File(StoragePaths.templateDir + templateName));
    }

    public boolean getTemplateSelected() {
        return templateSelected;
    }

    public boolean getTemplateDetailVisible() {
        return templateDetailVisible;
    }

    public LocationEntity getTemplateJsonBean() {
        return templateJsonBean;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getMaterialType() {
        return materialType;
    }

    public int getOriginalLabelId() {
        return originalLabelId;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDetailOriginalUrl() {
        return detailOriginalUrl;
    }

    public String getColorName() {
        return colorName;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public String getDetailPageThumbnail() {
        return detailPageThumbnail;
    }

    public int getDetailType() {
        return detailType;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getNewHomeThumbWidth() {
        return newHomeThumbWidth;
    }

    public int getNewHomeThumbHeight() {
        return newHomeThumbHeight;
    }

    public int getEditHeight() {
        return editHeight;
    }

    public int getEditWidth() {
        return editWidth;
    }

    public String getNewHomeThumbUrl() {
        return newHomeThumbUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public ImageParameter getImageParameter() {
        return imageParameter;
    }

    public Effectimage getEffectImage() {
        return effectImage;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Looks for a file named by the id alone plus ".png" inside materialDir; for example, id 42
     * gives "42.png". materialName is not part of this name, and neither the initializer's result
     * nor a value passed to setDownload is consulted.
     */
    public boolean getDownload() {
        return AppUtils.existsFile(new File(StoragePaths.materialDir, getId() + ".png"));
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getTextureSelected() {
        return textureSelected;
    }

    public boolean getLutSelected() {
        return lutSelected;
    }

    public int getTemplateType() {
        return templateType;
    }

    public TemplateComposition getTemplateComposition() {
        return templateComposition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateDescription(String templateDescription) {
        this.templateDescription = templateDescription;
    }

    public void setTemplateDownloading(boolean templateDownloading) {
        this.templateDownloading = templateDownloading;
    }

    public void setTemplateSelected(boolean templateSelected) {
        this.templateSelected = templateSelected;
    }

    public void setTemplateJsonBean(LocationEntity templateJsonBean) {
        this.templateJsonBean = templateJsonBean;
    }

    /**
     * Stores the flag only. Readers of the public field see this value, while callers of
     * getTemplateDownload still see the disk state.
     */
    public void setTemplateDownload(boolean templateDownload) {
        this.templateDownload = templateDownload;
    }

    public void setTemplateDetailVisible(boolean templateDetailVisible) {
        this.templateDetailVisible = templateDetailVisible;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setOriginalLabelId(int originalLabelId) {
        this.originalLabelId = originalLabelId;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setDetailOriginalUrl(String detailOriginalUrl) {
        this.detailOriginalUrl = detailOriginalUrl;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setHomeThumbUrl(String homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
    }

    public void setEditThumbUrl(String editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
    }

    public void setDetailPageThumbnail(String detailPageThumbnail) {
        this.detailPageThumbnail = detailPageThumbnail;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNewHomeThumbWidth(int newHomeThumbWidth) {
        this.newHomeThumbWidth = newHomeThumbWidth;
    }

    public void setNewHomeThumbHeight(int newHomeThumbHeight) {
        this.newHomeThumbHeight = newHomeThumbHeight;
    }

    public void setEditWidth(int editWidth) {
        this.editWidth = editWidth;
    }

    public void setEditHeight(int editHeight) {
        this.editHeight = editHeight;
    }

    public void setNewHomeThumbUrl(String newHomeThumbUrl) {
        this.newHomeThumbUrl = newHomeThumbUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }

    public void setImageParameter(ImageParameter imageParameter) {
        this.imageParameter = imageParameter;
    }

    public void setEffectImage(Effectimage effectImage) {
        this.effectImage = effectImage;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTextureSelected(boolean textureSelected) {
        this.textureSelected = textureSelected;
    }

    public void setLutSelected(boolean lutSelected) {
        this.lutSelected = lutSelected;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTemplateComposition(TemplateComposition templateComposition) {
        this.templateComposition = templateComposition;
    }

    /**
     * As with setTemplateDownload, only the public field changes; getDownload keeps reporting
     * whether the id-named file exists.
     */
    public void setDownload(boolean download) {
        this.download = download;
    }

    /**
     * Supplies the view type the multi-item adapter uses to choose a row layout, and here that
     * type is a height value rather than a small fixed code. When newHomeThumbUrl is null or has
     * no characters it returns editHeight, otherwise newHomeThumbHeight. For example, a set URL
     * with newHomeThumbHeight 480 gives type 480, while an unset URL with editHeight 320 gives
     * 320. Each distinct height is therefore a distinct view type to the adapter.
     */
    @Override
    public int getItemType() {
        return TextUtils.isEmpty(getNewHomeThumbUrl()) ? getEditHeight() : getNewHomeThumbHeight();
    }

    /**
     * Groups four URLs, one each for filter, special effect, sticker and word; each is only stored
     * and returned.
     */
    public static class Effectimage implements Serializable {
        public String filterUrl;
        public String specialEffectUrl;
        public String stickerUrl;
        public String wordUrl;

        public String getFilterUrl() {
            return filterUrl;
        }

        public String getSpecialEffectUrl() {
            return specialEffectUrl;
        }

        public String getStickerUrl() {
            return stickerUrl;
        }

        public String getWordUrl() {
            return wordUrl;
        }

        public void setFilterUrl(String filterUrl) {
            this.filterUrl = filterUrl;
        }

        public void setSpecialEffectUrl(String specialEffectUrl) {
            this.specialEffectUrl = specialEffectUrl;
        }

        public void setStickerUrl(String stickerUrl) {
            this.stickerUrl = stickerUrl;
        }

        public void setWordUrl(String wordUrl) {
            this.wordUrl = wordUrl;
        }
    }

    /**
     * Ten integer adjustment values for the item's image, each held and returned as given. Nothing
     * here clamps or range-checks them, so any int the data source supplies is kept.
     */
    public static class ImageParameter implements Serializable {
        public int brightness;
        public int colorTemperature;
        public int contrast;
        public int definition;
        public int grain;
        public int highlight;
        public int saturation;
        public int shadow;
        public int sharpen;
        public int tone;

        public int getBrightness() {
            return brightness;
        }

        public int getColorTemperature() {
            return colorTemperature;
        }

        public int getContrast() {
            return contrast;
        }

        public int getDefinition() {
            return definition;
        }

        public int getGrain() {
            return grain;
        }

        public int getHighlight() {
            return highlight;
        }

        public int getSaturation() {
            return saturation;
        }

        public int getShadow() {
            return shadow;
        }

        public int getSharpen() {
            return sharpen;
        }

        public int getTone() {
            return tone;
        }

        public void setBrightness(int brightness) {
            this.brightness = brightness;
        }

        public void setColorTemperature(int colorTemperature) {
            this.colorTemperature = colorTemperature;
        }

        public void setContrast(int contrast) {
            this.contrast = contrast;
        }

        public void setDefinition(int definition) {
            this.definition = definition;
        }

        public void setGrain(int grain) {
            this.grain = grain;
        }

        public void setHighlight(int highlight) {
            this.highlight = highlight;
        }

        public void setSaturation(int saturation) {
            this.saturation = saturation;
        }

        public void setShadow(int shadow) {
            this.shadow = shadow;
        }

        public void setSharpen(int sharpen) {
            this.sharpen = sharpen;
        }

        public void setTone(int tone) {
            this.tone = tone;
        }
    }

    /**
     * A three-field crop description, separate from the top-level LocationEntity class. border
     * starts as true, so an instance created through its constructor reports a border until
     * setBorder(false) is called.
     */
    public static class LocationEntity implements Serializable {
        public int cropWidth;
        public int cropHeight;
        public boolean border = true;

        public int getCropHeight() {
            return cropHeight;
        }

        public int getCropWidth() {
            return cropWidth;
        }

        public boolean isBorder() {
            return border;
        }

        public void setBorder(boolean border) {
            this.border = border;
        }

        public void setCropHeight(int cropHeight) {
            this.cropHeight = cropHeight;
        }

        public void setCropWidth(int cropWidth) {
            this.cropWidth = cropWidth;
        }
    }

    /**
     * Four independent flags named after layer kinds; each is false until its setter or the data
     * source sets it.
     */
    public static class TemplateComposition implements Serializable {
        public boolean sticker;
        public boolean word;
        public boolean specialEffect;
        public boolean filter;

        public boolean isFilter() {
            return filter;
        }

        public boolean isSpecialEffect() {
            return specialEffect;
        }

        public boolean isSticker() {
            return sticker;
        }

        public boolean isWord() {
            return word;
        }

        public void setFilter(boolean filter) {
            this.filter = filter;
        }

        public void setSpecialEffect(boolean specialEffect) {
            this.specialEffect = specialEffect;
        }

        public void setSticker(boolean sticker) {
            this.sticker = sticker;
        }

        public void setWord(boolean word) {
            this.word = word;
        }
    }
}
