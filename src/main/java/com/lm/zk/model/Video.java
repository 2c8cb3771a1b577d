/*
 * Holds an entry's name, icon and link, all set once by the constructor.
 */
package com.lm.zk.model;

public class Video {
    public String name;
    public String icon;
    public String link;

    public Video(String name, String icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }
}
