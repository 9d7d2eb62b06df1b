/*
 * Gathers a search button and its context into a holder, and during init has LayoutSearchButton
 * apply the button's look.
 */
package com.gallevo.TtDPSG.object.map.search.button;

import android.content.Context;

public class InitSearchButton {
	class SearchButtonVariable{
		public Context mContext;
		public SearchButton mSearchButton;
	}
	
	private SearchButtonVariable variable;
	
	void init(SearchButton view, Context context){
		variable = new SearchButtonVariable();
		variable.mContext = context;
		variable.mSearchButton = view;
		LayoutSearchButton.setView(variable);
	}
}
