/*
 * Pairs a drawable icon with a display name; both fields are public and mutable.
 */
package com.lm.zk.model;

import android.graphics.drawable.Drawable;

public class HomeFunc {
    public Drawable icon;
    public String name;

    // HomeFuncAdapter passes null as the third argument; nothing reads it
    public HomeFunc(Drawable icon, String name, Object extra) {
        this.icon = icon;
        this.name = name;
    }
}
