package com.taltalix.m.entity.society;

import java.util.List;

/** One page of a post's comments, or of the replies to one comment. */
public class SocietyCommentBean {

    private boolean next_page;
    private List<ListBean> list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String avatar;
        private String nickname;
        private String content;
        private String addtime;
        private String likenum;
        private int ismylike;
        private String reply_comment_total;
        private ReplyedUserBean replyed_user;
        /** The replies loaded so far (all pages joined), kept on the client; not sent by the server. */
        private transient SocietyCommentBean societyCommentBean;
        /** The last reply page loaded, kept on the client. */
        private transient int replyPage;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getLikenum() {
            return likenum;
        }

        public void setLikenum(String likenum) {
            this.likenum = likenum;
        }

        public int getIsmylike() {
            return ismylike;
        }

        public void setIsmylike(int ismylike) {
            this.ismylike = ismylike;
        }

        public String getReply_comment_total() {
            return reply_comment_total;
        }

        public ReplyedUserBean getReplyed_user() {
            return replyed_user;
        }

        public SocietyCommentBean getSocietyCommentBean() {
            return societyCommentBean;
        }

        public int getReplyPage() {
            return replyPage;
        }

        /** Joins a loaded page of replies to those already loaded. */
        public void addReplyPage(int page, SocietyCommentBean replies) {
            if (societyCommentBean == null || page == 1) {
                societyCommentBean = replies;
            } else {
                societyCommentBean.list.addAll(replies.list);
                societyCommentBean.next_page = replies.next_page;
            }
            replyPage = page;
        }
    }

    public static class ReplyedUserBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
