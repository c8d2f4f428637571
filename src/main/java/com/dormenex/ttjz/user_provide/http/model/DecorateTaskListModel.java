/*
 * Carries a list of DecorateTask items as data, alongside BaseModel's code, message and session;
 * the list is null until setData runs.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.DecorateTask;

import java.util.List;

public class DecorateTaskListModel extends BaseModel {

    private List<DecorateTask> data;

    public List<DecorateTask> getData() {
        return data;
    }

    public void setData(List<DecorateTask> data) {
        this.data = data;
    }
}
