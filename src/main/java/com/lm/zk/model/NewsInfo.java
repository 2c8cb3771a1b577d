/*
 * Plain public fields, three of them with getters; DetailsActivityBinding reads title, articlefrom
 * and date through those getters, while interlinkkage has none.
 */
package com.lm.zk.model;

import java.io.Serializable;

/**
 * One news item of the bundled news file; serializable so it can travel in intent extras.
 */
public class NewsInfo implements Serializable {
    public String title;
    public String articlefrom;
    public String date;
    public String interlinkkage;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getArticlefrom() {
        return articlefrom;
    }
}
