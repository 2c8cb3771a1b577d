/*
 * Plain holder for one entry's name, icon, link and time, all set together by the constructor and
 * public for direct reads.
 */
package com.lm.zk.model;

public class Acticle {
    public String name;
    public String icon;
    public String link;
    public String time;

    public Acticle(String name, String icon, String link, String time) {
        this.name = name;
        this.icon = icon;
        this.link = link;
        this.time = time;
    }
}
