/*
 * Bundles the group and child positions of one task entry with the DesignPicAdapter that shows its
 * design images. Only the fragment reference is final, so the other fields can be reassigned.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

/**
 * 设计稿
 */
class DesignGroupInfo {
    final DecorationTaskFragment fragment;
    int groupPosition;
    int childPosition;
    DesignPicAdapter adapter;

    public DesignGroupInfo(DecorationTaskFragment fragment, int groupPosition, int childPosition, DesignPicAdapter adapter) {
        this.fragment = fragment;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.adapter = adapter;
    }
}
