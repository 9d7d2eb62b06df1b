/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.gallevo.TtDPSG.object.publish.facebook.feed;

public class FeedButton {
}
