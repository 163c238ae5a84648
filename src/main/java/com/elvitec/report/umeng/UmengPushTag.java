/*
 * Replaces the device's Umeng push tags with a new list. getServiceTags fetches the tags stored on
 * the server, deletes them through deleTags when there are any, and adds the new list through
 * addPushTag only after a successful delete. If the fetch fails or returns no tags, the new list
 * is added straight away.
 */
package com.elvitec.report.umeng;

import com.angogo.framework.BaseApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.List;

/**
 * 友盟标签
 */
public class UmengPushTag {


  public void addPushTag(List<String> tagList) {
    // Null or empty lists are skipped, and the result of the add call is ignored.
    if (tagList != null && tagList.size() > 0) {
      String[] tags = tagList.toArray(new String[0]);
      PushAgent.getInstance(BaseApplication.getInstance())
          .getTagManager()
          .addTags(new TagManager.TCallBack() {
                     @Override
                     public void onMessage(boolean isSuccess, ITagManager.Result result) {
                     }
                   }
              , tags);
    }
  }

  //删除服务端已有标签，成功后添加新标签
  public void deleTags(List<String> serviceTagList, List<String> tagList) {
    if (serviceTagList != null && serviceTagList.size() > 0) {
      String[] tags = serviceTagList.toArray(new String[0]);
      PushAgent.getInstance(BaseApplication.getInstance())
          .getTagManager().deleteTags(new TagManager.TCallBack() {
        @Override
        public void onMessage(boolean isSuccess, ITagManager.Result result) {
          // When the delete fails, the new tags are not added.
          if (isSuccess) addPushTag(tagList);
        }
      }, tags);
    }
  }

  public void getServiceTags(List<String> tagList) {

    PushAgent.getInstance(BaseApplication.getInstance())
        .getTagManager().getTags(new TagManager.TagListCallBack() {
      // tagList_service is the server's current list, and the outer tagList is the list to apply.
      @Override public void onMessage(boolean isSuccess, List<String> tagList_service) {

        if (isSuccess) {
          if (tagList_service != null && tagList_service.size() > 0) {
            //删除已有tag
            deleTags(tagList_service, tagList);
          } else {
            //没有已有标签时，直接添加
            addPushTag(tagList);
          }
        } else {
          addPushTag(tagList);
        }
      }
    });
  }
}
