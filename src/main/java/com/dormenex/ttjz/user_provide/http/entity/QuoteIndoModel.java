/*
 * Extends BaseModel with a data field holding a list of QuoteInfo entries, kept by reference
 * without copying.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import java.util.List;

public class QuoteIndoModel extends BaseModel {
     private List<QuoteInfo> data;

     public List<QuoteInfo> getData() {
          return data;
     }

     public void setData(List<QuoteInfo> data) {
          this.data = data;
     }
}
