/*
 * Holds a list of ImgUploadInfo entries as data, next to BaseModel's code, message and session;
 * null until setData runs.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.ImgUploadInfo;

import java.util.List;

public class ImgUploadModel extends BaseModel {
    private List<ImgUploadInfo> data;

    public List<ImgUploadInfo> getData() {
        return data;
    }

    public void setData(List<ImgUploadInfo> data) {
        this.data = data;
    }
}
