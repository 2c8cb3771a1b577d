/*
 * isError treats any negative state as an error, so -2 counts too; isUpdate accepts only exactly
 * 1.
 */
package com.lm.zk.model;

/**
 * The update server's answer: state 1 with the package url, 0 without an update, -1 on error.
 */
public class UpdateInfo {
    public int state;
    public String url;

    public boolean isError() {
        return state < 0;
    }

    public boolean isUpdate() {
        return state == 1;
    }
}
