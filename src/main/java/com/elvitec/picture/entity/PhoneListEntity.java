package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The nested FeedbackListBean is not Serializable, so serializing this object with a non-empty
 * feedbackList throws NotSerializableException.
 */
public class PhoneListEntity implements Serializable {

    public String servicePhone;
    public int unreadCount;
    /**
     * May be null until set; getFeedbackList returns whatever was stored without a copy.
     */
    public List<FeedbackListBean> feedbackList;

    public List<FeedbackListBean> getFeedbackList() {
        return feedbackList;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setFeedbackList(List<FeedbackListBean> feedbackList) {
        this.feedbackList = feedbackList;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing PhoneListEntity.
     */
    public static class FeedbackListBean {

        public String content;
        public String createTime;
        public int messageType;
        public int status;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
