/*
 * Turns a stream of touch events into drag and rotation callbacks on a listener. With one pointer,
 * the first event sets an origin and later events report a drag from it. With two or more
 * pointers, the angle between the first two is tracked, and any turn larger than the sensitivity
 * is reported in degrees. finishTouch clears the per-gesture state; without it the next gesture
 * continues from the old origin or angle.
 */
package com.lorrilio.ys.nocrop.util;

import android.graphics.Point;
import android.view.MotionEvent;

import com.lorrilio.ys.GB;

public class GestureHelper {

    private static final String TAG = "GestureHelper";
    /**
     * At the default of Double.MAX_VALUE no turn can exceed the threshold, so rotation is off
     * until a positive value is set.
     */
    private  double rotationSensibility = Double.MAX_VALUE;//角度拖动敏感系数
    private Point origin;//原点
    private Point destination;//终点

    private double initialAngle;
    /**
     * A non-null value marks that initialAngle holds the start angle of the current two-finger
     * gesture.
     */
    private float[][]points;
    private GestureListener listener;

    /**
     * 手势监听器
     */
    public  interface GestureListener{
        /**
         * 移动
         * @param from  起点
         * @param to    终点
         */
        void onDragEvent(Point from,Point to);

        /**
         * 角度
         * @param pivot 枢轴
         * @param angle 旋转角度（度）
         */
        void onGestureEvent(int pivot,double angle);

    }

    /**
     * 结束触摸
     */
    public void finishTouch(){
        origin=null;
        points=null;
    }

    public GestureHelper(GestureListener listener){
        this.listener=listener;
        destination=new Point();

    }

    /**
     * 设置旋转敏感系数（角度，小于等于0时不触发旋转）
     * @param sensibility 角度
     */
    public void setRotationSensibility(int  sensibility){
        if(sensibility >0) {
            // For example, 5 degrees becomes about 0.087 radians.
            rotationSensibility = Math.toRadians(sensibility);
        }else {
            rotationSensibility = Double.MAX_VALUE;
        }

    }

    /**
     * 触摸事件
     * @param event 触摸事件
     */
    public void onTouchEvent (MotionEvent event){
        GB.printLog(TAG+"/onTouchEvent/PointerCount="+event.getPointerCount());
        if(event.getPointerCount() >= 2) {
            // Clearing the origin means that when a finger lifts, the drag restarts from a fresh
            // origin.
            origin = null;
            double angle =Geometry.angleBetweenTwoPoints(event.getX(0),event.getY(0),event.getX(1),event.getY(1));
            if(points!=null){
                // The turn is wrapped into -π..π, so crossing the zero direction is a small turn.
                double turn=Math.IEEEremainder(angle-initialAngle,2*Math.PI);
                // For example, going from 350° to 10° gives a raw difference of −340°, which wraps
                // to +20°, so 20 is reported if that is above the threshold.
                if(Math.abs(turn)>rotationSensibility){
                    listener.onGestureEvent(0,Math.toDegrees(turn));
                    // Resetting the baseline makes each callback report only the turn since the
                    // last report.
                    initialAngle=angle;
                }
            }else {
                initialAngle=angle;
                points=new float[][]{{event.getX(0),event.getY(0)},{event.getX(1),event.getY(1)}};
            }

        }else{
            if(origin==null)
                origin=new Point((int)event.getX(),(int)event.getY());
            else{
                Point currentPoint=new Point((int)event.getX(),(int)event.getY());
                // Only x is compared, so a purely vertical move raises no drag callback;
                // destination starts at (0, 0).
                if(destination.x!=currentPoint.x){
                    destination=currentPoint;
                    // The origin is not moved, so each drag is measured from where the touch
                    // began.
                    listener.onDragEvent(origin,currentPoint);
                }
            }

        }
    }
}
