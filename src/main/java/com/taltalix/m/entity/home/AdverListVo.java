package com.taltalix.m.entity.home;

/** A banner ad: picture, name and the page it opens. */
public class AdverListVo {

    private String pic;
    private String name;
    private String url;

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
