/*
 * Gives the search button its background from a drawable selector resource.
 */
package com.gallevo.TtDPSG.object.map.search.button;

import com.gallevo.TtDPSG.R;

public class LayoutSearchButton {
	static void setView(InitSearchButton.SearchButtonVariable variable){
		variable.mSearchButton.setBackgroundResource(R.drawable.but_selector_search);
	}
}
