// Stand-in for the Facebook SDK 3.x com.facebook.HttpMethod (Facebook cannot be reached here).
package com.facebook;

public enum HttpMethod {
	GET, POST
}
