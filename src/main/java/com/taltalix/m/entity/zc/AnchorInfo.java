/*
 * Read-only holders for a creator's header reply. AnchorInfo nests a list of LiveBean, each with
 * its own ProductsBean list, and one AnchorPageSetBean of display flags. No class has a setter or
 * constructor, so values arrive only through reflection, such as a JSON mapper matching the
 * snake_case field names. Every getter returns its field as stored, so any key missing from the
 * reply reads back as null, or 0 for an int.
 */
package com.taltalix.m.entity.zc;

import java.util.List;

/** A creator's page header: the anchor's lives, ids, intro and which tabs show. */
public class AnchorInfo {

    /**
     * Null when the reply has no live key; callers must check before iterating.
     */
    private List<LiveBean> live;
    private String live_personal_messages;
    private AnchorPageSetBean anchorPageSetBean;
    /**
     * Flags here are kept as text, so compare them with equals on the string value rather than as
     * numbers or booleans.
     */
    private String ismyself;
    private String is_anchor;
    private String anchordesctitle;
    private String anchor_idprefix;
    private String idcode;
    private String anchor_tag;
    private String anchordesc;

    public List<LiveBean> getLive() {
        return live;
    }

    public String getLive_personal_messages() {
        return live_personal_messages;
    }

    public AnchorPageSetBean getAnchorPageSetBean() {
        return anchorPageSetBean;
    }

    public String getIsmyself() {
        return ismyself;
    }

    public String getIs_anchor() {
        return is_anchor;
    }

    public String getAnchordesctitle() {
        return anchordesctitle;
    }

    public String getAnchor_idprefix() {
        return anchor_idprefix;
    }

    public String getIdcode() {
        return idcode;
    }

    public String getAnchor_tag() {
        return anchor_tag;
    }

    public String getAnchordesc() {
        return anchordesc;
    }

    /**
     * One broadcast. status is a String and is_preparetips an int, so the two are compared
     * differently: status with "0", "1" or "2" as strings, is_preparetips against the int 2.
     */
    public static class LiveBean {
        private String id;
        /** "0" not started, "1" live, "2" ended. */
        private String status;
        /** 2 when the viewer has booked a reminder. */
        private int is_preparetips;
        private String title;
        /** Unix seconds. */
        private String start_time;
        /**
         * Null when the broadcast lists no products.
         */
        private List<ProductsBean> products;
        private String view_num;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getIs_preparetips() {
            return is_preparetips;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public String getView_num() {
            return view_num;
        }

        /**
         * A product shown with a broadcast; price stays as the server's text and is never parsed
         * here.
         */
        public static class ProductsBean {
            private String name;
            private String image;
            private String price;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * The four tab flags, all kept as server strings with no default; an absent flag reads as
     * null.
     */
    public static class AnchorPageSetBean {
        private String replay_show;
        private String society_show;
        private String intro_show;
        private String title_show;

        public String getReplay_show() {
            return replay_show;
        }

        public String getSociety_show() {
            return society_show;
        }

        public String getIntro_show() {
            return intro_show;
        }

        public String getTitle_show() {
            return title_show;
        }
    }
}
