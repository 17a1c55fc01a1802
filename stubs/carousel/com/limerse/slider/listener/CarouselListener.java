// Stand-in for the image carousel library (com.limerse.slider): taps on a slide.
package com.limerse.slider.listener;

import com.limerse.slider.model.CarouselItem;

public interface CarouselListener {
    void onClick(int position, CarouselItem carouselItem);

    void onLongClick(int position, CarouselItem dataObject);
}
