/*
 * Declares an empty class with no fields or methods.
 */
package com.gallevo.TtDPSG.object.map.friendList;

public class LayoutFriendListView {
}
