/*
 * Holds one process-wide direction as a static int, which reads 0 until setDirection is called.
 */
package com.galsalin.helpers;

public class COProperties {
    private static int direction;

    public static void setDirection(int direction) {
        COProperties.direction = direction;
    }

    public static int getDirection(){
        return direction;
    }

}
