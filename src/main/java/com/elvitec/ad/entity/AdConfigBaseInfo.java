/*
 * Models an ad configuration response: the status and status text inherited from BaseResponseData,
 * an update time string, and one DetailBean holding the ad's settings. The @HttpResponse
 * annotation names JsonResponseParser as the xUtils parser that builds this type from the HTTP
 * body. DetailBean nests a download description, an ad detail bean and a list of switch entries,
 * all Serializable, so the detail graph can be written out as one object. Most accessors only read
 * or write fields. The only logic is trimming in getAdsCode, the int-to-boolean checks in
 * isClickReload and isUseBackupCode, and the ClickArea codes.
 */
package com.elvitec.ad.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import ad.clean.http.parser.JsonResponseParser;

import java.io.Serializable;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = JsonResponseParser.class)
public class AdConfigBaseInfo extends BaseResponseData{

    /**
     * Stays null until something assigns it, so check getDetail() before reading from it.
     */
    public DetailBean detail;
    /**
     * Kept as a raw string; nothing here parses it, so its format is whatever the response
     * supplies.
     */
    public String UpdateTime;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * This getter and the three overrides below read and write the inherited status and statusText
     * fields directly, with no extra handling.
     */
    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }


    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }


    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }


    /**
     * Shows only detail and UpdateTime and leaves out the inherited status and statusText. detail
     * expands through DetailBean.toString.
     */
    @NonNull
    @Override
    public String toString() {
        return "AdConfigBaseInfo{" +
                "detail=" + detail +
                ", UpdateTime='" + UpdateTime + '\'' +
                '}';
    }

    /**
     * Pairs each click area mode with an int code: DEFAULT is 0 and ADDITION is 1. No lookup from
     * an int back to a constant is defined here, so code mapping a config int must compare it
     * against getValue() itself.
     */
    public enum ClickArea {
        DEFAULT(0),
        /**
         * 加大点击区域
         */
        ADDITION(1);

        /**
         * Public and mutable through setValue. Each constant is a single shared instance, so a
         * change is seen across the process; for example, ADDITION.setValue(2) makes every later
         * read of ADDITION.value return 2.
         */
        public int value;

        ClickArea(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Holds one ad's configuration as public fields with plain accessors. It declares no
     * serialVersionUID, so the JVM derives one from the class shape. Adding or removing fields
     * therefore stops previously serialized instances from being read back.
     */
    public static class DetailBean implements Serializable{

        public int id;
        public String adName;
        public String adsCode;
        public int adType;
        public int displayMode;
        public int displayCount;
        public String remark;
        public int resource;
        public String apkPackNames;
        public String packName;
        public DownloadDetailBean downloadDetail;
        public String detailUrl;
        public String source;
        public int linkType;
        public String webUrl;
        public String adsImg;
        public String btnName;
        public AdsDetailBean adsDetail;
        public String Title;
        public String Desc;
        public String appPackage;
        public int AdCount;
        /**
         * Declared as List, so serializing DetailBean succeeds only if the runtime list type is
         * itself serializable, as ArrayList is.
         */
        public List<CommonSwitchBean> commonSwitch;
        public int browserType;
        public int bdStyle;
        /**
         * Read as a flag by isClickReload, where only the value 1 counts as on.
         */
        public int ClickReload;
        public int enableHotZoneClick;
        public int intervalTime;
        /**
         * Stored as a long, unlike the int counters around it. This class only stores and returns
         * it and leaves it out of toString.
         */
        public long lastDisplayTime;
        public int hasDisplayCount;
        public String adsId;
        /**
         * 是否启用备用广告code
         */
        @SerializedName("IsEnableAlternativeLogic")
        public int IsEnableAlternativeLogic = 1;

        public int getId() {
            return id;
        }

        public String getAdName() {
            return adName;
        }

        /**
         * Trims leading and trailing whitespace before returning, so " abc " comes back as "abc"
         * and a code of three spaces comes back as an empty string. TextUtils.isEmpty is true for
         * null and for the empty string, so those two are returned unchanged, and the check keeps
         * trim from being called on null. The field itself keeps its untrimmed value.
         */
        public String getAdsCode() {
            if (!TextUtils.isEmpty(adsCode)) {
                return adsCode.trim();
            } else {
                return adsCode;
            }
        }

        public int getAdType() {
            return adType;
        }

        public int getDisplayMode() {
            return displayMode;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public String getRemark() {
            return remark;
        }

        public int getResource() {
            return resource;
        }

        /**
         * Declared to return Object although the field is a String, so callers need a cast to use
         * it as text; getPackName below does the same.
         */
        public Object getApkPackNames() {
            return apkPackNames;
        }

        public Object getPackName() {
            return packName;
        }

        /**
         * Returns the nested download bean, or null if none was assigned; nothing here creates
         * one.
         */
        public DownloadDetailBean getDownloadDetail() {
            return downloadDetail;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getSource() {
            return source;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getAdsImg() {
            return adsImg;
        }

        public String getBtnName() {
            return btnName;
        }

        public AdsDetailBean getAdsDetail() {
            return adsDetail;
        }

        public String getTitle() {
            return Title;
        }

        public String getDesc() {
            return Desc;
        }

        public String getAppPackage() {
            return appPackage;
        }

        public int getAdCount() {
            return AdCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this bean.
         */
        public List<CommonSwitchBean> getCommonSwitch() {
            return commonSwitch;
        }

        public int getBrowserType() {
            return browserType;
        }

        public int getBdStyle() {
            return bdStyle;
        }

        public int getClickReload() {
            return ClickReload;
        }

        /**
         * Treats only 1 as true, so 0, 2 and -1 all give false. getClickReload returns the raw int
         * for callers that need the other values.
         */
        public boolean isClickReload() {
            return ClickReload == 1;
        }

        public int getEnableHotZoneClick() {
            return enableHotZoneClick;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public long getLastDisplayTime() {
            return lastDisplayTime;
        }

        public int getHasDisplayCount() {
            return hasDisplayCount;
        }

        public String getAdsId() {
            return adsId;
        }

        /**
         * True only when IsEnableAlternativeLogic equals 1. The field starts at 1, so a bean whose
         * flag is never reassigned reports true. Any other value, such as 0 or 2, reports false.
         */
        public boolean isUseBackupCode() {
            return IsEnableAlternativeLogic == 1;
        }

        /**
         * Raw int form of the flag that isUseBackupCode tests.
         */
        public int getIsEnableAlternativeLogic() {
            return IsEnableAlternativeLogic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        /**
         * Stores the code exactly as given; trimming happens only on read, in getAdsCode.
         */
        public void setAdsCode(String adsCode) {
            this.adsCode = adsCode;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public void setDisplayMode(int displayMode) {
            this.displayMode = displayMode;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }

        /**
         * Takes a String while getApkPackNames returns Object; the stored value is the same String
         * either way.
         */
        public void setApkPackNames(String apkPackNames) {
            this.apkPackNames = apkPackNames;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public void setDownloadDetail(DownloadDetailBean downloadDetail) {
            this.downloadDetail = downloadDetail;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public void setAdsImg(String adsImg) {
            this.adsImg = adsImg;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setAdsDetail(AdsDetailBean adsDetail) {
            this.adsDetail = adsDetail;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public void setAppPackage(String appPackage) {
            this.appPackage = appPackage;
        }

        public void setAdCount(int AdCount) {
            this.AdCount = AdCount;
        }

        public void setCommonSwitch(List<CommonSwitchBean> commonSwitch) {
            this.commonSwitch = commonSwitch;
        }

        public void setBrowserType(int browserType) {
            this.browserType = browserType;
        }

        public void setBdStyle(int bdStyle) {
            this.bdStyle = bdStyle;
        }

        public void setClickReload(int ClickReload) {
            this.ClickReload = ClickReload;
        }

        public void setEnableHotZoneClick(int enableHotZoneClick) {
            this.enableHotZoneClick = enableHotZoneClick;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        /**
         * Only stores the value. No method here compares it with the current time or with
         * intervalTime.
         */
        public void setLastDisplayTime(long lastDisplayTime) {
            this.lastDisplayTime = lastDisplayTime;
        }

        public void setHasDisplayCount(int hasDisplayCount) {
            this.hasDisplayCount = hasDisplayCount;
        }

        public void setAdsId(String adsId) {
            this.adsId = adsId;
        }

        /**
         * Setting any value other than 1 makes isUseBackupCode return false.
         */
        public void setIsEnableAlternativeLogic(int IsEnableAlternativeLogic) {
            this.IsEnableAlternativeLogic = IsEnableAlternativeLogic;
        }

        /**
         * Omits ClickReload, enableHotZoneClick, intervalTime, lastDisplayTime and
         * hasDisplayCount, so those never appear in this output. adsCode is printed from the
         * field, untrimmed. DownloadDetailBean has no toString of its own, so downloadDetail
         * prints in the default Object form of class name and hash code.
         */
        @Override
        public String toString() {
            return "DetailBean{" +
                    "id=" + id +
                    ", adName='" + adName + '\'' +
                    ", adsCode='" + adsCode + '\'' +
                    ", adType=" + adType +
                    ", displayMode=" + displayMode +
                    ", displayCount=" + displayCount +
                    ", remark='" + remark + '\'' +
                    ", resource=" + resource +
                    ", apkPackNames='" + apkPackNames + '\'' +
                    ", packName='" + packName + '\'' +
                    ", downloadDetail=" + downloadDetail +
                    ", detailUrl='" + detailUrl + '\'' +
                    ", source='" + source + '\'' +
                    ", linkType=" + linkType +
                    ", webUrl='" + webUrl + '\'' +
                    ", adsImg='" + adsImg + '\'' +
                    ", btnName='" + btnName + '\'' +
                    ", adsDetail=" + adsDetail +
                    ", Title='" + Title + '\'' +
                    ", Desc='" + Desc + '\'' +
                    ", appPackage='" + appPackage + '\'' +
                    ", AdCount=" + AdCount +
                    ", commonSwitch=" + commonSwitch +
                    ", browserType=" + browserType +
                    ", bdStyle=" + bdStyle +
                    ", adsId=" + adsId +
                    ", IsEnableAlternativeLogic=" + IsEnableAlternativeLogic +
                    '}';
        }

        /**
         * Describes a downloadable app by name, icon, version code and name, size, download URL,
         * package name, source and md5, each a plain field with unchecked accessors. size is a
         * double, and nothing here fixes its unit or converts it.
         */
        public static class DownloadDetailBean implements Serializable {

            public String appName;
            public String icon;
            public String classCode;
            public String verCode;
            public String verName;
            public double size;
            public String downUrl;
            public String packName;
            public String source;
            /**
             * Stored as given; this bean does not hash anything or compare the value against a
             * file.
             */
            public String md5;

            public String getAppName() {
                return appName;
            }

            public String getIcon() {
                return icon;
            }

            public String getClassCode() {
                return classCode;
            }

            public String getVerCode() {
                return verCode;
            }

            public String getVerName() {
                return verName;
            }

            public double getSize() {
                return size;
            }

            public String getDownUrl() {
                return downUrl;
            }

            public String getPackName() {
                return packName;
            }

            public String getSource() {
                return source;
            }

            public String getMd5() {
                return md5;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            public void setVerCode(String verCode) {
                this.verCode = verCode;
            }

            public void setVerName(String verName) {
                this.verName = verName;
            }

            public void setSize(double size) {
                this.size = size;
            }

            public void setDownUrl(String downUrl) {
                this.downUrl = downUrl;
            }

            public void setPackName(String packName) {
                this.packName = packName;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }
        }

        /**
         * Carries content details for an ad item: text, counters, video info, app info, image data
         * and a callback string. The three counters are longs, while the video watch count and
         * duration are Strings, so those two are kept as text rather than numbers.
         */
        public static class AdsDetailBean  implements Serializable{

            public String nid;
            public String description;
            public long diggCount;
            public long buryCount;
            public long commentCount;
            public boolean hasVideo;
            public String videoWatchCount;
            public String videoDuration;
            /**
             * Its accessors are isAdvert() and setAdvert(), so JavaBeans tools that derive
             * property names from accessors see a property called advert rather than isAdvert.
             */
            public boolean isAdvert;
            public String type;
            public String packName;
            public String appName;
            public int appSize;
            public int action;
            public String appIcon;
            public int googlyPaly;
            public String title;
            public String source;
            public String publistTime;
            public String imageUrl;
            public int imageType;
            /**
             * A single String, not a list; nothing here splits it into separate image entries.
             */
            public String imageList;
            public String detailUrl;
            public String callbackExtra;

            public String getNid() {
                return nid;
            }

            public String getDescription() {
                return description;
            }

            public long getDiggCount() {
                return diggCount;
            }

            public long getBuryCount() {
                return buryCount;
            }

            public long getCommentCount() {
                return commentCount;
            }

            public boolean isHasVideo() {
                return hasVideo;
            }

            public String getVideoWatchCount() {
                return videoWatchCount;
            }

            public String getVideoDuration() {
                return videoDuration;
            }

            public boolean isAdvert() {
                return isAdvert;
            }

            public String getType() {
                return type;
            }

            public String getPackName() {
                return packName;
            }

            public String getAppName() {
                return appName;
            }

            public int getAppSize() {
                return appSize;
            }

            public int getAction() {
                return action;
            }

            public String getAppIcon() {
                return appIcon;
            }

            public int getGooglyPaly() {
                return googlyPaly;
            }

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getPublistTime() {
                return publistTime;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getImageType() {
                return imageType;
            }

            public String getImageList() {
                return imageList;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getCallbackExtra() {
                return callbackExtra;
            }

            public void setNid(String nid) {
                this.nid = nid;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDiggCount(long diggCount) {
                this.diggCount = diggCount;
            }

            public void setBuryCount(long buryCount) {
                this.buryCount = buryCount;
            }

            public void setCommentCount(long commentCount) {
                this.commentCount = commentCount;
            }

            public void setHasVideo(boolean hasVideo) {
                this.hasVideo = hasVideo;
            }

            public void setVideoWatchCount(String videoWatchCount) {
                this.videoWatchCount = videoWatchCount;
            }

            public void setVideoDuration(String videoDuration) {
                this.videoDuration = videoDuration;
            }

            public void setAdvert(boolean isAdvert) {
                this.isAdvert = isAdvert;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setPackName(String packName) {
                this.packName = packName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setAppSize(int appSize) {
                this.appSize = appSize;
            }

            public void setAction(int action) {
                this.action = action;
            }

            public void setAppIcon(String appIcon) {
                this.appIcon = appIcon;
            }

            public void setGooglyPaly(int googlyPaly) {
                this.googlyPaly = googlyPaly;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setPublistTime(String publistTime) {
                this.publistTime = publistTime;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setImageType(int imageType) {
                this.imageType = imageType;
            }

            public void setImageList(String imageList) {
                this.imageList = imageList;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setCallbackExtra(String callbackExtra) {
                this.callbackExtra = callbackExtra;
            }

            /**
             * Prints every field of this bean; null strings appear as 'null' inside quotes.
             */
            @Override
            public String toString() {
                return "AdsDetailBean{" +
                        "nid='" + nid + '\'' +
                        ", description='" + description + '\'' +
                        ", diggCount=" + diggCount +
                        ", buryCount=" + buryCount +
                        ", commentCount=" + commentCount +
                        ", hasVideo=" + hasVideo +
                        ", videoWatchCount='" + videoWatchCount + '\'' +
                        ", videoDuration='" + videoDuration + '\'' +
                        ", isAdvert=" + isAdvert +
                        ", type='" + type + '\'' +
                        ", packName='" + packName + '\'' +
                        ", appName='" + appName + '\'' +
                        ", appSize=" + appSize +
                        ", action=" + action +
                        ", appIcon='" + appIcon + '\'' +
                        ", googlyPaly=" + googlyPaly +
                        ", title='" + title + '\'' +
                        ", source='" + source + '\'' +
                        ", publistTime='" + publistTime + '\'' +
                        ", imageUrl='" + imageUrl + '\'' +
                        ", imageType=" + imageType +
                        ", imageList='" + imageList + '\'' +
                        ", detailUrl='" + detailUrl + '\'' +
                        ", callbackExtra='" + callbackExtra + '\'' +
                        '}';
            }
        }

        /**
         * One switch entry with a name, code, version name, sort order, channel, status, ad id and
         * app id. Nothing here sorts entries by sort or interprets status, so ordering and meaning
         * are left to callers.
         */
        public static class CommonSwitchBean implements Serializable{

            public String switchName;
            public String switchCode;
            public String verName;
            public int sort;
            public String channel;
            public int status;
            public String adsId;
            public String appId;

            public String getSwitchName() {
                return switchName;
            }

            public String getSwitchCode() {
                return switchCode;
            }

            public String getVerName() {
                return verName;
            }

            public int getSort() {
                return sort;
            }

            public String getChannel() {
                return channel;
            }

            public int getStatus() {
                return status;
            }

            public String getAdsId() {
                return adsId;
            }

            public String getAppId() {
                return appId;
            }

            public void setSwitchName(String switchName) {
                this.switchName = switchName;
            }

            public void setSwitchCode(String switchCode) {
                this.switchCode = switchCode;
            }

            public void setVerName(String verName) {
                this.verName = verName;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setAdsId(String adsId) {
                this.adsId = adsId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            /**
             * Prints all eight fields. DetailBean.toString includes commonSwitch, whose list
             * toString calls this for each entry.
             */
            @Override
            public String toString() {
                return "CommonSwitchBean{" +
                        "switchName='" + switchName + '\'' +
                        ", switchCode='" + switchCode + '\'' +
                        ", verName='" + verName + '\'' +
                        ", sort=" + sort +
                        ", channel='" + channel + '\'' +
                        ", status=" + status +
                        ", adsId='" + adsId + '\'' +
                        ", appId='" + appId + '\'' +
                        '}';
            }
        }
    }
}
