/*
 * Holds a list of news channels plus an update marker string. Each NewsChannelItem carries a
 * title, a category, several integer settings, a read count and an index. Every accessor reads or
 * writes its public field directly, with no checks. Both classes are Serializable, so the channel
 * list can go through Java serialization together with its items.
 */
package com.elvitec.ad.entity;

import java.io.Serializable;
import java.util.List;

public class NewsChannelBean implements Serializable {
    /**
     * May be null until set; getGroup returns the list itself, so changes made through it change
     * this bean.
     */
    public List<NewsChannelItem> Group;
    /**
     * Kept as raw text; nothing here parses or compares it.
     */
    public String UpdateDT;

    public List<NewsChannelItem> getGroup() {
        return Group;
    }

    public String getUpdateDT() {
        return UpdateDT;
    }

    public void setGroup(List<NewsChannelItem> group) {
        Group = group;
    }

    public void setUpdateDT(String updateDT) {
        UpdateDT = updateDT;
    }

    /**
     * Items are printed through NewsChannelItem.toString, and a null Group shows as "null".
     */
    @Override
    public String toString() {
        return "NewsChannelBean{" +
                "Group=" + Group +
                ", UpdateDT='" + UpdateDT + '\'' +
                '}';
    }

    public static class NewsChannelItem implements Serializable {

        /**
         * The log text is labelled ChannelBean and uses capitalized keys such as Title and
         * LableID, which differ from the class and field names, so search logs for these labels.
         */
        @Override
        public String toString() {
            return "ChannelBean{" +
                    "Title='" + title + '\'' +
                    ", Category='" + category + '\'' +
                    ", Fixed=" + fixed +
                    ", LableID=" + lableID +
                    ", Type=" + type +
                    ", DefaultSelect=" + defaultSelect +
                    ", readTimes=" + readTimes +
                    ", channelIndex=" + channelIndex +
                    '}';
        }

        public String title;
        public String category;
        /**
         * These int settings default to 0 when not set; nothing in this class limits their range.
         */
        public int fixed;
        public int lableID;
        public int type;
        public int defaultSelect;
        /**
         * Stored only; nothing in this class increments this count.
         */
        public int readTimes;
        /**
         * Position value stored as given; nothing here keeps indexes unique or in order.
         */
        public int channelIndex;

        public String getCategory() {
            return category;
        }

        public int getChannelIndex() {
            return channelIndex;
        }

        public int getDefaultSelect() {
            return defaultSelect;
        }

        public int getFixed() {
            return fixed;
        }

        public int getLableID() {
            return lableID;
        }

        public int getReadTimes() {
            return readTimes;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setChannelIndex(int channelIndex) {
            this.channelIndex = channelIndex;
        }

        public void setDefaultSelect(int defaultSelect) {
            this.defaultSelect = defaultSelect;
        }

        public void setFixed(int fixed) {
            this.fixed = fixed;
        }

        public void setLableID(int lableID) {
            this.lableID = lableID;
        }

        public void setReadTimes(int readTimes) {
            this.readTimes = readTimes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
