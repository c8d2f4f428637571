/*
 * Receives the province, city and county indices confirmed in PickerDialog.
 */
package com.dormenex.ttjz.user_provide.base;

public interface PickedCallback {
    void onPicked(int province, int city, int county);
}
