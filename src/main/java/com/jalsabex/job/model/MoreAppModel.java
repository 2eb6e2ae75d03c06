/*
 * Holds one more-apps entry as four strings, set once in the constructor in the order readMoreApps
 * reads the JSON keys.
 */
package com.jalsabex.job.model;

/**
 * One entry of the more-apps list, read from the asset moreapps.json.
 */
public class MoreAppModel {

    private String title;
    private String description;
    /**
     * Holds the JSON icon value, which Home passes on as the grid item's photo.
     */
    private String appicon;
    private String link;

    public MoreAppModel(String title, String description, String appicon, String link) {
        this.title = title;
        this.description = description;
        this.appicon = appicon;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAppicon() {
        return appicon;
    }

    public String getLink() {
        return link;
    }
}
