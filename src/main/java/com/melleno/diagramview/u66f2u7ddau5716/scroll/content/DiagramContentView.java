/*
 * Custom View that draws the chart lines by handing every call to an InitDiagramContentView, which
 * holds all state and does the painting. Each setter there ends in requestLayout and
 * postInvalidate, so onMeasure recomputes the vertical scale before onDraw paints the new data.
 */
package com.melleno.diagramview.u66f2u7ddau5716.scroll.content;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.gallevo.TtDPSG.domain.ItemRecord;

import java.util.List;

public class DiagramContentView extends View {
    /**
     * Created in both constructors before any setter can run, so it is set once construction ends.
     */
    private InitDiagramContentView handler;

    public DiagramContentView(Context context) {
        super(context);
        init(context);
    }

    public DiagramContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        handler = new InitDiagramContentView();
        handler.init(this, context);
    }

    /**
     * 設定資料
     *
     * @param listRecord 圖表資料
     * @param max        最高數值
     */
    public void setData(List<ItemRecord> listRecord, int type, double max) {
        handler.setData(listRecord, type, max);
    }

    /**
     * 設定資料
     *
     * @param listRecord 圖表資料
     * @param max        最高數值
     */
    public void setData(List<ItemRecord> listRecord, int type, double max, double min) {
        handler.setData(listRecord, type, max, min);
    }

    /**
     * 多個圖表合併用的
     */
    public void setListData(List<List<ItemRecord>> listDataList, double max,
                            int type) {
        handler.setListData(listDataList, max, type);
    }

    /**
     * 繪製主畫面
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        handler.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height has to reach the handler before drawing because it sets the pixels-per-unit
        // scale; width ignores the parent's spec and takes the data-driven content width.
        handler.setSizeHeight(MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(handler.getContentWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }
}
