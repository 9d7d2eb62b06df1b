/*
 * Paints a pie chart of integer percentages onto the DiagramView's canvas, with a white disc in
 * the middle that shows a total figure and its unit. init loads the color array and font.
 * listPercent stores the data and asks the view to lay out and redraw. setSize records the size
 * that draw uses for the pie's bounds. draw sweeps slices clockwise from 0 degrees and labels each
 * one at its mid-angle through XChartCalc. It then picks the total value and unit from G_Values by
 * TotalAnalysisType.
 */
package com.melleno.diagramview.u751cu751cu5708;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.util.G_Values;

import java.text.DecimalFormat;
import java.util.List;

public class InitDiagramView {
	
	private int[] colors;
	
	private DiagramViewVariable variable;
	
	void init(DiagramView diagramView, Context context) {
		this.variable = new DiagramViewVariable();
		this.variable.mContext = context;
		this.variable.mDiagramView = diagramView;
		
		// Slice colors are picked from this array by an index of up to 20/size*x, so the array
		// must hold enough entries.
		this.colors = variable.mContext.getResources().getIntArray(R.array.colors_array);
		this.variable.mFace = Typeface.createFromAsset(context.getAssets(), "fonts/HandelGotD-Ligh.otf");
	}
	
	void listPercent(List<Integer> listPercent) {
		this.variable.listPercent = listPercent;
		this.variable.mDiagramView.requestLayout();
		this.variable.mDiagramView.postInvalidate();
	}
	
	void setSize(int measuredWidth, int measuredHeight) {
		this.variable.width =  measuredWidth;
		this.variable.height = measuredHeight;
	}
	
    void draw(Canvas canvas) {
    	// Until a list is set, nothing is drawn, including the center disc and total.
    	if (variable.listPercent != null) {
			float currPer = 0; // 當前度數，起始值
			float arcLeft = 0;
			float arcTop = 0;
			float arcRight = variable.width;
			float arcBottom = variable.height;
			
			RectF mRectF = new RectF(arcLeft, arcTop, arcRight, arcBottom);
			XChartCalc xcalc = new XChartCalc();
			
			for (int x = 0; x < variable.listPercent.size(); x++) {
				// Zero entries draw neither slice nor label and do not advance the angle.
				if (variable.listPercent.get(x) != 0) {
					 
					  Paint slicePaint = new Paint();
					  slicePaint.setAntiAlias(true);
					  slicePaint.setDither(true);
					  slicePaint.setStyle(Paint.Style.FILL);
					  // Integer division spreads colors evenly: four entries use 5*x, giving
					  // indexes 0, 5, 10 and 15. With more than 20 entries, 20/size is 0 and every
					  // slice uses colors[0].
					  int colorIndex = 20 / variable.listPercent.size() * x;
					  slicePaint.setColor(colors[colorIndex]); // 设置画笔颜色
					  
					  // A 25 percent entry gives 0.25, so a 90 degree sweep.
					  float sliceFraction = Float.valueOf(variable.listPercent.get(x)) / 100; 
					  // 画扇形，起始角度为正右方 0°，顺时针方向
					  canvas.drawArc(mRectF, currPer, 360 * (sliceFraction), true, slicePaint);
					  // 计算扇形中间角度在圆弧上的位置，用来放置百分比文字
					  xcalc.CalcArcEndPointXY(
							variable.width / 2f - 30,
							variable.height / 2f + 10,
							variable.width / 2f - 30,
							currPer + (360 * (sliceFraction) / 2));
					
					  // The label point lies at the slice's mid-angle on a circle of radius
					  // width/2-30, centered 30 px left of and 10 px below the view center. The
					  // text is drawn 20 px to the right of it; for example, a first slice of 50
					  // percent has mid-angle 90, directly below that center.
					  Paint paintLabel = new Paint();
					  paintLabel.setColor(Color.WHITE);
					  paintLabel.setTextSize(30 * G_Values.RateX);
					  paintLabel.setTypeface(variable.mFace);
					  canvas.drawText(Integer.toString(variable.listPercent.get(x)) + "%",
							  		  xcalc.getPosX() + 20,
							  		  xcalc.getPosY(),
							  		  paintLabel);
					  
					  // Advancing by the drawn sweep makes the next slice start where this one
					  // ended.
					  currPer += 360 * (sliceFraction);
				}
			}
			
			Paint slicePaint = new Paint();
			slicePaint.setAntiAlias(true);
			slicePaint.setDither(true);
			slicePaint.setStyle(Paint.Style.FILL);
			slicePaint.setColor(Color.WHITE);
	        // The white disc of radius width/3 covers the inner part of the pie and the inner
	        // labels, leaving a ring for the center text.
	        canvas.drawCircle(variable.width/2, variable.height/2, variable.width/3, slicePaint);
	        
			// For a type other than 18, 19 or 20, neither the number nor the unit is drawn.
			float[] target = new float[2];
			target[0] = 0;
			target[1] = 0;
			Paint textPaint = new Paint();
			textPaint.setColor(Color.BLACK);
			textPaint.setTextSize(G_Values.RateX * 70);
			textPaint.setTypeface(variable.mFace);
			DecimalFormat df = new DecimalFormat("#.##");
			String s = null;
			switch (G_Values.TotalAnalysisType) {
			case 18:
				s = df.format(G_Values.TotalCost);
				target = drawToCenter(""+s, textPaint, canvas, variable.mDiagramView);
				break;
			case 19:
				if (G_Values.isDay) {
					target = drawToCenter(""+G_Values.TotalTime, textPaint, canvas, variable.mDiagramView);
				} else {
					// When isDay is false the time total is truncated to an int, so 5.9 shows as
					// 5.
					target = drawToCenter(""+(int)G_Values.TotalTime, textPaint, canvas, variable.mDiagramView);
				}
				break;
			case 20:
				s = df.format(G_Values.TotalHours);
				target = drawToCenter(""+s, textPaint, canvas, variable.mDiagramView);
				break;
			default:
				break;
			}
			// The unit uses a smaller size (40 against 70, both scaled by G_Values.RateX) and is
			// placed at the number's end.
			textPaint.setColor(Color.BLACK);
			textPaint.setTextSize(G_Values.RateX * 40);
			textPaint.setTypeface(variable.mFace);
			switch (G_Values.TotalAnalysisType) {
			case 18:
				drawToSide(" $", textPaint, canvas, target);
				break;
			case 19:
				if (G_Values.isDay) {
					drawToSide(" day", textPaint, canvas, target);
				} else {
					drawToSide(" hrs", textPaint, canvas, target);
				}
				break;
			case 20:
				drawToSide(" kWh", textPaint, canvas, target);
				break;
			default:
				break;
			}
		}
	}
    
	/**
	 * Draws text centered in the parent view and returns the x where it ends and its baseline. The
	 * baseline is H - (H - fh)/2 - bottom, which centers the box from font top to font bottom. For
	 * example, H 200 with top -45 and bottom 15 gives fh 60 and a baseline of 115. It uses the
	 * parent's current size, not the stored width and height.
	 */
	public float[] drawToCenter(String text, 
                              Paint paint, 
                              Canvas canvas, 
                              View parent) {
		// text：所要绘制的文字
		// paint：所使用的画笔
		// canvas：所使用的画布
		// parent：参考控制项

		float[] target = new float[2];
		// 得到字体的总高度
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		float fontHeight = fontMetrics.bottom - fontMetrics.top;

		// 得到parent的中间位置
		float textBaseY = parent.getHeight() - (parent.getHeight() - fontHeight)
				/ 2 - fontMetrics.bottom;

		float fontWidth = paint.measureText(text);

		// 得到要绘制字达的中心位置
		float textBaseX = (parent.getWidth() - fontWidth) / 2;

		canvas.drawText(text, textBaseX, textBaseY, paint);
		
		// 回传文字结尾的位置
		target[0] = textBaseX + fontWidth;
		target[1] = textBaseY;
		return target;
	}
    
	/**
	 * Draws text starting at target's x, with its baseline one font height (taken from this paint)
	 * below target's baseline.
	 */
	public void drawToSide(String text, 
    		                      Paint paint, 
    		                      Canvas canvas,
    		                      float[] target) {
    		// target：所指定的位置 [x,y]
    			// text：所要绘制的文字
    			// paint：所使用的画笔
    			// canvas：所使用的画布

    			// 得到字体的总高度
    			Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    			float fontHeight = fontMetrics.bottom - fontMetrics.top;
    			canvas.drawText(text, target[0], target[1] + fontHeight, paint);
    		}
    
    /**
     * Per-view state shared by the InitDiagramView methods; width and height come only from
     * setSize.
     */
    class DiagramViewVariable {
    	/** 上下文 */
    	public Context mContext;
    	/** 圆饼图元件 */
    	public DiagramView mDiagramView;
    	/** list of percent */
    	public List<Integer> listPercent;
    	/** Android容器的(宽度) */
    	public int width;
    	/** Android容器的(高度) */
    	public int height;
    	/** 字體 */
    	public Typeface mFace;
    }
	
}
