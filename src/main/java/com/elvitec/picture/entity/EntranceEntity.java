/*
 * Mutable parameter object describing how a picture feature is entered: a source path and
 * processed URL, template, label, lut and position data, permission flags, and references to other
 * entity types. Setters return this, so a caller can build an instance in one chained expression;
 * getters only read. Several fields start with non-zero defaults, so a fresh instance is not all
 * false and zero. Some setter names differ from the field they write, as noted at those setters.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class EntranceEntity implements Serializable {

    public String path;//源路径
    public String originalUrl;//处理后URL
    public String displayName;
    public String displayId;
    /**
     * Starts true, unlike the other booleans, so an instance counts as retouch until
     * setRetouch(false) is called.
     */
    public boolean isRetouch = true;
    public boolean puzzleType;
    public boolean smart;
    public boolean matter;
    public boolean collect;
    /**
     * The field and its getter share the name isDetail, as isLongPuzzle does; Java keeps fields
     * and methods in separate namespaces, so both compile, and the matching setters are
     * setIsDetail and setIsLongPuzzle.
     */
    public boolean isDetail;
    public boolean isLongPuzzle;
    public boolean volcano;
    public boolean finish;
    public boolean exception;
    /**
     * Also starts true, so only setInsertSmartEdit(false) turns it off.
     */
    public boolean insertSmartEdit = true;
    public int permissionType;
    public int jumpEntrance;

    /**
     * -1 is the starting value for templateId, labelId, lutId and lutLabelId, so a check for "not
     * yet set" has to compare with -1; 0 is an ordinary stored value.
     */
    public int templateId = -1;
    public int labelId = -1;
    /**
     * Starts as an empty string rather than null, as functionName does, so these two getters
     * return "" on a fresh instance while the other String fields return null.
     */
    public String templateName = "";
    /**
     * The setters store the object reference passed in, not a copy, so later changes to that
     * object show through this entity.
     */
    public SourceEntity sourceEntity;
    public LabelSourceEntity.LocationEntity locationEntity;
    public int topHeight;
    public String materName;
    public boolean useLut;
    public int lutId = -1;
    public int lutLabelId = -1;
    public String functionName = "";
    public String adCode;
    public LabelSourceEntity labelSourceEntity;
    public RotationEntity.TopRotationListBean topRotationListBean;
    public boolean bCamera;
    public boolean bStorage;
    public int insertType;
    public int templateType;
    public int position;
    public int size;
    public int bannerType;
    public String downloadUrl;

    public String getAdCode() {
        return adCode;
    }

    public int getBannerType() {
        return bannerType;
    }

    /**
     * getCollect and isCollect both return collect, so either accessor name reads the same field.
     */
    public boolean getCollect() {
        return collect;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getInsertType() {
        return insertType;
    }

    public int getJumpEntrance() {
        return jumpEntrance;
    }

    public int getLabelId() {
        return labelId;
    }

    public LabelSourceEntity getLabelSourceEntity() {
        return labelSourceEntity;
    }

    public LabelSourceEntity.LocationEntity getLocationEntity() {
        return locationEntity;
    }

    public int getLutId() {
        return lutId;
    }

    public int getLutLabelId() {
        return lutLabelId;
    }

    public String getMaterName() {
        return materName;
    }



    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getPath() {
        return path;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public int getPosition() {
        return position;
    }



    public int getSize() {
        return size;
    }

    public SourceEntity getSourceEntity() {
        return sourceEntity;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getTopHeight() {
        return topHeight;
    }

    public RotationEntity.TopRotationListBean getTopRotationListBean() {
        return topRotationListBean;
    }

    public boolean isCollect() {
        return collect;
    }



    public boolean isDetail() {
        return isDetail;
    }

    public boolean isException() {
        return exception;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isInsertSmartEdit() {
        return insertSmartEdit;
    }

    public boolean isLongPuzzle() {
        return isLongPuzzle;
    }

    public boolean isMatter() {
        return matter;
    }

    public boolean isPuzzleType() {
        return puzzleType;
    }

    public boolean isRetouch() {
        return isRetouch;
    }

    public boolean isSmart() {
        return smart;
    }



    public boolean isUseLut() {
        return useLut;
    }

    public boolean isVolcano() {
        return volcano;
    }

    public boolean isbCamera() {
        return bCamera;
    }

    public boolean isbStorage() {
        return bStorage;
    }

    /**
     * Every setter returns this, so calls chain: new
     * EntranceEntity().setPath(p).setTemplateId(3).setPosition(0) yields one instance with those
     * three fields set and the rest at their defaults.
     */
    public EntranceEntity setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public EntranceEntity setBannerType(int bannerType) {
        this.bannerType = bannerType;
        return this;
    }

    /**
     * Writes originalUrl, the value getOriginalUrl returns; no other setter writes that field.
     */
    public EntranceEntity setCartoonDisposePath(String originalUrl) {
        this.originalUrl = originalUrl;
        return this;
    }

    /**
     * Writes the exception field read by isException.
     */
    public EntranceEntity setCartoonException(boolean exception) {
        this.exception = exception;
        return this;
    }

    public EntranceEntity setCollect(boolean collect) {
        this.collect = collect;
        return this;
    }

    public EntranceEntity setDisplayId(String displayId) {
        this.displayId = displayId;
        return this;
    }

    public EntranceEntity setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public EntranceEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public EntranceEntity setFunctionName(String functionName) {
        this.functionName = functionName;
        return this;
    }

    public EntranceEntity setInsertSmartEdit(boolean insertSmartEdit) {
        this.insertSmartEdit = insertSmartEdit;
        return this;
    }

    public EntranceEntity setInsertType(int insertType) {
        this.insertType = insertType;
        return this;
    }


    /**
     * Writes the finish field read by isFinish.
     */
    public EntranceEntity setIsCartoonFinish(boolean isFinish) {
        this.finish = isFinish;
        return this;
    }

    public EntranceEntity setIsDetail(boolean isDetail) {
        this.isDetail = isDetail;
        return this;
    }

    public EntranceEntity setIsLongPuzzle(boolean isLongPuzzle) {
        this.isLongPuzzle = isLongPuzzle;
        return this;
    }

    public EntranceEntity setJumpEntrance(int jumpEntrance) {
        this.jumpEntrance = jumpEntrance;
        return this;
    }

    public EntranceEntity setLabelId(int labelId) {
        this.labelId = labelId;
        return this;
    }

    /**
     * Writes labelSourceEntity, read by getLabelSourceEntity; the setter name drops the Entity
     * suffix.
     */
    public EntranceEntity setLabelSource(LabelSourceEntity labelSourceEntity) {
        this.labelSourceEntity = labelSourceEntity;
        return this;
    }

    public EntranceEntity setLocationEntity(LabelSourceEntity.LocationEntity locationEntity) {
        this.locationEntity = locationEntity;
        return this;
    }

    /**
     * Writes topHeight, the value getTopHeight returns.
     */
    public EntranceEntity setLocationTop(int height) {
        topHeight = height;
        return this;
    }

    public EntranceEntity setLutId(int lutId) {
        this.lutId = lutId;
        return this;
    }

    public EntranceEntity setLutLabelId(int lutLabelId) {
        this.lutLabelId = lutLabelId;
        return this;
    }

    /**
     * Writes materName, so this setter and getMaterName share one field.
     */
    public EntranceEntity setLutName(String name) {
        this.materName = name;
        return this;
    }


    public EntranceEntity setMatter(boolean matter) {
        this.matter = matter;
        return this;
    }

    public EntranceEntity setPath(String path) {
        this.path = path;
        return this;
    }

    public EntranceEntity setPermissionType(int permissionType) {
        this.permissionType = permissionType;
        return this;
    }

    public EntranceEntity setPosition(int position) {
        this.position = position;
        return this;
    }

    public EntranceEntity setPuzzleType(boolean puzzleType) {
        this.puzzleType = puzzleType;
        return this;
    }

    public EntranceEntity setRetouch(boolean retouch) {
        isRetouch = retouch;
        return this;
    }

    public EntranceEntity setSize(int size) {
        this.size = size;
        return this;
    }

    public EntranceEntity setSmart(boolean smart) {
        this.smart = smart;
        return this;
    }

    public EntranceEntity setSourceEntity(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
        return this;
    }

    public EntranceEntity setTemplateId(int templateId) {
        this.templateId = templateId;
        return this;
    }

    public EntranceEntity setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public EntranceEntity setTemplateType(int templateType) {
        this.templateType = templateType;
        return this;
    }

    public EntranceEntity setTopRotationListBean(RotationEntity.TopRotationListBean topRotationListBean) {
        this.topRotationListBean = topRotationListBean;
        return this;
    }

    /**
     * Writes useLut, read by isUseLut, despite the userLut spelling in the method and parameter
     * names.
     */
    public EntranceEntity setUserLut(boolean userLut) {
        this.useLut = userLut;
        return this;
    }

    public EntranceEntity setVolcano(boolean volcano) {
        this.volcano = volcano;
        return this;
    }

    public EntranceEntity setbCamera(boolean bCamera) {
        this.bCamera = bCamera;
        return this;
    }

    public EntranceEntity setbStorage(boolean bStorage) {
        this.bStorage = bStorage;
        return this;
    }

}
