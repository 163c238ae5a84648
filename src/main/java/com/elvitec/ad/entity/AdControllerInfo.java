/*
 * Models the reply to an ad-configuration request. The xUtils @HttpResponse annotation names
 * JsonResponseParser as the parser for this type. The top level holds a status code and status
 * text, both declared in BaseResponseData, plus an UpdateTime string and one DetailBean.
 * DetailBean nests an AdsDetailBean, a DownloadDetailBean and a list of CommonSwitchBean entries.
 * Every value lives in a public field that its getter and setter read and write directly, so field
 * access and accessor calls see the same state. Only getAdsCode changes a value on the way out, by
 * trimming it.
 */
package com.elvitec.ad.entity;

import android.text.TextUtils;

import ad.clean.http.parser.JsonResponseParser;

import java.io.Serializable;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

/**
 * xUtils calls the parser named here to turn an HTTP response into this type whenever a request is
 * declared to return AdControllerInfo.
 */
@HttpResponse(parser = JsonResponseParser.class)
public class AdControllerInfo extends BaseResponseData {
    /**
     * Stays null until a setter or the parser assigns it; getDetail hands it back unchecked, so
     * callers must handle a null DetailBean.
     */
    public DetailBean detail;
    /**
     * Kept as the raw string received; nothing in this class parses it into a time value or
     * compares it.
     */
    public String UpdateTime;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * Reads the status field declared in BaseResponseData, so this value and the one the base
     * class sees are the same field.
     */
    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Returns the statusText field inherited from BaseResponseData unchanged, null included.
     */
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

    /**
     * Writes the inherited status field, so a later getStatus on this object or through a
     * BaseResponseData reference sees the new value.
     */
    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Prints only detail, through DetailBean.toString, and UpdateTime; status and statusText do
     * not appear in this text.
     */
    @Override
    public String toString() {
        return "AdControllerInfo{" +
                "detail=" + detail +
                ", UpdateTime='" + UpdateTime + '\'' +
                '}';
    }

    /**
     * Settings for one ad: identity, display limits, text and image, link and third-party app
     * details, plus the nested beans. Serializable, so a whole DetailBean can go through Java
     * serialization together with its nested beans.
     */
    public static class DetailBean implements Serializable {

        /**
         * Numeric id, separate from the string adsId below; nothing in this class ties the two
         * together.
         */
        public int id;
        public String adName;
        public String adsCode;
        public int adType;
        public int displayMode;
        public int displayCount;
        public String remark;
        public int resource;
        public String source;
        /**
         * May be null or empty when no switches were given; getCommonSwitch returns the list
         * itself, so changes made through it show up in this bean.
         */
        public List<CommonSwitchBean> commonSwitch;
        public int browserType;
        public String title;
        public String Desc;
        public String adsImg;
        public String btnName;
        public int intervalTime;      //间隔时间
        public int AdCount;
        /**
         * Nested bean with the ad's content fields; null unless assigned.
         */
        public AdsDetailBean adsDetail;
        public String adsId;           //广告id
        public int linkType;
        public String thirdAppName;    //应用名称
        public String thirdDeveloper;  //开发者
        public String appPackage;      //包名，应用id
        public String detailUrl;
        public String apkPackNames;
        /**
         * Plain string; nothing in this class checks that it is a well-formed URL.
         */
        public String webUrl;
        public long lastDisplayTime;   //上次展示时间

        public int getAdCount() {
            return AdCount;
        }

        public String getAdName() {
            return adName;
        }

        public int getAdType() {
            return adType;
        }

        public String getAdsCode() {
            // A null or empty code comes back as it is. Any other value is trimmed, so "  A1 "
            // becomes "A1" and an all-blank "   " becomes "" (isEmpty only treats length 0 as
            // empty). The field itself keeps the untrimmed text.
            if (adsCode != null && !TextUtils.isEmpty(adsCode))
                return adsCode.trim();
            return adsCode;
        }

        public AdsDetailBean getAdsDetail() {
            return adsDetail;
        }

        public String getAdsId() {
            return adsId;
        }

        public String getAdsImg() {
            return adsImg;
        }

        /**
         * Declared return type is Object although the field and setApkPackNames use String, so
         * callers receive the String typed as Object and need a cast to call String methods on it.
         */
        public Object getApkPackNames() {
            return apkPackNames;
        }

        public String getAppPackage() {
            return appPackage;
        }

        /**
         * bdStyle is declared further down with the other late fields; where a field sits in the
         * class does not change what this returns.
         */
        public int getBdStyle() {
            return bdStyle;
        }

        public int getBrowserType() {
            return browserType;
        }

        public String getBtnName() {
            return btnName;
        }

        public List<CommonSwitchBean> getCommonSwitch() {
            return commonSwitch;
        }

        public String getDesc() {
            return Desc;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getDisplayMode() {
            return displayMode;
        }

        /**
         * Returns the nested download bean as stored, null if none was assigned.
         */
        public DownloadDetailBean getDownloadDetail() {
            return downloadDetail;
        }

        /**
         * hasDisplayCount and displayCount are separate fields; nothing in this class increments,
         * compares or limits one by the other.
         */
        public int getHasDisplayCount() {
            return hasDisplayCount;
        }

        public int getId() {
            return id;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        /**
         * Zero until set, since the long field starts at 0.
         */
        public long getLastDisplayTime() {
            return lastDisplayTime;
        }

        public int getLinkType() {
            return linkType;
        }

        /**
         * Like getApkPackNames, this exposes a String field through an Object return type, so a
         * cast is needed to use it as text.
         */
        public Object getPackName() {
            return packName;
        }

        public String getRemark() {
            return remark;
        }

        public int getResource() {
            return resource;
        }

        public String getSource() {
            return source;
        }

        public String getThirdAppDownUrl() {
            return thirdAppDownUrl;
        }

        public String getThirdAppName() {
            return thirdAppName;
        }

        public String getThirdDeveloper() {
            return thirdDeveloper;
        }

        public String getTitle() {
            return title;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setAdCount(int adCount) {
            AdCount = adCount;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        /**
         * Stores the value untrimmed; only getAdsCode trims on the way out.
         */
        public void setAdsCode(String adsCode) {
            this.adsCode = adsCode;
        }

        public void setAdsDetail(AdsDetailBean adsDetail) {
            this.adsDetail = adsDetail;
        }

        public void setAdsId(String adsId) {
            this.adsId = adsId;
        }

        public void setAdsImg(String adsImg) {
            this.adsImg = adsImg;
        }

        public void setApkPackNames(String apkPackNames) {
            this.apkPackNames = apkPackNames;
        }

        public void setAppPackage(String appPackage) {
            this.appPackage = appPackage;
        }

        public void setBdStyle(int bdStyle) {
            this.bdStyle = bdStyle;
        }

        public void setBrowserType(int browserType) {
            this.browserType = browserType;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setCommonSwitch(List<CommonSwitchBean> commonSwitch) {
            this.commonSwitch = commonSwitch;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setDisplayMode(int displayMode) {
            this.displayMode = displayMode;
        }

        public void setDownloadDetail(DownloadDetailBean downloadDetail) {
            this.downloadDetail = downloadDetail;
        }

        public void setHasDisplayCount(int hasDisplayCount) {
            this.hasDisplayCount = hasDisplayCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        /**
         * Stores whatever long is passed; no unit or range check is made here.
         */
        public void setLastDisplayTime(long lastDisplayTime) {
            this.lastDisplayTime = lastDisplayTime;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResource(int resource) {
            this.resource = resource;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setThirdAppDownUrl(String thirdAppDownUrl) {
            this.thirdAppDownUrl = thirdAppDownUrl;
        }

        public void setThirdAppName(String thirdAppName) {
            this.thirdAppName = thirdAppName;
        }

        public void setThirdDeveloper(String thirdDeveloper) {
            this.thirdDeveloper = thirdDeveloper;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        /**
         * These five fields are declared after the accessors that use them; Java resolves them the
         * same way wherever they sit in the class body.
         */
        public int bdStyle;
        public int hasDisplayCount;
        public String packName;
        /**
         * Separate from DownloadDetailBean.downUrl; nothing in this class keeps the two in step.
         */
        public String thirdAppDownUrl; //应用下载地址
        public DownloadDetailBean downloadDetail;
        /**
         * Prints 11 fields, from id through browserType, and shows adsCode untrimmed. Nested beans
         * other than commonSwitch, and the later fields such as adsId, webUrl and lastDisplayTime,
         * are left out of this text.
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
                    ", source='" + source + '\'' +
                    ", commonSwitch=" + commonSwitch +
                    ", browserType=" + browserType +
                    '}';
        }

        /**
         * Content and app details of one ad item: reaction counts, video flags, app identity and
         * size, image data and a callback string. Each field is passed through its accessors
         * unchanged.
         */
        public static class AdsDetailBean implements Serializable {

            public String nid;
            public String description;
            /**
             * Counters are longs, so values beyond the int range are held without overflow.
             */
            public long diggCount;
            public long buryCount;
            public long commentCount;
            public boolean hasVideo;
            /**
             * Watch count and duration are kept as text exactly as received; nothing here converts
             * them to numbers.
             */
            public String videoWatchCount;
            public String videoDuration;
            /**
             * Because the field is named isAdvert, its accessors are isAdvert() and setAdvert(),
             * so bean-property tools see this as a property called advert.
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
             * A single String, not a list; any splitting into separate image entries is left to
             * the caller.
             */
            public String imageList;
            public String detailUrl;
            /**
             * Opaque string held and returned unchanged; nothing in this class reads its contents.
             */
            public String callbackExtra;

            public int getAction() {
                return action;
            }

            public String getAppIcon() {
                return appIcon;
            }

            public String getAppName() {
                return appName;
            }

            public int getAppSize() {
                return appSize;
            }

            public long getBuryCount() {
                return buryCount;
            }

            public String getCallbackExtra() {
                return callbackExtra;
            }

            public long getCommentCount() {
                return commentCount;
            }

            public String getDescription() {
                return description;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public long getDiggCount() {
                return diggCount;
            }

            public int getGooglyPaly() {
                return googlyPaly;
            }

            public String getImageList() {
                return imageList;
            }

            public int getImageType() {
                return imageType;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getNid() {
                return nid;
            }

            public String getPackName() {
                return packName;
            }

            public String getPublistTime() {
                return publistTime;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getVideoDuration() {
                return videoDuration;
            }

            public String getVideoWatchCount() {
                return videoWatchCount;
            }

            /**
             * Returns the isAdvert field; false until set, by Java's default for booleans.
             */
            public boolean isAdvert() {
                return isAdvert;
            }

            public boolean isHasVideo() {
                return hasVideo;
            }

            public void setAction(int action) {
                this.action = action;
            }

            /**
             * Writes the isAdvert field; the parameter name drops the "is" prefix to match the
             * isAdvert() getter.
             */
            public void setAdvert(boolean advert) {
                isAdvert = advert;
            }

            public void setAppIcon(String appIcon) {
                this.appIcon = appIcon;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setAppSize(int appSize) {
                this.appSize = appSize;
            }

            public void setBuryCount(long buryCount) {
                this.buryCount = buryCount;
            }

            public void setCallbackExtra(String callbackExtra) {
                this.callbackExtra = callbackExtra;
            }

            public void setCommentCount(long commentCount) {
                this.commentCount = commentCount;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setDiggCount(long diggCount) {
                this.diggCount = diggCount;
            }

            public void setGooglyPaly(int googlyPaly) {
                this.googlyPaly = googlyPaly;
            }

            public void setHasVideo(boolean hasVideo) {
                this.hasVideo = hasVideo;
            }

            public void setImageList(String imageList) {
                this.imageList = imageList;
            }

            public void setImageType(int imageType) {
                this.imageType = imageType;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setNid(String nid) {
                this.nid = nid;
            }

            public void setPackName(String packName) {
                this.packName = packName;
            }

            public void setPublistTime(String publistTime) {
                this.publistTime = publistTime;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setVideoDuration(String videoDuration) {
                this.videoDuration = videoDuration;
            }

            public void setVideoWatchCount(String videoWatchCount) {
                this.videoWatchCount = videoWatchCount;
            }

            /**
             * Prints all 24 fields of this bean, in the order they are declared.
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
         * Download metadata for the advertised app: name, class code, size, source, version name
         * and code, an md5 string, a download URL and an icon.
         */
        public static class DownloadDetailBean implements Serializable {

            public String appName;
            public String classCode;
            /**
             * A double, so fractional sizes are kept; the unit is not fixed anywhere in this
             * class.
             */
            public double size;
            public String source;
            public String verName;
            /**
             * The version code is a String, so comparing two codes here compares text, not
             * numbers.
             */
            public String verCode;
            /**
             * Stored as given; nothing in this class computes or checks it against a downloaded
             * file.
             */
            public String md5;
            public String downUrl;
            public String icon;

            public String getAppName() {
                return appName;
            }

            public String getClassCode() {
                return classCode;
            }

            public String getDownUrl() {
                return downUrl;
            }

            public String getIcon() {
                return icon;
            }

            public String getMd5() {
                return md5;
            }

            /**
             * Reads packName, which is declared at the end of this class.
             */
            public String getPackName() {
                return packName;
            }

            public double getSize() {
                return size;
            }

            public String getSource() {
                return source;
            }

            public String getVerCode() {
                return verCode;
            }

            public String getVerName() {
                return verName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            public void setDownUrl(String downUrl) {
                this.downUrl = downUrl;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public void setPackName(String packName) {
                this.packName = packName;
            }

            public void setSize(double size) {
                this.size = size;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setVerCode(String verCode) {
                this.verCode = verCode;
            }

            public void setVerName(String verName) {
                this.verName = verName;
            }

            /**
             * Declared after the accessors that use it; placement does not affect access.
             */
            public String packName;
        }

        /**
         * One entry of the commonSwitch list: name, code, version name, sort order, channel,
         * status, ad id and app id, plus a volumeOn flag.
         */
        public static class CommonSwitchBean implements Serializable {

            public String switchName;
            public String switchCode;
            public String verName;
            /**
             * Sort order is stored only; nothing in this class sorts the list by it.
             */
            public int sort;
            public String channel;
            /**
             * Plain int with default 0; no value range is checked here.
             */
            public int status;
            public String adsId;
            public String appId;

            public String getAdsId() {
                return adsId;
            }

            public String getAppId() {
                return appId;
            }

            public String getChannel() {
                return channel;
            }

            public int getSort() {
                return sort;
            }

            public int getStatus() {
                return status;
            }

            public String getSwitchCode() {
                return switchCode;
            }

            public String getSwitchName() {
                return switchName;
            }

            public String getVerName() {
                return verName;
            }

            public void setAdsId(String adsId) {
                this.adsId = adsId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            /**
             * Returns volumeOn, which starts as true on a newly constructed instance, unlike the
             * other fields.
             */
            public boolean isVolumeOn() {
                return volumeOn;
            }

            public void setVolumeOn(boolean volumeOn) {
                this.volumeOn = volumeOn;
            }

            /**
             * The initializer runs in the constructor, so a new instance starts with volume on.
             * Java deserialization of this Serializable class does not run that initializer; the
             * value comes from the stream instead.
             */
            public boolean volumeOn=true;
            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSwitchCode(String switchCode) {
                this.switchCode = switchCode;
            }

            public void setSwitchName(String switchName) {
                this.switchName = switchName;
            }

            public void setVerName(String verName) {
                this.verName = verName;
            }

            /**
             * Prints every field except volumeOn, so log output does not show the volume flag.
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
