package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.Task;

import java.util.List;

/**
 * Response envelope whose data is the diary entries of one stage.
 */
public class TaskListModel extends BaseModel {
    /**
     * Stays null until filled, so check it before looping over the entries.
     */
    private List<Task> data;

    public List<Task> getData() {
        return data;
    }
}
