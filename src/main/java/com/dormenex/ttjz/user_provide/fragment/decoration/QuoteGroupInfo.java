/*
 * Bundles the group and child positions of one task entry with the QuoteAdapter that lists its
 * quotes. Only the fragment reference is final.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

/**
 * 报价稿
 */
class QuoteGroupInfo {
    final DecorationTaskFragment fragment;
    int groupPosition;
    int childPosition;
    QuoteAdapter adapter;

    public QuoteGroupInfo(DecorationTaskFragment fragment, int groupPosition, int childPosition, QuoteAdapter adapter) {
        this.fragment = fragment;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.adapter = adapter;
    }
}
