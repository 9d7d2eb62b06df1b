/*
 * Keeps the chart state for DiagramContentView and paints it: grid lines, one line from a single
 * record list, or one colored line per list from a list of lists. Setters store the data and range
 * and take the width from the static spacing and tag count of InitDiagramXTagView, so the x-tag
 * view must get its data first. The view's measure pass then calls setSizeHeight, which turns
 * height and range into the scale that draw uses to map values to y.
 */
package com.melleno.diagramview.u66f2u7ddau5716.scroll.content;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemRecord;
import com.gallevo.TtDPSG.util.DataUtil;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.util.DiagramDraw;
import com.melleno.diagramview.u66f2u7ddau5716.scroll.xtag.InitDiagramXTagView;

import java.util.List;

public class InitDiagramContentView {
    private DiagramContentViewVariable variable;

    /**
     * Palette from the colors_array resource, indexed by list position in the multi-list draw.
     */
    public int[] colors;

    void init(DiagramContentView diagramContentView, Context context) {
        variable = new DiagramContentViewVariable();
        variable.mContext = context;
        variable.mDiagramContentView = diagramContentView;
        variable.diagramDraw = new DiagramDraw();

        variable.paintLine = new Paint();
        variable.paintLine.setAntiAlias(true);
        variable.paintLine.setColor(variable.lineColor);
        variable.paintLine.setStrokeWidth(5);

        variable.paintData = new Paint();
        variable.paintData.setAntiAlias(true);
        variable.paintData.setColor(variable.dataColor);
        variable.paintData.setStrokeWidth(8);

        colors = variable.mContext.getResources().getIntArray(R.array.colors_array);
    }

    public void setSizeHeight(int height) {
        variable.height = height;
        // Pixels per data unit, e.g. height 400, max 100, min 20 gives 400 / 80 = 5. It is redone
        // on each measure, so setters call requestLayout to refresh it after the range changes.
        variable.每個點的高度 = Double.valueOf(variable.height) / (variable.max - variable.min);
        Log.d("圖表資訊", "每個點的高度 = " + variable.每個點的高度);
    }

    int getContentWidth() {
        return variable.contentWidth;
    }

    /**
     * 設定資料、重繪介面
     */
    void setData(List<ItemRecord> listRecord, int type, double max) {
        // This overload leaves min as a previous call set it, or 0 if none did.
        variable.max = max;
        variable.type = type;
        variable.listRecord = listRecord;
        // Width is spacing times tag count, e.g. 24 tags at 120 gives 2880 pixels.
        variable.contentWidth = InitDiagramXTagView.預設單位距離 * InitDiagramXTagView.xTagCount;
        // requestLayout reruns onMeasure and so setSizeHeight with the new range; postInvalidate
        // schedules draw and can be called from any thread.
        variable.mDiagramContentView.requestLayout();
        variable.mDiagramContentView.postInvalidate();
    }

    void setData(List<ItemRecord> listRecord, int type, double max, double min) {
        variable.max = max;
        variable.min = min;
        variable.type = type;
        variable.listRecord = listRecord;
        variable.contentWidth = InitDiagramXTagView.預設單位距離 * InitDiagramXTagView.xTagCount;
        variable.mDiagramContentView.requestLayout();
        variable.mDiagramContentView.postInvalidate();
    }

    /**
     * 設定資料
     */
    public void setListData(List<List<ItemRecord>> listDataList, double max,
                            int type) {
        variable.max = max;
        // These lines are plotted from zero, so the scale is too.
        variable.min = 0;
        variable.type = type;
        variable.listDataList = listDataList;
        variable.contentWidth = InitDiagramXTagView.預設單位距離 * InitDiagramXTagView.xTagCount;
        variable.mDiagramContentView.requestLayout();
        variable.mDiagramContentView.postInvalidate();
    }

    /**
     * 繪製主畫面
     */
    void draw(Canvas canvas) {
        // 畫分格線
        for (int x = 0; x < InitDiagramXTagView.xTagCount; x++) {
            // One vertical line per tag at the right edge of each slot, spanning the full height.
            variable.diagramDraw.drawLine(canvas, InitDiagramXTagView.預設單位距離 * (x + 1), 0,
                    InitDiagramXTagView.預設單位距離 * (x + 1), variable.height, variable.paintLine);
        }
        // 繪製圖表
        if (variable.listRecord != null) {
            // Joins each point to the next, so n records give n - 1 segments and zero or one
            // record draws nothing.
            for (int x = 0; x < variable.listRecord.size() - 1; x++) {
                // Point x sits at x times the spacing and y at height minus scale times (value -
                // min): with scale 5 and min 20, a value of 60 lands at 400 - 200 = 200, and min
                // itself on the bottom edge.
                double data1 = DataUtil.getData(variable.mContext, variable.listRecord.get(x),
                        variable.type);
                double data2 = DataUtil.getData(variable.mContext, variable.listRecord.get(x + 1),
                        variable.type);
                /* 基礎圖表 */
                variable.diagramDraw.drawLine(canvas, InitDiagramXTagView.預設單位距離 * x,
                        variable.height - (int) (variable.每個點的高度 * (data1 - variable.min)),
                        InitDiagramXTagView.預設單位距離 * (x + 1),
                        variable.height - (int) (variable.每個點的高度 * (data2 - variable.min)),
                        variable.paintData);
                Log.d("圖表資訊", "data1：" + data1 + " data2：" + data2);
                Log.d("圖表資訊", "(data2 - variable.min) = " + (data2 - variable.min));
            }
        }
        // 圖表集合不為空
        if (variable.listDataList != null) {
            for (int x = 0; x < variable.listDataList.size(); x++) {
                // Spreads lists over the palette by integer division: 3 lists give 20 / 3 = 6, so
                // indices 0, 6 and 12; more than 20 lists all get index 0. colors must be longer
                // than the largest index used.
                int colorIndex = 20 / variable.listDataList.size() * x;
                // The color stays on the shared paintData, so the single-list line drawn first in
                // the next frame uses it too.
                variable.paintData.setColor(colors[colorIndex]);
                for (int y = 0; y < variable.listDataList.get(x).size() - 1; y++) {
                    // Only types 19, 18 and 20 pick a field (Second, Cost, Kwh); any other type
                    // leaves both values 0, a flat line on the bottom edge.
                    double data1 = 0;// 資料
                    double data2 = 0;
                    // 依類型取秒數、金額或度數
                    if (variable.type == 19) {
                        data1 = variable.listDataList.get(x).get(y).Second;
                        data2 = variable.listDataList.get(x).get(y + 1).Second;
                    }
                    if (variable.type == 18) {
                        data1 = variable.listDataList.get(x).get(y).Cost;
                        data2 = variable.listDataList.get(x).get(y + 1).Cost;
                    }
                    if (variable.type == 20) {
                        data1 = variable.listDataList.get(x).get(y).Kwh;
                        data2 = variable.listDataList.get(x).get(y + 1).Kwh;
                    }
                    /* 基礎圖表 */
                    variable.diagramDraw.drawLine(canvas, InitDiagramXTagView.預設單位距離 * y,
                            variable.height - (int) (variable.每個點的高度 * data1),
                            InitDiagramXTagView.預設單位距離 * (y + 1),
                            variable.height - (int) (variable.每個點的高度 * data2), variable.paintData);
                }
            }
        }
    }

    // ==================
    class DiagramContentViewVariable {
        public DiagramContentView mDiagramContentView;
        public Context mContext;
        // 限制高度
        public int height;
        // 總畫面寬
        public int contentWidth;
        // 數值
        public double max, min;
        public List<ItemRecord> listRecord;// 原繪
        public int type;
        public List<List<ItemRecord>> listDataList;
        // 繪圖
        public DiagramDraw diagramDraw;
        public Paint paintLine;
        public Paint paintData;
        public double 每個點的高度;

        /**
         * 0 equals Color.TRANSPARENT, so grid lines drawn with paintLine do not show unless this
         * changes before init.
         */
        public int lineColor = 0;
        public int dataColor = Color.parseColor("#D7D7D8");
    }
}
