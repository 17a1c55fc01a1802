// Stand-in for the image carousel library (com.limerse.slider), which Maven Central does not
// serve: one slide, an image URL and the HTTP headers sent when loading it.
package com.limerse.slider.model;

import java.util.Collections;
import java.util.Map;

public class CarouselItem {
    private final String imageUrl;
    private final Map<String, String> headers;

    public CarouselItem(String imageUrl, Map<String, String> headers) {
        this.imageUrl = imageUrl;
        this.headers = headers == null ? Collections.emptyMap() : headers;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
