/*
 * Wraps a list of RecordListBean rows, each holding a replay's id, title, cover image, start time
 * and view count as strings. Getters only; an unset list reads as null.
 */
package com.taltalix.m.entity;

import java.util.List;

/** An anchor's past lives (replays), one page. */
public class RecordBean {

    private List<RecordListBean> record_list;

    public List<RecordListBean> getRecord_list() {
        return record_list;
    }

    public static class RecordListBean {
        private String id;
        private String title;
        private String cover_img;
        private String start_time;
        /**
         * The view count is text; parse it before comparing or sorting by it.
         */
        private String view_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getView_num() {
            return view_num;
        }
    }
}
