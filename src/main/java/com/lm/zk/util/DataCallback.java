/*
 * A one-method listener that receives a single result of type T.
 */
package com.lm.zk.util;

public interface DataCallback<T> {
    void onResult(T t);
}
