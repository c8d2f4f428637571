/*
 * Declares a one-method callback that returns a single text result.
 */
package com.dormenex.ttjz.user_provide.base;

public interface TextCallback {
    void onResult(String text);
}
