package com.dormenex.ttjz.user_provide.http.entity;

/**
 * One uploaded image: the id the server gave it and the URL it is served from.
 */
public class ImgUploadInfo {
    private String imageId;
    private String url;

    public String getImageId() {
        return imageId;
    }

    /**
     * The url is where the server serves the image, not the local path it was sent from.
     */
    public String getUrl() {
        return url;
    }
}
