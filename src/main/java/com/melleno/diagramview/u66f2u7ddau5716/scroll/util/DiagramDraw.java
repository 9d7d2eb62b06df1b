/*
 * Thin wrapper over Canvas: each method passes its arguments straight to the matching Canvas draw
 * call, so the chart classes draw through one shared helper. Int coordinates are widened to the
 * float parameters Canvas takes.
 */
package com.melleno.diagramview.u66f2u7ddau5716.scroll.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class DiagramDraw {

    /**
     * 繪製文字
     */
    public void drawText(Canvas canvas, String str, int x, int y, Paint paint) {
        canvas.drawText(str, x, y, paint);
    }

    /**
     * 繪製方形
     */
    public void drawRect(Canvas canvas, Rect rect, Paint paint) {
        canvas.drawRect(rect, paint);
    }

    /**
     * 繪製線條
     */
    public void drawLine(Canvas canvas, int sX, int sY, int eX, int eY, Paint paint) {
        canvas.drawLine(sX, sY, eX, eY, paint);
    }

    /**
     * 繪製路徑
     */
    public void drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }

}
