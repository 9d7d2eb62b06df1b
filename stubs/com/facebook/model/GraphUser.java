// Stand-in for the Facebook SDK 3.x com.facebook.model.GraphUser (Facebook cannot be reached here).
package com.facebook.model;

public interface GraphUser extends GraphObject {
	String getId();

	String getName();
}
