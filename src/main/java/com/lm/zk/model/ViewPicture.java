/*
 * Pairs a text note with an int picture value; both are public and can be changed through the
 * setters or directly.
 */
package com.lm.zk.model;

public class ViewPicture {
    public String note;
    public int picture;

    public ViewPicture(String note, int picture) {
        this.note = note;
        this.picture = picture;
    }

    public String getNote() {
        return note;
    }

    public int getPicture() {
        return picture;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }
}
