/*
 * Gives the direction from one point to another as an angle over a full turn, which GestureHelper
 * uses to track two-finger rotation.
 */
package com.lorrilio.ys.nocrop.util;

class Geometry {
    // Angle in radians, in [0, 2π), of the vector pointing from (x2, y2) to (x1, y1).
    static double angleBetweenTwoPoints(double x1, double y1, double x2, double y2) {
        // Equal points fall into this branch and give 3π/2.
        if (x1 == x2) {
            if (y1 > y2)
                return  Math.PI /2 ;
            else
                return Math.PI*3/2;
        }
        else if (y1 == y2) {
            if (x1 > x2) {
                return 0;
            }
            else {
                return Math.PI;
            }
        }
        else if (x1 > x2) {
            if (y1 > y2) {
                return Math.atan((y1-y2)/(x1 - x2));
            }
            else {
                // For example, (x1, y1) = (2, 0) and (x2, y2) = (1, 1) give atan(1) = π/4, so the
                // result is 2π − π/4 = 7π/4.
                return 2*Math.PI - Math.atan((y2-y1)/(x1 - x2));
            }
        }
        else  {
            if (y1 > y2) {
                return Math.PI - Math.atan((y1-y2)/(x2 - x1));
            }
            else {
                return Math.PI + Math.atan((y2-y1)/(x2 - x1));
            }
        }
    }
}
