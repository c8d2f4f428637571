/*
 * Extends BaseNewModel rather than BaseModel, so it carries respCode and message and holds a list
 * of CarouselImgInfo under the name carousels.
 */
package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.entity.CarouselImgInfo;
import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

import java.util.List;

public class CarouselImgModel extends BaseNewModel {

    private List<CarouselImgInfo> carousels;

    public List<CarouselImgInfo> getCarousels() {
        return carousels;
    }

    public void setCarousels(List<CarouselImgInfo> carousels) {
        this.carousels = carousels;
    }
}
