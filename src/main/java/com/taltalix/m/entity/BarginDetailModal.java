package com.taltalix.m.entity;

import java.util.List;

/** A bargain's detail: the users who cut the price. */
public class BarginDetailModal {

    private List<KanuserListBean> kanuser_list;

    public List<KanuserListBean> getKanuser_list() {
        return kanuser_list;
    }

    /** A helper: name, avatar URL (wecha_id), time in seconds and the cut in cents (dao). */
    public static class KanuserListBean {

        private String name;
        private String wecha_id;
        private String addtime;
        private String dao;

        public String getName() {
            return name;
        }

        public String getWecha_id() {
            return wecha_id;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDao() {
            return dao;
        }
    }
}
