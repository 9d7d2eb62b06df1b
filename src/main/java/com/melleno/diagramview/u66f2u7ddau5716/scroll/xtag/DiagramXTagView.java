/*
 * Custom View that draws the x-axis labels, handing storage, measuring and drawing to an
 * InitDiagramXTagView. Its setters also fix the static spacing and tag count that the content view
 * reads for its width, so they need to be called before the content view's setters.
 */
package com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.gallevo.TtDPSG.domain.ItemRecord;

import java.util.List;

public class DiagramXTagView extends View {
    private InitDiagramXTagView handler;

    public DiagramXTagView(Context context) {
        super(context);
        init(context);
    }

    public DiagramXTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        handler = new InitDiagramXTagView();
        handler.init(this, context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        handler.viewDraw(canvas);
    }

    public void setData(List<ItemRecord> listRecord, boolean 是否以天計算) {
        handler.setData(listRecord, 是否以天計算);
    }

    /**
     * 取多個圖表中的最大資料，以便使用此資料繪製圖表。
     */
    public void setListData(List<List<ItemRecord>> listDataList, boolean 是否以天計算) {
        handler.setListData(listDataList, 是否以天計算);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height comes from the layout params, not the measure spec, so the view needs a fixed
        // pixel height there; MATCH_PARENT or WRAP_CONTENT would pass through as negative values.
        handler.setSizeHeight(getLayoutParams().height);
        setMeasuredDimension(handler.getContentWidth(), getLayoutParams().height);
    }
}
