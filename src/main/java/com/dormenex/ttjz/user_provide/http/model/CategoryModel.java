package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.CategoryInfo;

import java.util.List;

/**
 * Response envelope whose data is the list of one type of category ("standard", "work", ...).
 */
public class CategoryModel extends BaseModel {

    private List<CategoryInfo> data;

    public List<CategoryInfo> getData() {
        return data;
    }

    /**
     * The setter lets callers replace the list after the reply is read.
     */
    public void setData(List<CategoryInfo> data) {
        this.data = data;
    }
}
