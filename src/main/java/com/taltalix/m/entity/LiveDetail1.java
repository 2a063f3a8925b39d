package com.taltalix.m.entity;

/** The whole get_live body, read for the room status and the viewer's mute/ban flags. */
public class LiveDetail1 {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /** "0" not started, "1" live, "2" ended. */
        private String status;
        private LiveDetail.UserSpeakSpurnBean user_speak_spurn;

        public String getStatus() {
            return status;
        }

        public LiveDetail.UserSpeakSpurnBean getUser_speak_spurn() {
            return user_speak_spurn;
        }
    }
}
