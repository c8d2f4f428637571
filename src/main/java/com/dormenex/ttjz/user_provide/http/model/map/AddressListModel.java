/*
 * BaseNewModel reply carrying the member's AddressInfo list, which has a getter only and no
 * setter.
 */
package com.dormenex.ttjz.user_provide.http.model.map;

import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

import java.util.List;

/**
 * The member's delivery addresses.
 */
public class AddressListModel extends BaseNewModel {
    private List<AddressInfo> addresses;

    public List<AddressInfo> getAddresses() {
        return addresses;
    }
}
