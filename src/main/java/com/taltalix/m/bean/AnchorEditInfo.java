/*
 * Holds the editable profile of an anchor: text and image fields, counters, feature switches and a
 * list of description images. It only stores values; each getter or setter reads or writes one
 * field and performs no checks.
 */
package com.taltalix.m.bean;

import java.util.List;

public class AnchorEditInfo {
    /**
     * intro_show :
     * cover_img :
     * anchorintro :
     * idcode :
     * avatar :
     * nickname :
     * anchor_tag :
     * anchordesc :
     * anchordesctitle:
     * uid : 2308
     * phone :
     * subscribe_count : 2
     * live_num : 4
     * open_reward : 0
     * open_group : 1
     * coin_name : 豆币
     * coin_num : 0
     */

    private String intro_show;
    private String cover_img;
    private String anchorintro;
    private String idcode;
    private String avatar;
    private String nickname;
    private String anchor_tag;
    private String anchordesc;
    private String anchordesctitle;
    /**
     * uid, open_reward, open_group and coin_num are ints, so a value that is never set reads back
     * as 0 and cannot be told apart from an explicit 0. In the sample, open_reward is 0 and
     * open_group is 1.
     */
    private int uid;
    private String phone;
    /**
     * subscribe_count and live_num are Strings even though the sample holds 2 and 4, so they must
     * be parsed before any arithmetic, unlike the int fields next to them.
     */
    private String subscribe_count;
    private String live_num;
    private int open_reward;
    private int open_group;
    private String coin_name;
    private int coin_num;
    /**
     * The element type is a wildcard, so the list gives no compile-time type for its items.
     * Readers must check or cast each element, and the field stays null if it is never set.
     */
    private List<?> anchordescimgs;

    public String getIntro_show() {
        return intro_show;
    }

    public void setIntro_show(String intro_show) {
        this.intro_show = intro_show;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getAnchorintro() {
        return anchorintro;
    }

    public void setAnchorintro(String anchorintro) {
        this.anchorintro = anchorintro;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAnchor_tag() {
        return anchor_tag;
    }

    public void setAnchor_tag(String anchor_tag) {
        this.anchor_tag = anchor_tag;
    }

    public String getAnchordesc() {
        return anchordesc;
    }

    public void setAnchordesc(String anchordesc) {
        this.anchordesc = anchordesc;
    }

    public String getAnchordesctitle() {
        return anchordesctitle;
    }

    public void setAnchordesctitle(String anchordesctitle) {
        this.anchordesctitle = anchordesctitle;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSubscribe_count() {
        return subscribe_count;
    }

    public void setSubscribe_count(String subscribe_count) {
        this.subscribe_count = subscribe_count;
    }

    public String getLive_num() {
        return live_num;
    }

    public void setLive_num(String live_num) {
        this.live_num = live_num;
    }

    public int getOpen_reward() {
        return open_reward;
    }

    public void setOpen_reward(int open_reward) {
        this.open_reward = open_reward;
    }

    public int getOpen_group() {
        return open_group;
    }

    public void setOpen_group(int open_group) {
        this.open_group = open_group;
    }

    public String getCoin_name() {
        return coin_name;
    }

    public void setCoin_name(String coin_name) {
        this.coin_name = coin_name;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }

    /**
     * sensitive_enable has its accessors here, but its field is declared at the end of the class
     * and is not in the sample list. It is a String, so any flag value arrives as text and must be
     * compared as text.
     */
    public String getSensitive_enable() {
        return sensitive_enable;
    }

    public void setSensitive_enable(String sensitive_enable) {
        this.sensitive_enable = sensitive_enable;
    }

    public List<?> getAnchordescimgs() {
        return anchordescimgs;
    }

    public void setAnchordescimgs(List<?> anchordescimgs) {
        this.anchordescimgs = anchordescimgs;
    }

    private String sensitive_enable;


}
