/*
 * Serializable data holders for one page of a mixed feed. The outer bean carries page-level flags
 * and a list of NewsMixedBean entries. Each entry carries the content, ad and client-side display
 * state for one row. Most members are public fields with matching getters and setters, so a read
 * or write through either reaches the same value. getBeanType is the one method with real logic:
 * it weighs the type string, the placeholder flag, the native ad object, imageType, imageUrl,
 * imageList and hasVideo to pick an integer code, and it caches the split imageList in imgRes as
 * it goes.
 */
package com.elvitec.ad.entity;

import android.text.TextUtils;

import app.ad.entity.AggAd;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * No field here has an initializer, so a new page has state and hasMore false, adindex 0, and
 * maxrow and data null until they are set.
 */
public class NewsMixedListBean implements Serializable {

    public boolean state;
    public String maxrow;
    public boolean hasMore;
    public int adindex;
    public List<NewsMixedBean> data;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMaxrow() {
        return maxrow;
    }

    public void setMaxrow(String maxrow) {
        this.maxrow = maxrow;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getAdindex() {
        return adindex;
    }

    public void setAdindex(int adindex) {
        this.adindex = adindex;
    }

    public List<NewsMixedBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getData and through the public field.
     */
    public void setData(List<NewsMixedBean> data) {
        this.data = data;
    }

    /**
     * One feed row, which getBeanType classifies as a news item, an ad, a placeholder or a marker
     * row. Because the class is Serializable, the object fields mNativeAd, aggAd and adSourceBean
     * are written along with it, so each must hold a Serializable object or null whenever an
     * instance is serialized.
     */
    public static class NewsMixedBean implements Serializable {
        public int diggCount;
        public int buryCount;
        /**
         * 评论数
         */
        public int commentCount;
        /**
         * 是否有视频
         */
        public boolean hasVideo;
        /**
         * 视频播放次数
         */
        public String videoWatchCount;
        /**
         * 视频时长
         */
        public String videoDuration;

        /**
         * getBeanType never reads this flag; its ad branch depends only on mNativeAd being
         * non-null.
         */
        public boolean isAdvert;
        public String nid;
        public String title;
        public String source;
        public String publistTime;
        public String description;

        /**
         * 图片地址
         */
        public String imageUrl;

        /**
         * 图片类型
         */
        public int imageType;
        /**
         * 图片链接以分号分割
         */
        public String imageList;

        public String detailUrl;
        public String callbackExtra;
        /**
         * getBeanType compares this against REFRESH_FLAG and NEWS_ENTRANCE_FLAG before anything
         * else. Any other value, including null, leaves the choice to the remaining fields.
         */
        public String type;
        public int actionType;
        public int adSourceType;
        public String tags;
        public int hoardCount;
        /**
         * Filled lazily by getBeanType from imageList when it is still null. Once set, it is
         * reused as is and is not rebuilt from imageList.
         */
        public String[] imgRes;

        /**
         * Held as a plain Object. When it is non-null, getBeanType returns one of the ad codes 5
         * to 10, ignoring imageUrl and imageList, unless an earlier type or placeholder check
         * already matched.
         */
        public Object mNativeAd;

        /**
         * Both display flags start true, while the other boolean fields in this class start false.
         */
        public boolean showAdFlag = true;
        public boolean showAdFlagBg = true;

        public boolean hasReport = false;

        public int randomNumber;

        public boolean hasRead;
        public boolean isNewsShowedInScreen;  //新闻是否出现在屏幕过

        public boolean isLastRefreshData = false;


        public boolean isLastRefreshData() {
            return isLastRefreshData;
        }

        public void setLastRefreshData(boolean lastRefreshData) {
            isLastRefreshData = lastRefreshData;
        }

        public NewsMixedBean() {
        }


        /**
         * 收藏时间
         */
        public String collectTime;
        /**
         * 浏览时间
         */
        public String readTime;

        public String adLogoUrl;

        public String getAdLogoUrl() {
            return adLogoUrl;
        }

        public void setAdLogoUrl(String adLogoUrl) {
            this.adLogoUrl = adLogoUrl;
        }

        public boolean isCollected;
        public String baseIndexTag;

        public boolean isShowDelete;
        public boolean isWaitingForDelete;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * 创建日期
         */
        public String createTime;
        /**
         * 点赞
         */
        public boolean isLiked;

        public boolean isLiked() {
            return isLiked;
        }

        public void setLiked(boolean liked) {
            isLiked = liked;
        }

        /**
         * When true, getBeanType returns -3 ahead of the native ad and image checks. Only the two
         * marker type strings take precedence over it.
         */
        public boolean isPlaceholder;// 是否时内容占位符
        public AdSourceBean adSourceBean;
        public String adConfigName;

        public AggAd getAggAd() {
            return aggAd;
        }

        public void setAggAd(AggAd aggAd) {
            this.aggAd = aggAd;
        }

        public AggAd aggAd;

        public String category;

        public boolean isPlaceholder() {
            return isPlaceholder;
        }

        public void setPlaceholder(boolean placeholder) {
            isPlaceholder = placeholder;
        }

        public AdSourceBean getAdSourceBean() {
            return adSourceBean;
        }

        public void setAdSourceBean(AdSourceBean adSourceBean) {
            this.adSourceBean = adSourceBean;
        }

        public String getAdConfigName() {
            return adConfigName;
        }

        public void setAdConfigName(String adConfigName) {
            this.adConfigName = adConfigName;
        }

        public boolean isScReport() {
            return isScReport;
        }

        public void setScReport(boolean scReport) {
            isScReport = scReport;
        }

        //是否上报了屏显
        public boolean isScReport;

        public boolean isWaitingForDelete() {
            return isWaitingForDelete;
        }

        public void setWaitingForDelete(boolean waitingForDelete) {
            isWaitingForDelete = waitingForDelete;
        }

        public boolean isShowDelete() {
            return isShowDelete;
        }

        public void setShowDelete(boolean showDelete) {

            isShowDelete = showDelete;
        }

        public String getBaseIndexTag() {
            return baseIndexTag;
        }

        public void setBaseIndexTag(String baseIndexTag) {
            this.baseIndexTag = baseIndexTag;
        }

        public boolean isCollected() {
            return isCollected;
        }

        public void setCollected(boolean collected) {
            isCollected = collected;
        }

        public int getClickCount() {
            return ClickCount;
        }

        public void setClickCount(int clickCount) {
            ClickCount = clickCount;
        }

        public int ClickCount;  //点击数

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isNewsShowedInScreen() {
            return isNewsShowedInScreen;
        }

        public void setNewsShowedInScreen(boolean isNewsShowedInScreen) {
            this.isNewsShowedInScreen = isNewsShowedInScreen;
        }

        public boolean isHasRead() {
            return hasRead;
        }

        public void setHasRead(boolean hasRead) {
            this.hasRead = hasRead;
        }

        public int getRandomNumber() {
            return randomNumber;
        }

        public void setRandomNumber(int randomNumber) {
            this.randomNumber = randomNumber;
        }

        public boolean isHasReport() {
            return hasReport;
        }

        public void setHasReport(boolean hasReport) {
            this.hasReport = hasReport;
        }


        public boolean isShowAdFlagBg() {
            return showAdFlagBg;
        }

        public void setShowAdFlagBg(boolean showAdFlagBg) {
            this.showAdFlagBg = showAdFlagBg;
        }

        public boolean isShowAdFlag() {
            return showAdFlag;
        }

        public void setShowAdFlag(boolean showAdFlag) {
            this.showAdFlag = showAdFlag;
        }

        public Object getmNativeAd() {
            return mNativeAd;
        }

        /**
         * Setting a non-null value moves the row into getBeanType's ad branch, and setting null
         * moves it back out.
         */
        public void setmNativeAd(Object mNativeAd) {
            this.mNativeAd = mNativeAd;
        }

        public int getHoardCount() {
            return hoardCount;
        }

        public void setHoardCount(int hoardCount) {
            this.hoardCount = hoardCount;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * May return null until getBeanType or setImgRes fills it. getBeanType fills it only for
         * imageType 2 with a non-empty imageList, and only when no earlier branch has already
         * returned.
         */
        public String[] getImgRes() {
            return imgRes;
        }

        /**
         * A non-null array set here is used by getBeanType for its image count in place of
         * splitting imageList.
         */
        public void setImgRes(String[] imgRes) {
            this.imgRes = imgRes;
        }

        public int getAdSourceType() {
            return adSourceType;
        }

        public void setAdSourceType(int adSourceType) {
            this.adSourceType = adSourceType;
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public String getType() {
            return type;
        }

        public boolean isAdvert() {
            return isAdvert;
        }

        public void setAdvert(boolean advert) {
            isAdvert = advert;
        }

        public String getCollectTime() {
            return collectTime;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public String getReadTime() {
            return readTime;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCallbackExtra() {
            return callbackExtra;
        }

        public void setCallbackExtra(String callbackExtra) {
            this.callbackExtra = callbackExtra;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public int getDiggCount() {
            return diggCount;
        }

        public void setDiggCount(int diggCount) {
            this.diggCount = diggCount;
        }

        public int getBuryCount() {
            return buryCount;
        }

        public void setBuryCount(int buryCount) {
            this.buryCount = buryCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public boolean isHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        public String getVideoWatchCount() {
            return videoWatchCount;
        }

        public void setVideoWatchCount(String videoWatchCount) {
            this.videoWatchCount = videoWatchCount;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public String getNid() {
            return nid;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPublistTime() {
            return publistTime;
        }

        public void setPublistTime(String publistTime) {
            this.publistTime = publistTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getImageType() {
            return imageType;
        }

        /**
         * Changing this value alters getBeanType's result for ad rows as well as image rows.
         */
        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public String getImageList() {
            return imageList;
        }

        /**
         * This setter leaves imgRes untouched. If getBeanType has already split an earlier list,
         * it keeps counting the old parts.
         */
        public void setImageList(String imageList) {
            this.imageList = imageList;
        }


        /**
         * Checks run in a fixed order and the first match wins: marker type strings, then the
         * placeholder flag, then the native ad keyed by imageType, then rows with an image URL
         * keyed by imageType and hasVideo, and last the multi-image list. Everything left over
         * returns 0. The method can also write imgRes as a side effect, so calling it is not
         * read-only.
         */
        public int getBeanType() {
            // Calling equals on the constant means a null type simply fails the match instead of
            // throwing.
            if ("REFRESH_FLAG".equals(type)) {//刷新栏
                return -1;
            } else if ("NEWS_ENTRANCE_FLAG".equals(type)) {//新闻入口
                return -2;
            } else if (isPlaceholder()) {
                return -3;
            } else if (mNativeAd != null) {
                // Ad codes by imageType: 3 gives 6, 1 gives 5, 2 gives 8, 5 gives 9 and 6 gives
                // 10. Any other value, such as 0 or 4, gives 7.
                if (imageType == 3) {
                    return 6;
                } else if (imageType == 1) {
                    return 5;
                } else if (imageType == 2) {
                    return 8;
                } else if (imageType == 5) {
                    return 9;
                } else if (imageType == 6) {
                    return 10;
                } else {
                    return 7;
                }
            } else if (!TextUtils.isEmpty(imageUrl)) {//普通新闻类型
                if (imageType == 1) {//单图
                    if (hasVideo) {
                        return 3;//视频
                    } else {
                        return 4;//单图
                    }
                } else if (imageType == 3) {//纯文字
                    return 1;
                }
            }
            // Reached only by non-marker, non-placeholder, non-ad rows that no earlier branch
            // returned for. It needs both imageType 2 and a non-empty imageList.
            if (imageType == 2 && !TextUtils.isEmpty(imageList)) {//多图
                // String.split drops trailing empty strings. So "a;b;c;" gives 3 parts, "a;;b"
                // gives 3 parts including an empty one, and ";;" gives 0 parts.
                if (imgRes == null) {
                    imgRes = imageList.split(";");
                }
                if (imgRes != null) {
                    // Video takes precedence over the image count, so a video row returns 3
                    // whatever the number of parts.
                    if (hasVideo) {
                        return 3;
                    } else if (imgRes.length > 3) {
                        return 1;
                    } else if (imgRes.length == 3) {
                        return 2;
                    } else if (imgRes.length > 0) {
                        return 1;
                    } else {
                        // Reached when the split yields no parts, as with ";;", or when imgRes was
                        // set to an empty array.
                        return 0;
                    }
                }
            }
            // The fallback for every row no branch above returned for, such as one with an empty
            // imageUrl and an imageType other than 2.
            return 0;
        }


        /**
         * Writes most fields, with imgRes expanded through Arrays.toString and object fields
         * through their own toString, where null prints as "null". ClickCount and isScReport are
         * left out.
         */
        @Override
        public String toString() {
            return "NewsMixedBean{" +
                    "diggCount=" + diggCount +
                    ", buryCount=" + buryCount +
                    ", commentCount=" + commentCount +
                    ", hasVideo=" + hasVideo +
                    ", videoWatchCount='" + videoWatchCount + '\'' +
                    ", videoDuration='" + videoDuration + '\'' +
                    ", isAdvert=" + isAdvert +
                    ", nid='" + nid + '\'' +
                    ", title='" + title + '\'' +
                    ", source='" + source + '\'' +
                    ", publistTime='" + publistTime + '\'' +
                    ", description='" + description + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", imageType=" + imageType +
                    ", imageList='" + imageList + '\'' +
                    ", detailUrl='" + detailUrl + '\'' +
                    ", callbackExtra='" + callbackExtra + '\'' +
                    ", type='" + type + '\'' +
                    ", actionType=" + actionType +
                    ", adSourceType=" + adSourceType +
                    ", tags='" + tags + '\'' +
                    ", hoardCount=" + hoardCount +
                    ", imgRes=" + Arrays.toString(imgRes) +
                    ", mNativeAd=" + mNativeAd +
                    ", showAdFlag=" + showAdFlag +
                    ", showAdFlagBg=" + showAdFlagBg +
                    ", hasReport=" + hasReport +
                    ", randomNumber=" + randomNumber +
                    ", hasRead=" + hasRead +
                    ", isNewsShowedInScreen=" + isNewsShowedInScreen +
                    ", isLastRefreshData=" + isLastRefreshData +
                    ", collectTime='" + collectTime + '\'' +
                    ", readTime='" + readTime + '\'' +
                    ", adLogoUrl='" + adLogoUrl + '\'' +
                    ", isCollected=" + isCollected +
                    ", baseIndexTag='" + baseIndexTag + '\'' +
                    ", isShowDelete=" + isShowDelete +
                    ", isWaitingForDelete=" + isWaitingForDelete +
                    ", createTime='" + createTime + '\'' +
                    ", isLiked=" + isLiked +
                    ", isPlaceholder=" + isPlaceholder +
                    ", adSourceBean=" + adSourceBean +
                    ", adConfigName='" + adConfigName + '\'' +
                    ", aggAd=" + aggAd +
                    ", category='" + category + '\'' +
                    '}';
        }
    }
}
