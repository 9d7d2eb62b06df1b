/*
 * A grid of selectable function icons for one device type (PSU, VGA or CPU). The constructors
 * store the type as the view tag and hand setup to InitFunctionGridView, and the public methods
 * read and change the selection kept there.
 */
package com.gallevo.TtDPSG.object.selectdiagram.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import com.project.object.gridview.UiGridView;

public class FunctionGridView extends UiGridView {
	private InitFunctionGridView handler;

	public FunctionGridView(Context context,int Type) {
		super(context);
		init(context,Type);
	}
	
	public FunctionGridView(Context context, AttributeSet attrs, int Type) {
		super(context, attrs);
		init(context,Type);
	}

	private void init(Context context,int Type) {
		setTag(Type);
		handler = new InitFunctionGridView();
		handler.init(this, context,Type);
	}
	
	public void setSelectAll(boolean selectAll){
		handler.setSelectAll(selectAll);
	}
	
	public boolean getSelectAll(){
		return handler.getSelectAll();
	}
	
	public SparseBooleanArray getSbArray(){
		return handler.getSbArray();
	}
}
