/*
 * Models a profile JSON response, and the status object nested inside it, as plain beans that Gson
 * fills by reflection and that Java serialization can carry between components. Gson writes the
 * public fields directly and skips the setters. Callers then read either the fields or the
 * matching getters, which return them unchanged. The outer profile holds at most one
 * InsecurityBean and one StatusBean. StatusBean in turn holds optional comment-management,
 * visibility and annotation beans, and each of them stays null when its key is missing. No method
 * validates, converts or links values, so paired fields such as id and idstr agree only if the
 * source JSON makes them agree; and with no serialVersionUID declared, the runtime derives one
 * from the class shape, so changing members changes that identity.
 */
package com.elvitec.picture.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson data holder for a user profile: each public field is filled from the JSON key of the same
 * name, so renaming a field silently stops it being read. Implements Serializable so it can travel
 * in an Intent or Bundle; the nested bean types implement it too, so non-null insecurity or status
 * objects travel with it.
 */
public class WbUserInfoEntity implements Serializable {

    /**
     * Held as a long, so any JSON id up to 9223372036854775807 parses. idstr is a separate text
     * field, and nothing here checks that the two agree or derives one from the other.
     */
    public long id;
    public String idstr;
    /**
     * Java reserves the word class, so this annotation binds the JSON key "class" to classX.
     * Renaming classX does no harm, but changing the annotation string stops the key being read.
     * Gson's toJson also writes the value back under "class". Example: {"class":1} leaves classX
     * equal to 1.
     */
    @SerializedName("class")
    public int classX;
    public String screen_name;
    public String name;
    public String province;
    public String city;
    public String location;
    public String description;
    public String url;
    public String profile_image_url;
    public String profile_url;
    public String domain;
    public String weihao;
    public String gender;
    /**
     * Count fields are plain int. A missing key leaves 0, which looks the same as a real zero. A
     * JSON number above 2147483647 makes Gson fail the whole parse rather than wrap around.
     */
    public int followers_count;
    public int friends_count;
    public int pagefriends_count;
    public int statuses_count;
    public int video_status_count;
    public int video_play_count;
    public int favourites_count;
    /**
     * Kept as the raw text from the JSON, with no date parsing here, so any sorting or
     * reformatting by time must parse this string first.
     */
    public String created_at;
    /**
     * Boolean flags default to false when their key is absent, so false cannot tell a missing key
     * from a value sent as false.
     */
    public boolean following;
    public boolean allow_all_act_msg;
    public boolean geo_enabled;
    public boolean verified;
    public int verified_type;
    public String remark;
    /**
     * Stays null when the JSON has no insecurity object or sends null, so callers must check it
     * before reading sexual_content.
     */
    public InsecurityBean insecurity;
    /**
     * Nested status object. It is null when the key is absent or null, so anyone using getStatus()
     * must check before reading its fields.
     */
    public StatusBean status;
    public boolean allow_all_comment;
    public String avatar_large;
    public String avatar_hd;
    public boolean like;
    public boolean like_me;
    public int planet_video;
    public boolean special_follow;
    public int svip;
    public int star;
    public boolean follow_me;
    public int urank;
    public int mbtype;
    public int mbrank;
    public String verified_trade;
    public String verified_reason;
    public String verified_reason_url;
    public int is_teenager;
    public int is_guardian;
    public int is_teenager_list;
    public int pc_new;
    public int live_status;
    public int online_status;
    public int block_word;
    public String lang;
    public int block_app;
    public int credit_score;
    public int bi_followers_count;
    public String verified_source;
    public String verified_source_url;
    public int user_ability;
    public int vclub_member;
    public int user_ability_extend;
    public int video_mark;
    public int story_read_state;

    /**
     * Getters in this class return the field as it is, with no default and no copy. A missing
     * String or object key therefore comes back as null, and because the fields are public too,
     * these methods add no guard over direct access.
     */
    public String getAvatar_hd() {
        return avatar_hd;
    }

    public String getAvatar_large() {
        return avatar_large;
    }

    public int getBi_followers_count() {
        return bi_followers_count;
    }

    public int getBlock_app() {
        return block_app;
    }

    public int getBlock_word() {
        return block_word;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the value read from the JSON key "class". The getter name follows the Java field,
     * not the key.
     */
    public int getClassX() {
        return classX;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCredit_score() {
        return credit_score;
    }

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public int getFavourites_count() {
        return favourites_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public String getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getIdstr() {
        return idstr;
    }

    public InsecurityBean getInsecurity() {
        return insecurity;
    }

    public int getIs_guardian() {
        return is_guardian;
    }

    public int getIs_teenager() {
        return is_teenager;
    }

    public int getIs_teenager_list() {
        return is_teenager_list;
    }

    public String getLang() {
        return lang;
    }

    public int getLive_status() {
        return live_status;
    }

    public String getLocation() {
        return location;
    }

    public int getMbrank() {
        return mbrank;
    }

    public int getMbtype() {
        return mbtype;
    }

    public String getName() {
        return name;
    }

    public int getOnline_status() {
        return online_status;
    }

    public int getPagefriends_count() {
        return pagefriends_count;
    }

    public int getPc_new() {
        return pc_new;
    }

    public int getPlanet_video() {
        return planet_video;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Reads ptype, which is declared at the very end of the class after StatusBean. Instance
     * methods may use a field declared later in the text, so this compiles and behaves like any
     * other getter here.
     */
    public int getPtype() {
        return ptype;
    }

    public String getRemark() {
        return remark;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public int getStar() {
        return star;
    }

    public StatusBean getStatus() {
        return status;
    }

    public int getStatuses_count() {
        return statuses_count;
    }

    public int getStory_read_state() {
        return story_read_state;
    }

    public int getSvip() {
        return svip;
    }

    public int getUrank() {
        return urank;
    }

    public String getUrl() {
        return url;
    }

    public int getUser_ability() {
        return user_ability;
    }

    public int getUser_ability_extend() {
        return user_ability_extend;
    }

    public int getVclub_member() {
        return vclub_member;
    }

    public String getVerified_reason() {
        return verified_reason;
    }

    public String getVerified_reason_url() {
        return verified_reason_url;
    }

    public String getVerified_source() {
        return verified_source;
    }

    public String getVerified_source_url() {
        return verified_source_url;
    }

    public String getVerified_trade() {
        return verified_trade;
    }

    public int getVerified_type() {
        return verified_type;
    }

    public int getVideo_mark() {
        return video_mark;
    }

    public int getVideo_play_count() {
        return video_play_count;
    }

    public int getVideo_status_count() {
        return video_status_count;
    }

    public String getWeihao() {
        return weihao;
    }

    public boolean isAllow_all_act_msg() {
        return allow_all_act_msg;
    }

    public boolean isAllow_all_comment() {
        return allow_all_comment;
    }

    public boolean isFollow_me() {
        return follow_me;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isGeo_enabled() {
        return geo_enabled;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isLike_me() {
        return like_me;
    }

    public boolean isSpecial_follow() {
        return special_follow;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Setters assign without validation or null checks. Gson does not call them when parsing, so
     * they matter only to code that builds or edits a profile by hand afterwards.
     */
    public void setAllow_all_act_msg(boolean allow_all_act_msg) {
        this.allow_all_act_msg = allow_all_act_msg;
    }

    public void setAllow_all_comment(boolean allow_all_comment) {
        this.allow_all_comment = allow_all_comment;
    }

    public void setAvatar_hd(String avatar_hd) {
        this.avatar_hd = avatar_hd;
    }

    public void setAvatar_large(String avatar_large) {
        this.avatar_large = avatar_large;
    }

    public void setBi_followers_count(int bi_followers_count) {
        this.bi_followers_count = bi_followers_count;
    }

    public void setBlock_app(int block_app) {
        this.block_app = block_app;
    }

    public void setBlock_word(int block_word) {
        this.block_word = block_word;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Sets the value that a later toJson call writes under the key "class", not under "classX".
     */
    public void setClassX(int classX) {
        this.classX = classX;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_score(int credit_score) {
        this.credit_score = credit_score;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFavourites_count(int favourites_count) {
        this.favourites_count = favourites_count;
    }

    public void setFollow_me(boolean follow_me) {
        this.follow_me = follow_me;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGeo_enabled(boolean geo_enabled) {
        this.geo_enabled = geo_enabled;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdstr(String idstr) {
        this.idstr = idstr;
    }

    /**
     * Stores the caller's instance itself, so later changes to that InsecurityBean show through
     * this profile, and the object is serialized along with it.
     */
    public void setInsecurity(InsecurityBean insecurity) {
        this.insecurity = insecurity;
    }

    public void setIs_guardian(int is_guardian) {
        this.is_guardian = is_guardian;
    }

    public void setIs_teenager(int is_teenager) {
        this.is_teenager = is_teenager;
    }

    public void setIs_teenager_list(int is_teenager_list) {
        this.is_teenager_list = is_teenager_list;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLike_me(boolean like_me) {
        this.like_me = like_me;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMbrank(int mbrank) {
        this.mbrank = mbrank;
    }

    public void setMbtype(int mbtype) {
        this.mbtype = mbtype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setPagefriends_count(int pagefriends_count) {
        this.pagefriends_count = pagefriends_count;
    }

    public void setPc_new(int pc_new) {
        this.pc_new = pc_new;
    }

    public void setPlanet_video(int planet_video) {
        this.planet_video = planet_video;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setSpecial_follow(boolean special_follow) {
        this.special_follow = special_follow;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * Like setInsecurity, keeps the given reference. Passing null makes getStatus() return null
     * from then on.
     */
    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public void setStatuses_count(int statuses_count) {
        this.statuses_count = statuses_count;
    }

    public void setStory_read_state(int story_read_state) {
        this.story_read_state = story_read_state;
    }

    public void setSvip(int svip) {
        this.svip = svip;
    }

    public void setUrank(int urank) {
        this.urank = urank;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_ability(int user_ability) {
        this.user_ability = user_ability;
    }

    public void setUser_ability_extend(int user_ability_extend) {
        this.user_ability_extend = user_ability_extend;
    }

    public void setVclub_member(int vclub_member) {
        this.vclub_member = vclub_member;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setVerified_reason(String verified_reason) {
        this.verified_reason = verified_reason;
    }

    public void setVerified_reason_url(String verified_reason_url) {
        this.verified_reason_url = verified_reason_url;
    }

    public void setVerified_source(String verified_source) {
        this.verified_source = verified_source;
    }

    public void setVerified_source_url(String verified_source_url) {
        this.verified_source_url = verified_source_url;
    }

    public void setVerified_trade(String verified_trade) {
        this.verified_trade = verified_trade;
    }

    public void setVerified_type(int verified_type) {
        this.verified_type = verified_type;
    }

    public void setVideo_mark(int video_mark) {
        this.video_mark = video_mark;
    }

    public void setVideo_play_count(int video_play_count) {
        this.video_play_count = video_play_count;
    }

    public void setVideo_status_count(int video_status_count) {
        this.video_status_count = video_status_count;
    }

    public void setWeihao(String weihao) {
        this.weihao = weihao;
    }

    /**
     * Nested JSON object with a single flag.
     */
    public static class InsecurityBean implements Serializable {
        /**
         * Only field of the nested object. It reads false both when the JSON sends false and when
         * the key is missing.
         */
        public boolean sexual_content;

        public boolean isSexual_content() {
            return sexual_content;
        }

        public void setSexual_content(boolean sexual_content) {
            this.sexual_content = sexual_content;
        }
    }

    /**
     * Static nested class, so Gson can create it without an enclosing profile, and Java
     * serialization writes it without an outer instance attached. The same key-equals-field-name
     * binding applies to every field below.
     */
    public static class StatusBean implements Serializable {
        public String created_at;
        /**
         * Numeric status id. idstr, mid and rid are separate text fields, and nothing here derives
         * any of them from id.
         */
        public long id;
        public String rid;
        public String mid;
        public String idstr;
        public boolean can_edit;
        public int show_additional_indication;
        public String text;
        public int textLength;
        public String source;
        public int source_allowclick;
        public int source_type;
        public boolean favorited;
        public boolean truncated;
        /**
         * Reply references are kept as text. Gson also accepts a JSON number for a String field
         * and stores its text, so 0 becomes "0". An absent key leaves null.
         */
        public String in_reply_to_status_id;
        public String in_reply_to_user_id;
        public String in_reply_to_screen_name;
        /**
         * Declared as Object, so Gson has no target type and builds a generic value. A JSON object
         * becomes a map, an array becomes a list, a number becomes a Double (5 arrives as 5.0),
         * and null stays null. Callers must check the runtime type before casting.
         */
        public Object geo;
        public boolean is_paid;
        public int mblog_vip_type;
        public int reposts_count;
        public int comments_count;
        public int attitudes_count;
        public int pending_approval_count;
        /**
         * The JSON key is literally "isLongText", so the field keeps that name and its accessor
         * reads isIsLongText. Renaming the field to longText would leave it always false after
         * parsing.
         */
        public boolean isLongText;
        public int positive_recom_flag;
        public int is_show_bulletin;
        /**
         * Null when the key is missing. Otherwise it holds the two int settings read from the
         * nested object.
         */
        public CommentManageInfoBean comment_manage_info;
        public int content_auth;
        public String gif_ids;

        public int more_info_type;
        public int mblogtype;
        public int reward_exhibition_type;

        public int hide_flag;
        public int mlevel;
        public VisibleBean visible;
        /**
         * A long rather than an int, so values beyond 2147483647 parse here where they would fail
         * in the int fields.
         */
        public long biz_feature;
        /**
         * The element type is fixed to Integer, so Gson converts each entry. For example, [3, 7]
         * gives a list holding 3 and 7, while an entry outside int range fails the parse.
         */
        public List<Integer> biz_ids;
        public int hasActionTypeCard;

        /**
         * A count held apart from pic_urls. Nothing keeps it equal to the size of that list, so
         * code showing pictures should decide which of the two it trusts.
         */
        public int pic_num;

        public boolean isIsLongText() {
            return isLongText;
        }

        public void setIsLongText(boolean isLongText) {
            this.isLongText = isLongText;
        }

        /**
         * The wildcard element type gives Gson no target class, so each element is built
         * generically. An object element becomes a map keyed by its JSON names, a string stays a
         * String, and a number such as 2 becomes the Double 2.0. A missing key leaves the list
         * null, not empty.
         */
        public List<?> pic_urls;
        public List<?> hot_weibo_tags;
        public List<?> text_tag_tips;
        public List<?> darwin_tags;

        public int userType;

        /**
         * A typed list, so each element becomes a full AnnotationsBean. It is null when the key is
         * missing and an empty list for [].
         */
        public List<AnnotationsBean> annotations;

        /**
         * As in the outer class, accessors here pass fields through unchanged. The List getters
         * hand out the stored list itself, so adding or removing elements through them changes
         * this status.
         */
        public String getCreated_at() {
            return created_at;
        }

        public List<AnnotationsBean> getAnnotations() {
            return annotations;
        }

        public int getAttitudes_count() {
            return attitudes_count;
        }

        public long getBiz_feature() {
            return biz_feature;
        }

        public List<Integer> getBiz_ids() {
            return biz_ids;
        }

        public CommentManageInfoBean getComment_manage_info() {
            return comment_manage_info;
        }

        public int getComments_count() {
            return comments_count;
        }

        public int getContent_auth() {
            return content_auth;
        }

        public List<?> getDarwin_tags() {
            return darwin_tags;
        }

        public Object getGeo() {
            return geo;
        }

        public String getGif_ids() {
            return gif_ids;
        }

        public int getHasActionTypeCard() {
            return hasActionTypeCard;
        }

        public int getHide_flag() {
            return hide_flag;
        }

        public List<?> getHot_weibo_tags() {
            return hot_weibo_tags;
        }

        public long getId() {
            return id;
        }

        public String getIdstr() {
            return idstr;
        }

        public int getIs_show_bulletin() {
            return is_show_bulletin;
        }

        public int getMblog_vip_type() {
            return mblog_vip_type;
        }

        public int getMblogtype() {
            return mblogtype;
        }

        public String getMid() {
            return mid;
        }

        public int getMlevel() {
            return mlevel;
        }

        public int getMore_info_type() {
            return more_info_type;
        }

        public int getPending_approval_count() {
            return pending_approval_count;
        }

        public int getPic_num() {
            return pic_num;
        }

        public List<?> getPic_urls() {
            return pic_urls;
        }

        public int getPositive_recom_flag() {
            return positive_recom_flag;
        }

        public int getReposts_count() {
            return reposts_count;
        }

        public int getReward_exhibition_type() {
            return reward_exhibition_type;
        }

        public String getRid() {
            return rid;
        }

        public int getShow_additional_indication() {
            return show_additional_indication;
        }

        public String getSource() {
            return source;
        }

        public int getSource_allowclick() {
            return source_allowclick;
        }

        public int getSource_type() {
            return source_type;
        }

        public String getText() {
            return text;
        }

        public int getTextLength() {
            return textLength;
        }

        public List<?> getText_tag_tips() {
            return text_tag_tips;
        }

        public int getUserType() {
            return userType;
        }

        public VisibleBean getVisible() {
            return visible;
        }

        public boolean isCan_edit() {
            return can_edit;
        }

        public boolean isFavorited() {
            return favorited;
        }

        public boolean isIs_paid() {
            return is_paid;
        }

        public boolean isTruncated() {
            return truncated;
        }

        /**
         * Keeps the caller's list reference without copying, so the caller and this bean share one
         * list from then on.
         */
        public void setAnnotations(List<AnnotationsBean> annotations) {
            this.annotations = annotations;
        }

        public void setAttitudes_count(int attitudes_count) {
            this.attitudes_count = attitudes_count;
        }

        public void setBiz_feature(long biz_feature) {
            this.biz_feature = biz_feature;
        }

        public void setBiz_ids(List<Integer> biz_ids) {
            this.biz_ids = biz_ids;
        }

        public void setCan_edit(boolean can_edit) {
            this.can_edit = can_edit;
        }

        public void setComment_manage_info(CommentManageInfoBean comment_manage_info) {
            this.comment_manage_info = comment_manage_info;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public void setContent_auth(int content_auth) {
            this.content_auth = content_auth;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Accepts any list, since the field's element type is a wildcard. Code reading it back
         * must still check each element's runtime type.
         */
        public void setDarwin_tags(List<?> darwin_tags) {
            this.darwin_tags = darwin_tags;
        }

        public void setFavorited(boolean favorited) {
            this.favorited = favorited;
        }

        public void setGeo(Object geo) {
            this.geo = geo;
        }

        public void setGif_ids(String gif_ids) {
            this.gif_ids = gif_ids;
        }

        public void setHasActionTypeCard(int hasActionTypeCard) {
            this.hasActionTypeCard = hasActionTypeCard;
        }

        public void setHide_flag(int hide_flag) {
            this.hide_flag = hide_flag;
        }

        public void setHot_weibo_tags(List<?> hot_weibo_tags) {
            this.hot_weibo_tags = hot_weibo_tags;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIdstr(String idstr) {
            this.idstr = idstr;
        }

        public void setIs_paid(boolean is_paid) {
            this.is_paid = is_paid;
        }

        public void setIs_show_bulletin(int is_show_bulletin) {
            this.is_show_bulletin = is_show_bulletin;
        }

        public void setMblog_vip_type(int mblog_vip_type) {
            this.mblog_vip_type = mblog_vip_type;
        }

        public void setMblogtype(int mblogtype) {
            this.mblogtype = mblogtype;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setMlevel(int mlevel) {
            this.mlevel = mlevel;
        }

        public void setMore_info_type(int more_info_type) {
            this.more_info_type = more_info_type;
        }

        public void setPending_approval_count(int pending_approval_count) {
            this.pending_approval_count = pending_approval_count;
        }

        public void setPic_num(int pic_num) {
            this.pic_num = pic_num;
        }

        public void setPic_urls(List<?> pic_urls) {
            this.pic_urls = pic_urls;
        }

        public void setPositive_recom_flag(int positive_recom_flag) {
            this.positive_recom_flag = positive_recom_flag;
        }

        public void setReposts_count(int reposts_count) {
            this.reposts_count = reposts_count;
        }

        public void setReward_exhibition_type(int reward_exhibition_type) {
            this.reward_exhibition_type = reward_exhibition_type;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public void setShow_additional_indication(int show_additional_indication) {
            this.show_additional_indication = show_additional_indication;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSource_allowclick(int source_allowclick) {
            this.source_allowclick = source_allowclick;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextLength(int textLength) {
            this.textLength = textLength;
        }

        public void setText_tag_tips(List<?> text_tag_tips) {
            this.text_tag_tips = text_tag_tips;
        }

        public void setTruncated(boolean truncated) {
            this.truncated = truncated;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setVisible(VisibleBean visible) {
            this.visible = visible;
        }

        public String getIn_reply_to_screen_name() {
            return in_reply_to_screen_name;
        }

        public String getIn_reply_to_status_id() {
            return in_reply_to_status_id;
        }

        public String getIn_reply_to_user_id() {
            return in_reply_to_user_id;
        }

        public void setIn_reply_to_screen_name(String in_reply_to_screen_name) {
            this.in_reply_to_screen_name = in_reply_to_screen_name;
        }

        public void setIn_reply_to_status_id(String in_reply_to_status_id) {
            this.in_reply_to_status_id = in_reply_to_status_id;
        }

        public void setIn_reply_to_user_id(String in_reply_to_user_id) {
            this.in_reply_to_user_id = in_reply_to_user_id;
        }


        /**
         * Static nested inside StatusBean. Both ints default to 0 when their keys are missing, and
         * the object itself is absent when comment_manage_info is not in the JSON.
         */
        public static class CommentManageInfoBean implements Serializable {
            public int comment_permission_type;
            public int approval_comment_type;

            public int getApproval_comment_type() {
                return approval_comment_type;
            }

            public int getComment_permission_type() {
                return comment_permission_type;
            }

            public void setApproval_comment_type(int approval_comment_type) {
                this.approval_comment_type = approval_comment_type;
            }

            public void setComment_permission_type(int comment_permission_type) {
                this.comment_permission_type = comment_permission_type;
            }
        }

        /**
         * Holds two int settings read from the status's visible object. An absent key reads as 0,
         * and an absent object leaves StatusBean.visible null.
         */
        public static class VisibleBean implements Serializable {
            public int type;
            public int list_id;

            public int getList_id() {
                return list_id;
            }

            public int getType() {
                return type;
            }

            public void setList_id(int list_id) {
                this.list_id = list_id;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Each element of the annotations array maps to one of these. Gson drops any other keys in
         * an element, so only mapi_request survives parsing and reserialization.
         */
        public static class AnnotationsBean implements Serializable {
            public boolean mapi_request;

            public boolean isMapi_request() {
                return mapi_request;
            }

            public void setMapi_request(boolean mapi_request) {
                this.mapi_request = mapi_request;
            }
        }
    }

    /**
     * Declared after the nested types but still an ordinary instance field of the profile. Gson
     * binds it from the "ptype" key whatever its position, and getPtype/setPtype earlier in the
     * class read and write it.
     */
    public int ptype;

}
