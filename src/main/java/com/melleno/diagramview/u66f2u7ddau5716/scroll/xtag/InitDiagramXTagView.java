/*
 * Holds label state and draws one text label per record along the x axis, as "H" labels from each
 * record's time or "D" labels from the month and day of its date. The static spacing and tag count
 * are shared by every instance and read by InitDiagramContentView for its grid and point
 * positions.
 */
package com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.gallevo.TtDPSG.domain.ItemRecord;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.util.DiagramDraw;

import java.util.List;

public class InitDiagramXTagView {
    /**
     * Pixel spacing between labels, 80 for days or 120 for hours; 0 until a setter runs.
     */
    public static int 預設單位距離;
    public static int xTagCount = 0;
    public static final int defaultWidth = 預設單位距離 * 9;
    private DiagramXTagViewVariable variable;

    void setSizeHeight(int height) {
        // Used as the text baseline, so labels sit on the bottom edge.
        variable.defaultHeight = height;
    }

    int getContentWidth() {
        return variable.contentWidth;
    }

    void init(DiagramXTagView diagramXTagView, Context context) {
        variable = new DiagramXTagViewVariable();
        variable.mContext = context;
        variable.mDiagramXTagView = diagramXTagView;
        variable.diagramDraw = new DiagramDraw();

        variable.paintText = new Paint();
        // 設定字型
        try {
            // A missing or unreadable font is swallowed below and the paint keeps the default
            // typeface.
            variable.mFace = Typeface.createFromAsset(context.getAssets(),
                    "fonts/HandelGotD-Ligh.otf");
            variable.paintText.setTypeface(variable.mFace);
        } catch (Exception e) {
            // do nothing
        }

        variable.paintText.setAntiAlias(true);
        variable.paintText.setTextSize(variable.textSize);
        variable.paintText.setColor(variable.textColor);
    }

    /**
     * 取多個圖表中的最大資料，以便使用此資料繪製圖表。
     */
    void setListData(List<List<ItemRecord>> listDataList, boolean 是否以天計算) {
        // 設定 x軸 單位 個數
        xTagCount = 0;
        // Takes the longest list as the label source; the strict < keeps the first of equal-length
        // lists. An empty outer list leaves the count 0 and the previous labels in place.
        for (int x = 0; x < listDataList.size(); x++) {
            if (xTagCount < listDataList.get(x).size()) {
                xTagCount = listDataList.get(x).size();
                variable.listRecord = listDataList.get(x);
            }
        }
        // 單位距離
        if (是否以天計算) {
            variable.單位 = "D";
            預設單位距離 = 80;
        } else {
            variable.單位 = "H";
            預設單位距離 = 120;
        }

        // For example 7 days give 7 * 80 = 560 pixels.
        variable.contentWidth = xTagCount * 預設單位距離;
        variable.mDiagramXTagView.requestLayout();
        variable.mDiagramXTagView.postInvalidate();
    }

    void setData(List<ItemRecord> listRecord, boolean 是否以天計算) {
        variable.listRecord = listRecord;
        if (是否以天計算) {
            // listRecord must not be null, since its size is read at once.
            xTagCount = variable.listRecord.size();
            variable.單位 = "D";
            預設單位距離 = 80;
        } else {
            xTagCount = variable.listRecord.size();
            variable.單位 = "H";
            預設單位距離 = 120;
        }
        variable.contentWidth = xTagCount * 預設單位距離;
        variable.mDiagramXTagView.requestLayout();
        variable.mDiagramXTagView.postInvalidate();
    }

    void viewDraw(Canvas canvas) {
        // The null check makes drawing a no-op before any data is set.
        for (int x = 0; variable.listRecord != null && x < variable.listRecord.size(); x++) {
            String date = "";
            if ("H".equals(variable.單位)) {
                date = variable.listRecord.get(x).time;
            }
            if ("D".equals(variable.單位)) { // get data month-day
                // Needs a date with at least two dashes, so year-month-day becomes month-day;
                // fewer parts throw when the split is indexed.
                date = variable.listRecord.get(x).date.split("-")[1] + "-" + variable.listRecord.get(x).date.split("-")[2];
            }
            // Each label starts at the left edge of its slot, spacing times index.
            variable.diagramDraw.drawText(canvas, date, 預設單位距離 * x,
                    variable.defaultHeight, variable.paintText);
        }
    }

    // ==================
    class DiagramXTagViewVariable {
        public DiagramXTagView mDiagramXTagView;
        public Context mContext;
        public Paint paintText;
        public int textSize = 20;
        public int textColor = Color.BLACK;
        public Typeface mFace;
        // 繪製畫面
        public DiagramDraw diagramDraw;
        // 繪製 X 軸資料
        public List<ItemRecord> listRecord;
        // 單位 H(時) D(日)
        public String 單位;
        public int contentWidth;
        public int defaultHeight;
    }
}
