/*
 * Holds a name and a link, both set by the constructor and public.
 */
package com.lm.zk.model;

public class Survey {
    public String name;
    public String link;

    public Survey(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
