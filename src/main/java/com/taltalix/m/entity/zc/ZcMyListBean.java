/*
 * Read-only page data for a user's post list, except for two setters on ListBean. ZcMyListBean
 * holds the page's posts, the header's UserinfoBean and the chat identity in UserIMInfoBean.
 * Values are filled by reflection, such as a JSON mapper matching the snake_case names, since no
 * constructor takes them. Absent keys read back as null, or 0 for liked. Each post may carry a
 * FilesBean list whose type codes differ from the post's own filetype code.
 */
package com.taltalix.m.entity.zc;

import java.util.List;

/** One page of a user's posts, with the user's header data and IM identity. */
public class ZcMyListBean {

    /**
     * Null when the page has no list key; an empty page may come back as null rather than as an
     * empty list.
     */
    private List<ListBean> list;
    private UserinfoBean userinfo;
    private UserIMInfoBean user_im_info;

    public List<ListBean> getList() {
        return list;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public UserIMInfoBean getUser_im_info() {
        return user_im_info;
    }

    /**
     * One post. Only liked and like_num have setters, so a like toggle can update the row in place
     * without reloading the page.
     */
    public static class ListBean {
        private String id;
        /** "2" for a video post. */
        private String filetype;
        /** "0" when not pinned. */
        private String user_toptime;
        /**
         * Held as an int, unlike the counts beside it, which are strings.
         */
        private int liked;
        /**
         * The count is text, so a caller changing it parses, adjusts and writes back; for example,
         * "12" after a like becomes "13".
         */
        private String like_num;
        private String comment_num;
        private String title;
        /**
         * Null when the post has no files.
         */
        private List<FilesBean> files;

        public String getId() {
            return id;
        }

        public String getFiletype() {
            return filetype;
        }

        public String getUser_toptime() {
            return user_toptime;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getTitle() {
            return title;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        /**
         * A single attachment of a post: its path, its thumbnail and a type code.
         */
        public static class FilesBean {
            private String file_path;
            private String thumb;
            /** "1" for a video file. */
            private String type;

            public String getFile_path() {
                return file_path;
            }

            public String getThumb() {
                return thumb;
            }

            public String getType() {
                return type;
            }
        }
    }

    /**
     * Header data of the user whose posts are listed. Every count is a String as sent, for example
     * fanscount, so arithmetic on a count needs parsing first.
     */
    public static class UserinfoBean {
        private String uid;
        private String ismyself;
        private String is_anchor;
        private String cover_img;
        private String avatar;
        private String nickname;
        private String subscribecount;
        private String fanscount;
        private String getlike_num;
        private String outlike_num;
        private String subscribe_btn;
        private String is_subscribe;
        private String onshelfcount;
        private String offshelfcount;

        public String getUid() {
            return uid;
        }

        public String getIsmyself() {
            return ismyself;
        }

        public String getIs_anchor() {
            return is_anchor;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSubscribecount() {
            return subscribecount;
        }

        public String getFanscount() {
            return fanscount;
        }

        public String getGetlike_num() {
            return getlike_num;
        }

        public String getOutlike_num() {
            return outlike_num;
        }

        public String getSubscribe_btn() {
            return subscribe_btn;
        }

        public String getIs_subscribe() {
            return is_subscribe;
        }

        public String getOnshelfcount() {
            return onshelfcount;
        }

        public String getOffshelfcount() {
            return offshelfcount;
        }
    }

    /**
     * Identity the chat layer uses for this user: signature, nickname and head image, all passed
     * through unchanged.
     */
    public static class UserIMInfoBean {
        private String user_sign;
        private String user_nickname;
        private String user_headimg;

        public String getUser_sign() {
            return user_sign;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_headimg() {
            return user_headimg;
        }
    }
}
