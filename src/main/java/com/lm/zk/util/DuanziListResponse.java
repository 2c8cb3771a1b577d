/*
 * Gson target for the jokes JSON; data stays null when that key is absent.
 */
package com.lm.zk.util;

import com.lm.zk.model.DuanziInfo;

import java.util.ArrayList;

/**
 * The bundled jokes file: {"data": [...]}.
 */
public class DuanziListResponse {
    public ArrayList<DuanziInfo> data;
}
