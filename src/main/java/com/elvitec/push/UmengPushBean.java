/*
 * Flattens a Umeng push message into typed fields. String values are copied by key from the
 * message's extra map, numeric values are parsed from their string form, and activity comes from
 * the message itself. Each numeric parse is wrapped on its own, so one bad or missing value leaves
 * only that field at 0. The bean is Serializable, and toString lists every field except labelId,
 * templateId and SmarTtype.
 */
package com.elvitec.push;

import com.umeng.message.entity.UMessage;

import java.io.Serializable;

public class UmengPushBean implements Serializable {
  public String url;
  public String cover;
  public String title;
  public int diggCount;
  public int commentCount;
  public int shareCount;
  public String shareUrl;
  public String username;
  public String userAvatar;
  public String videoApiUrl;
  public String videoShowUrl;
  public String videoDuration;
  public int type;
  public String clickUrl;
  public int width;
  public int height;
  public String videoid;
  public int videoWatchCount;
  public long garbageSize;
  //清理推荐打开激活页面时显示
  public String clean_content;
  /** 待打开的activity */
  public String activity;
  /** 清理推荐功能时，清理推荐类型 */
  public int clean_action;
  /**
   * key渠道定制
   */
  public int key_channel_scheme;

  //模板编号
  public int labelId;
  //模板ID
  public int templateId;
  //智能模板类型
  public int SmarTtype;

  /**
   * Expects a message with a non-null extra map, since every lookup below dereferences it. Missing
   * keys leave the string fields null.
   */
  public UmengPushBean(UMessage message) {
    url = message.extra.get("url");
    cover = message.extra.get("cover");
    title = message.extra.get("title");
    try {
      // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text. So
      // an absent key and a value such as "12k" both leave diggCount at 0, while "12" gives 12.
      // The same holds for every parse below.
      diggCount = Integer.parseInt(message.extra.get("diggCount"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    try {
      commentCount = Integer.parseInt(message.extra.get("commentCount"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    try {
      shareCount = Integer.parseInt(message.extra.get("shareCount"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    shareUrl = message.extra.get("shareUrl");
    username = message.extra.get("username");
    userAvatar = message.extra.get("userAvatar");
    videoApiUrl = message.extra.get("videoApiUrl");
    videoShowUrl = message.extra.get("videoShowUrl");
    videoDuration = message.extra.get("videoDuration");
    try {
      type = Integer.parseInt(message.extra.get("type"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    clickUrl = message.extra.get("clickUrl");
    try {
      width = Integer.parseInt(message.extra.get("width"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    try {
      height = Integer.parseInt(message.extra.get("height"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    videoid = message.extra.get("videoid");
    try {
      videoWatchCount = Integer.parseInt(message.extra.get("videoWatchCount"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    try {
      clean_action = Integer.parseInt(message.extra.get("clean_action"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    try {
      key_channel_scheme = Integer.parseInt(message.extra.get("key_channel_scheme"));
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    // activity is taken from the message itself, not from the extra map. PushReceiveUtil matches
    // it against the push screen's class name.
    activity = message.activity;
    clean_content = message.extra.get("clean_content");

    // These three parses swallow failures silently, unlike the earlier ones that print the stack
    // trace. A missing key still leaves the field at 0.
    try {
      labelId = Integer.parseInt(message.extra.get("labelId"));
    } catch (NumberFormatException e) {
    }
    try {
      templateId = Integer.parseInt(message.extra.get("templateId"));
    } catch (NumberFormatException e) {
    }
    try {
      SmarTtype = Integer.parseInt(message.extra.get("SmarTtype"));
    } catch (NumberFormatException e) {
    }
  }

  @Override
  public String toString() {
    return "UmengPushBean{" +
        "url='" + url + '\'' +
        ", cover='" + cover + '\'' +
        ", title='" + title + '\'' +
        ", diggCount=" + diggCount +
        ", commentCount=" + commentCount +
        ", shareCount=" + shareCount +
        ", shareUrl='" + shareUrl + '\'' +
        ", username='" + username + '\'' +
        ", userAvatar='" + userAvatar + '\'' +
        ", videoApiUrl='" + videoApiUrl + '\'' +
        ", videoShowUrl='" + videoShowUrl + '\'' +
        ", videoDuration='" + videoDuration + '\'' +
        ", type=" + type +
        ", clickUrl='" + clickUrl + '\'' +
        ", width=" + width +
        ", height=" + height +
        ", videoid='" + videoid + '\'' +
        ", videoWatchCount=" + videoWatchCount +
        ", garbageSize=" + garbageSize +
        ", clean_content='" + clean_content + '\'' +
        ", activity='" + activity + '\'' +
        ", clean_action=" + clean_action +
        ", key_channel_scheme=" + key_channel_scheme +
        '}';
  }
}
