package com.jalsabex.job.model;

/**
 * One row of the exam-dates list: its name, its image file name and its colour code ("#RRGGBB").
 */
public class UpcomingDatesData {

    private String name;
    private String img;
    private String colorCode;

    public UpcomingDatesData(String name, String img, String colorCode) {
        this.name = name;
        this.img = img;
        this.colorCode = colorCode;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getColorCode() {
        return colorCode;
    }
}
