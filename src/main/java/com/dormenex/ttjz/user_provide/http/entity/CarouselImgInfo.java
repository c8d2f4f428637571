package com.dormenex.ttjz.user_provide.http.entity;

/**
 * One picture of the home screen's banner.
 */
public class CarouselImgInfo {
    /**
     * This is the only field, so a banner entry has no title or link.
     */
    private String image;

    public String getImage() {
        return image;
    }
}
