/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.gallevo.TtDPSG.object.publish.facebook.login;

public class LayoutLoginFeedButton {
}
