/*
 * Plain data holder whose public snake_case field names match the keys of a person-segmentation
 * JSON reply, so Gson can fill it by field name. Each field has a plain getter and setter, and
 * none of them validates or copies its value.
 */
package com.elvitec.baiduai;

/**
 * @Describe 对应baidu AI 的实体类
 *           例如：照片有2人，返回数组为Object{foreground=,labelmap=......}
 */
public class PersonPartitionEntity {
    /**
     * 抠图后原图的抠人像四通道PNG图
     */
    public String foreground;
    /**
     * 抠图后二值化label map，base64编码
     */
    public String labelmap;
    /**
     * 唯一的log id，用于问题定位
     */
    public String log_id;

    /**
     * Holds one bounding box with a score per entry. Gson leaves the array null when the key is
     * absent from the reply.
     */
    public PersonInfo[] person_info;
    /**
     * 人数整型，0为无人
     */
    public int person_num;
    /**
     * 抠图后融合的alpha图,base64编码
     */
    public String scoremap;

    /**
     * Gson fills these doubles by the same key names, and any key missing from the reply leaves
     * its field at 0.
     */
    public static class PersonInfo {
        public double height;
        public double left;
        public double score;
        public double top;
        public double width;

        public double getHeight() {
            return height;
        }

        public double getLeft() {
            return left;
        }

        public double getScore() {
            return score;
        }

        public double getTop() {
            return top;
        }

        public double getWidth() {
            return width;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setLeft(double left) {
            this.left = left;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setTop(double top) {
            this.top = top;
        }

        public void setWidth(double width) {
            this.width = width;
        }
    }

    public String getForeground() {
        return foreground;
    }

    public String getLabelmap() {
        return labelmap;
    }

    public String getLog_id() {
        return log_id;
    }

    /**
     * Returns the array itself, so changes to its elements alter this entity.
     */
    public PersonInfo[] getPerson_info() {
        return person_info;
    }

    public int getPerson_num() {
        return person_num;
    }

    public String getScoremap() {
        return scoremap;
    }

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public void setLabelmap(String labelmap) {
        this.labelmap = labelmap;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setPerson_info(PersonInfo[] person_info) {
        this.person_info = person_info;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public void setScoremap(String scoremap) {
        this.scoremap = scoremap;
    }
}
