/*
 * A self-drawn vertical picker: init sizes the text and row height, onMeasure asks for five rows,
 * onDraw paints rows around currentItem shifted by dragOffset, and onTouchEvent turns drags into
 * setCurrentItem calls. dragOffset and currentItem are the state shared by touch handling and
 * drawing, and setCurrentItem is the only place that changes the index and tells listeners. Until
 * an adapter is set, only the centre band is drawn.
 */
package com.gallevo.TtDPSG.object.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.gallevo.TtDPSG.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the adapter's current item in a band in the middle with two items above and below it.
 * A vertical drag moves to the next or previous item each time it passes half an item's height;
 * every change of item is told to the changing listeners.
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	private WheelAdapter adapter;
	private int currentItem;
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Drawable centerDrawable;
	private int itemHeight;
	private float lastY;
	/**
	 * Pixels the rows are shifted by the current drag; kept within half a row of zero and reset to
	 * 0 on release.
	 */
	private float dragOffset;

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
				context.getResources().getDisplayMetrics()));
		// Each row is twice the text size, so text of 30px gives 60px rows and a preferred height
		// of 300px.
		itemHeight = (int) (paint.getTextSize() * 2);
		setBackgroundResource(R.drawable.wheel_bg);
		centerDrawable = context.getResources().getDrawable(R.drawable.wheel_val);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * An index outside the adapter's items is ignored.
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		invalidate();
		// Listeners run after the field is updated, so getCurrentItem inside onChanged already
		// returns the new index.
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, old, currentItem);
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centerY = getHeight() / 2;
		centerDrawable.setBounds(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2);
		centerDrawable.draw(canvas);
		if (adapter == null) {
			return;
		}
		// Moves the baseline so the text's vertical middle lands on the given y; ascent is
		// negative.
		float baseline = -(paint.ascent() + paint.descent()) / 2;
		// With five visible rows i runs from -3 to 3, one spare row each side for rows sliding in;
		// indices outside the adapter are skipped.
		for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
			int index = currentItem + i;
			if (index < 0 || index >= adapter.getItemsCount()) {
				continue;
			}
			paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
			canvas.drawText(adapter.getItem(index), getWidth() / 2,
					centerY + i * itemHeight + dragOffset + baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			dragOffset += event.getY() - lastY;
			lastY = event.getY();
			// Dragging down brings the item above into the band, dragging up the one below.
			while (dragOffset > itemHeight / 2 && currentItem > 0) {
				// With 60px rows, a drag of 35 passes 30, so the offset becomes -25 and the item
				// above becomes current.
				dragOffset -= itemHeight;
				setCurrentItem(currentItem - 1);
			}
			while (dragOffset < -itemHeight / 2 && adapter != null && currentItem < adapter.getItemsCount() - 1) {
				dragOffset += itemHeight;
				setCurrentItem(currentItem + 1);
			}
			// At the first or last item the loops stop, so this clamp keeps the rows from being
			// dragged more than half a row past the end.
			dragOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, dragOffset));
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// No settling animation: on release the rows snap back to their slots, keeping the
			// current item.
			dragOffset = 0;
			invalidate();
			break;
		}
		return true;
	}
}
