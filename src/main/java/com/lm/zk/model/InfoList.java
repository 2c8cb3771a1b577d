/*
 * Wraps a list of NewsInfo; the field stays null until something assigns it.
 */
package com.lm.zk.model;

import java.util.ArrayList;

public class InfoList {
    public ArrayList<NewsInfo> list;
}
