package com.taltalix.m.entity.home;

import java.util.List;
import com.taltalix.m.entity.ContentImageAdNavListVo;

/** The picture-ad component of a micro page. */
public class ImageAd2 {

    /** Its settings: display style 4..9, fill type, corner radius, spacing, picture size (750-wide design) and the pictures. */
    public static class ContentBean {

        private int displayStyle;
        private String fillType;
        private double borderRadius;
        private String imginterval;
        private String imgwidth;
        private String imgheight;
        private List<ContentImageAdNavListVo> nav_list;

        public int getDisplayStyle() {
            return displayStyle;
        }

        public String getFillType() {
            return fillType;
        }

        public double getBorderRadius() {
            return borderRadius;
        }

        public String getImginterval() {
            return imginterval;
        }

        public String getImgwidth() {
            return imgwidth;
        }

        public String getImgheight() {
            return imgheight;
        }

        public List<ContentImageAdNavListVo> getNav_list() {
            return nav_list;
        }
    }
}
