package com.zy.qudadid.model;

/**
 * One entry of the complaint-title or rating-tag dictionary (api.php/Order/dictionaries_title).
 */
public class ReportTitle {

    private String title;

    public String getTitle() {
        return title;
    }
}
