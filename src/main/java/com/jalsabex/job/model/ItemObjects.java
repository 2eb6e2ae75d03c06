package com.jalsabex.job.model;

/**
 * One grid entry: a name, a photo (a drawable name for states, an address for more apps) and the
 * link that a tap opens.
 */
public class ItemObjects {

    private String name;
    private String photo;
    private String link;

    public ItemObjects(String name, String photo, String link) {
        this.name = name;
        this.photo = photo;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLink() {
        return link;
    }
}
