package com.taltalix.m.entity;

/**
 * A live room as tencent_live&a=get_live sends it in err_msg. Display reads the invitation-code
 * flags; LiveController copies the share fields into its statics.
 */
public class LiveDetail {

    private String has_invitation_code;
    private String code_verifyed;
    private String title;
    private String cover_img;
    private String anchor_icon;
    private String anchor_name;
    private String start_time;
    private String description;

    public String getHas_invitation_code() {
        return has_invitation_code;
    }

    public String getCode_verifyed() {
        return code_verifyed;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getAnchor_icon() {
        return anchor_icon;
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getDescription() {
        return description;
    }

    /** The viewer's mute ("speak") and ban ("spurn") flags in a room; "1" means set. */
    public static class UserSpeakSpurnBean {

        private String speak_status;
        private String spurn_status;

        public String getSpeak_status() {
            return speak_status;
        }

        public String getSpurn_status() {
            return spurn_status;
        }
    }
}
